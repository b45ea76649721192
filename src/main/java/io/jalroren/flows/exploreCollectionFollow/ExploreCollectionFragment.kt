/*
 * Shows one collection: a header with title, creator, description, like count and an owner-only
 * edit button, above a two-column paged grid of the collection's products and outfits. Arguments
 * pass the collection description into the view model, and its collectionDescription LiveData
 * drives the header and starts the content subscription. Deleting an item goes from the view
 * model's deleteItemRequest event to a confirmation dialog, then a fragment result on
 * parentFragmentManager, then the listener set in onViewCreated, then viewModel.deleteItem, and
 * finally a deleteResult that reloads the list. The dependency scope is opened and injected in
 * onCreate before super.onCreate runs.
 */
package io.jalroren.flows.exploreCollectionFollow

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.JalroRenLinkHandler
import io.jalroren.base.utils.createTextDrawableFromFirstLetter
import io.jalroren.base.utils.highlightLinks
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentExploreCollectionBinding
import io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment
import io.jalroren.flows.addToCollectionFollow.di.collectionsModule
import io.jalroren.flows.exploreCollectionFollow.contentAdapter.TargetUi
import io.jalroren.flows.exploreCollectionFollow.contentAdapter.outfitItemDelegate
import io.jalroren.flows.exploreCollectionFollow.contentAdapter.productItemDelegate
import io.jalroren.flows.exploreCollectionFollow.data.ExploreCollectionPageSource
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.ViewCollectionFragment
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription

