/*
 * Sends each LiveData update for OutfitFragment to a branch picked by the classId given at
 * construction, so one Observer class serves every observed stream. Data arrives as Any? and each
 * branch casts it to the type it expects, so a classId paired with the wrong stream fails at the
 * cast. Many branches unwrap an Event and act only when contentIfNotHandled returns non-null.
 * Other branches pass the value to fragment handlers or write straight to fragment.binding, which
 * must therefore exist whenever the observer fires.
 */
package io.jalroren.flows.outfitFlow

import io.jalroren.base.views.BaseFragment
import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.paging.PagedList

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import io.jalroren.R
import io.jalroren.JalrorenActivityRouter.JalrorenRouts
import io.jalroren.base.bazePaging.PagingLoadState
import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.checkEmpty
import io.jalroren.base.utils.createShimmer
import io.jalroren.base.utils.wrapToSafe
import io.jalroren.data.models.LikesData
import io.jalroren.flows.outfitFeedFlow.data.models.LoadOutfitData
import io.jalroren.flows.outfitFlow.data.models.ui.UiOutfit
import io.jalroren.flows.profileFlow.PublicProfileFragment
import io.jalroren.flows.reactionsRequestFlow.ReactionsData

class OutfitFragmentObserver(private val fragment: OutfitFragment, private val classId: Int) :
    Observer<Any?> {

    override fun onChanged(data: Any?) {
        when (classId) {

            // Sets the title and a shimmer placeholder first. With no preview URL it loads the
            // outfit directly. Otherwise it tries the preview from Glide's cache only.
            0 -> with(fragment) {
                //Попытаться найти и преобрызовать изображение для "предпросмотра" к показу
                (data as Event<LoadOutfitData?>?)?.contentIfNotHandled?.also { outfit ->
                    val ivOutfit = binding.outfitImage
                    binding.outfitToolbar.outfitTitle.text = outfit.title
                    val imagePreviewUrl = outfit.imagePreviewUrl

                    binding.outfitImage.setImageDrawable(
                        binding.outfitImage.createShimmer(
                            R.color.mercury,
                            0
                        )
                    )

                    if (imagePreviewUrl.isEmpty()) {
                        //в этом случае изображения для "предпросмотра" нет
                        startPostponedEnterTransition()
                        fragment.viewModel.loadOutfit()
                    } else {
                        val listener = OutfitFragmentImageLoadListener(
                            fragment, ivOutfit, data = outfit
                        )
                        requireContext().apply {
                            // onlyRetrieveFromCache(true) keeps Glide off the network, so an
                            // uncached preview reaches the listener as a failed load. If
                            // checkEmpty returns null, nothing is preloaded and the listener never
                            // runs.
                            checkEmpty(outfit.imagePreviewUrl)?.let { url ->
                                Glide.with(this)
                                    .load(url)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .onlyRetrieveFromCache(true)
                                    .listener(wrapToSafe(listener))
                                    .preload()
                            }
                        }
                    }
                }
            }
            // Branches 1 and 2 both forward a route to router.moveTo, typed as JalrorenRouts and
            // as IRouter.Rout.Screen. A null Event fails the non-null cast.
            1 -> with(fragment) {
                (data as Event<JalrorenRouts?>).contentIfNotHandled?.let {
                    router.moveTo(it)
                }
            }
            2 -> with(fragment) {
                (data as Event<IRouter.Rout.Screen?>).contentIfNotHandled?.let { routTo ->
                    router.moveTo(routTo)
                }
            }
            // Branches 3, 8, 11 and 16 and the default branch hand the value straight to fragment
            // handlers. Null data makes these casts throw.
            3 -> fragment.handleReactionsData(data as ReactionsData)
            // Here the nullable cast lets a null Event pass without effect.
            4 -> (data as Event<String?>?)?.contentIfNotHandled?.let { fragment.makeErrorSackBar(it) }
            // The safe cast sends null or any non-PagingLoadState value into the empty else
            // branch.
            5 -> when (data as? PagingLoadState) {
                PagingLoadState.EMPTY_RESULT,
                PagingLoadState.ERROR,
                PagingLoadState.LOAD_INITIAL_ERROR -> with(fragment) {
                    binding.relatedOutfitsTitleContainer.visibility = View.GONE
                    binding.similarOutfitsContainer.visibility = View.GONE
                    // Stretches the content to the space under the toolbar. For example, a root of
                    // 1920 px and a toolbar of 168 px give a minimum height of 1752 px.
                    binding.contentContainer.minimumHeight = binding.root.height -
                            binding.outfitToolbar.root.height
                }
                // Only DONE hides the list skeleton; the failure states leave its visibility
                // unchanged.
                PagingLoadState.DONE -> with(fragment.binding) {
                    relatedOutfitsTitleContainer.visibility = View.VISIBLE
                    similarOutfitsContainer.visibility = View.VISIBLE
                    similarOutfitsListSkeleton.visibility = View.GONE
                }
                else -> {
                }
            }
            6 -> (data as Event<String?>).contentIfNotHandled?.let { BaseFragment.makeInfoSackBar(fragment, it) }
            7 -> (data as Event<String?>).contentIfNotHandled?.let { link ->
                fragment.viewModel.goToSubscribe(link)
            }
            8 -> fragment.handleUiOutfit(data as UiOutfit)
            // The follow button takes both its selected flag and its text from the FollowState.
            9 -> (data as PublicProfileFragment.Companion.FollowState).also {
                with(fragment.binding) {
                    outfitUserInfo.creatorFollowStatus.run {
                        isSelected = it.isSelected
                        setText(it.status)
                    }
                }
            }
            // The list's contents are not read; a non-null list only triggers
            // viewModel.setFollowState().
            10 -> (data as List<*>?)?.also {
                fragment.viewModel.setFollowState()
            }
            11 -> fragment.handleLikes(data as LikesData)
            // A null value leaves the follow button's enabled state as it was.
            12 -> (data as Boolean?)?.also {
                fragment.binding.outfitUserInfo.creatorFollowStatus.isEnabled = it
            }
            13 -> (data as Event<Boolean?>?)?.contentIfNotHandled?.let {
                fragment.exitAnimationEnabled = (
                    it
                )
            }
            14 -> (data as Event<Boolean?>).contentIfNotHandled?.let {
                fragment.binding.outfitProgressBar.isVisible = it
            }
            // Exactly one of skeletonGroup and noSkeletonGroup ends up visible: true shows the
            // skeleton, false shows the content.
            15 -> (data as Event<Boolean?>).contentIfNotHandled?.let {
                fragment.binding.apply {
                    if (it) {
                        noSkeletonGroup.visibility = View.GONE
                        skeletonGroup.visibility = View.VISIBLE
                    } else {
                        noSkeletonGroup.visibility = View.VISIBLE
                        skeletonGroup.visibility = View.GONE
                    }
                }
            }
            // The default branch casts to LikesData, so any classId outside 0 to 16 must observe
            // LikesData.
            16 -> fragment.handlePagedList(data as PagedList<*>)
            else -> fragment.handleLikesUpdate(data as LikesData)
        }
    }
}