import toothpick.ktp.KTP
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class ExploreCollectionFragment : BaseFragment<ExploreCollectionViewModel>(R.layout.fragment_explore_collection) {

    companion object {
        /**
         * The dialog and the listener both use this key on parentFragmentManager, so the result
         * this fragment posts comes back to its own listener.
         */
        const val DELETE_ITEM_DIALOG_RESULT_KEY: String =
            "io.jalroren.flows.exploreCollectionFollow.ExploreCollectionFragment.DeleteItemDialogKey"
        private const val DELETE_ITEM_ID =
            "io.jalroren.flows.exploreCollectionFollow.ExploreCollectionFragment.DeleteItemIdKey"
        private const val DELETE_ITEM_TYPE_KEY =
            "io.jalroren.flows.exploreCollectionFollow.ExploreCollectionFragment.DeleteTypeKey"
    }

    /**
     * This is built from requireView(), which throws when no view exists, so it may only be read
     * between onViewCreated and the view's destruction.
     */
    val binding by valueHolder {
        FragmentExploreCollectionBinding.bind(requireView())
    }

    /**
     * Created on first access through a ViewModelProvider owned by this fragment, so the same
     * instance survives configuration changes.
     */
    override val viewModel: ExploreCollectionViewModel by lazy {
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class))
            .get(ExploreCollectionViewModel::class.java)
    }

    /**
     * The cast fails with ClassCastException if the fragment is hosted by an activity other than
     * JalrorenActivity.
     */
    override val router: JalrorenActivityRouter by lazy {
        (activity as JalrorenActivity).router as JalrorenActivityRouter
    }

    /**
     * The adapter is built when the fragment is constructed, but its lambdas read viewModel only
     * when a callback runs, so building it does not create the view model.
     */
    private val contentAdapter = UiRecyclerPagedItemAdapter(
        productItemDelegate(
            TargetUi.ExploreCollectionsUi,
            { viewModel.isCurrentUserOwner() },
            { viewModel.onProductClicked(it) },
            {
                // Sends the opposite of the item's current state: a liked product sends false and
                // an unliked one sends true.
                viewModel.setProductLikedState(it.id, !it.isLiked)
            },
            {
                viewModel.onProductBookmarksClicked(it)
            }
        ),
        outfitItemDelegate(
            { viewModel.isCurrentUserOwner() },
            { viewModel.onOutfitClicked(it) },
            {
                // Toggles the outfit like in the same way as products, by negating the outfit's
                // current isLiked.
                viewModel.setOutfitLikedState(it.id, !it.isLiked)
            },
            {
                viewModel.onOutfitCreatorClicked(it)
            },
            {
                viewModel.onOutfitBookmarkClicked(it)
            }
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opens a Toothpick subscope named after this class, installs collectionsModule and ties
        // the scope's closing to ViewModel clearing. Injection happens before super.onCreate so
        // injected members are ready for the base class.
        KTP.openRootScope()
            .openSubScope(ExploreCollectionFragment::class) {
                it.installModules(collectionsModule()).closeOnViewModelCleared(this)
            }.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // consume clicks so they don't reach the views underneath
        binding.root.setOnClickListener { }
        // The full-screen progress overlay also swallows taps, which blocks interaction while it
        // is visible.
        binding.exploreCollectionProgressBar.setOnClickListener { }

        // Bound to viewLifecycleOwner, so results arrive only while the view is started, and the
        // listener is dropped when the view is destroyed.
        parentFragmentManager.setFragmentResultListener(
            DELETE_ITEM_DIALOG_RESULT_KEY,
            viewLifecycleOwner
        ) { requestKey, data ->
            if (requestKey != DELETE_ITEM_DIALOG_RESULT_KEY) return@setFragmentResultListener
            // A missing id reads as 0, and 0 is treated as "nothing to delete".
            val itemId = data.getInt(DELETE_ITEM_ID, 0)
            if (itemId == 0) return@setFragmentResultListener
            // A missing type, or a value of another class, makes the safe cast yield null, and the
            // result is then ignored.
            val itemType = data.getSerializable(DELETE_ITEM_TYPE_KEY) as? AddToCollectionFragment.Companion.ItemType
                ?: return@setFragmentResultListener

            viewModel.deleteItem(itemId, itemType)
        }

        with(binding) {
            exploreCollectionBackIcon.setOnClickListener {
                router.moveBack()
            }
            exploreCollectionContentList.apply {
                layoutManager =
                    GridLayoutManager(requireContext(), 2)
                // Change animations are turned off so an in-place update, such as a like toggle,
                // redraws the cell without a cross-fade flash.
                setHasFixedSize(true)
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                    false
                adapter = contentAdapter
            }
        }
    }

    override fun onViewModelReady() {
        // The description is read only when present with a positive id. Otherwise the view model
        // keeps whatever description it already holds.
        val arguments = this.arguments

        if (arguments != null) {
            val collectionDescription =
                arguments.getParcelable<CollectionDescription>("io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.ViewCollectionFragment.CollectionDescriptionKey")
            if (collectionDescription != null && collectionDescription.id > 0) {
                viewModel.setCollectionDescription(collectionDescription)
            }
        }

        // The whole header is rebound on every non-null emission, so like and description changes
        // show up without reloading the screen.
        viewModel.collectionDescription.observe(viewLifecycleOwner) { collectionDescriptionNotNull ->
            collectionDescriptionNotNull?.also { collectionDescription ->
                with(binding) {
                    exploreCollectionToolbarTitle.text = collectionDescription.title

                    creatorName.text = collectionDescription.creator
                    creatorAvatar.apply {
                        setImageDrawable(
                            this.createTextDrawableFromFirstLetter(
                                collectionDescription.creator
                            )
                        )
                        loadImageAsAvatarAndSet(collectionDescription.creatorAvatarKey)
                        setOnClickListener {
                            viewModel.goToUserPublicProfile(collectionDescription)
                        }
                    }

                    // Only the owner sees the edit button. Others get GONE, so the button takes up
                    // no layout space.
                    if (viewModel.isCurrentUserOwner()) {
                        with(binding.editCollectionButton) {
                            visibility = View.VISIBLE
                            setOnClickListener {
                                viewModel.onEditCollectionClicked(collectionDescription)
                            }
                        }

                    } else {
                        binding.editCollectionButton.visibility = View.GONE
                    }

                    // isNotEmpty means a description made only of spaces is still shown. Links are
                    // highlighted and made clickable through JalroRenLinkHandler.
                    if (collectionDescription.description.isNotEmpty()) {
                        exploreCollectionDescription.isVisible = true
                        exploreCollectionDescription.text = collectionDescription.description
                        highlightLinks(exploreCollectionDescription)
                        exploreCollectionDescription.movementMethod =
                            JalroRenLinkHandler(requireContext(), router = router)

                    } else {
                        exploreCollectionDescription.isVisible = false
                    }

                    // The listener captures this emission's description, so each toggle negates
                    // the state that was last bound. The next emission replaces the listener with
                    // fresh state.
                    exploreCollectionLikesCount.setOnClickListener {
                        viewModel.setCollectionLikedState(
                            collectionDescription.id,
                            !collectionDescription.isLiked
                        )
                    }
                    // A zero count shows blank text. For example, 0 shows "" and 3 shows "3". The
                    // heart drawable is placed in the top slot.
                    exploreCollectionLikesCount.text =
                        if (collectionDescription.likesCount > 0) collectionDescription.likesCount.toString() else ""
                    exploreCollectionLikesCount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        if (collectionDescription.isLiked) R.drawable.ic_heart_2_filled else R.drawable.ic_heart_2_unfilled,
                        0,
                        0
                    )
                    // The unchecked cast lets the paged list be submitted to an adapter typed on
                    // UiRecyclerItem.
                    viewModel.getContentFromCollection().observe(viewLifecycleOwner) { pagedListNotNull ->
                        @Suppress("UNCHECKED_CAST")
                        contentAdapter.submitList(pagedListNotNull as PagedList<UiRecyclerItem>)
                    }
                }
            }
        }

        // Applies like updates to the collection header and, through SharedViewModel.refreshLikes,
        // to matching items already in the adapter.
        viewModel.likesData.observe(viewLifecycleOwner) { pagingPage ->
            pagingPage?.also {
                viewModel.setCollectionLiked(it.collections)
                SharedViewModel.refreshLikes(
                    contentAdapter,
                    it
                )
            }
        }

        // The small loading indicator is visible only while the page source reports LOADING.
        viewModel.state.observe(viewLifecycleOwner) {
            binding.exploreCollectionContentLoadingProgressBar.isVisible =
                it == ExploreCollectionPageSource.State.LOADING
        }

        // contentIfNotHandled hands over each event once, so a recreated view does not replay an
        // old progress change, navigation or dialog.
        viewModel.progress.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.also {
                binding.exploreCollectionProgressBar.isVisible = it
            }
        }
        // On a successful delete, invalidating the current data source makes paging reload from
        // scratch, so the removed item disappears. A false result, or one already handled, changes
        // nothing.
        viewModel.deleteResult.observe(viewLifecycleOwner) { event ->
            if (event?.contentIfNotHandled == true) {
                viewModel.collectionContent.value?.dataSource?.invalidate()
            }

        }

        // Each navigation event from the view model is forwarded to the activity router exactly
        // once.
        viewModel.jalrorenRout.observe(viewLifecycleOwner, Observer { event ->
            event?.contentIfNotHandled?.also {
                router.moveTo(it)
            }
        })

        // Cancel only closes the dialog. Confirming posts the item's id and type as a fragment
        // result, and the listener registered in onViewCreated turns that result into
        // viewModel.deleteItem.
        viewModel.deleteItemRequest.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.also { (id, type) ->
                MaterialAlertDialogBuilder(
                    requireContext(),
                    R.style.Jalroren_MaterialAlertDialog_DeleteOutfit
                )
                    .setTitle(resources.getString(R.string.explore_collection_delete_item_dialog_title))
                    .setMessage(resources.getString(R.string.explore_collection_delete_item_dialog_message))
                    .setNegativeButton(resources.getString(R.string.explore_collection_delete_item_dialog_cancel)) { _, _ ->
                    }
                    .setPositiveButton(resources.getString(R.string.explore_collection_delete_item_dialog_ok)) { _, _ ->
                        parentFragmentManager.setFragmentResult(
                            DELETE_ITEM_DIALOG_RESULT_KEY,
                            bundleOf(
                                DELETE_ITEM_TYPE_KEY to type,
                                DELETE_ITEM_ID to id,
                            )
                        )
                    }
                    .show()
            }
        }
    }
}
