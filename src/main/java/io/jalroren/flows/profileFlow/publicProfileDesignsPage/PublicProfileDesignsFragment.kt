/*
 * Shows a public profile's designs in a two-column paged grid, with a progress bar and an
 * empty-state group driven by the paging source's state. onCreate opens a Toothpick subscope keyed
 * by this fragment's class and injects before anything else runs. Once the view model is ready,
 * the fragment observes four streams: the paged designs, which go to the adapter; shared like
 * updates, which patch adapter items; load state, which toggles the views; and route events, which
 * the activity router follows. Adapter taps for like, open and comment go back to the view model.
 */
package io.jalroren.flows.profileFlow.publicProfileDesignsPage

import io.jalroren.flows.profileFlow.publicProfileDesignsPage.di.publicDesignsModule
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.GridLayoutManager

import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentPublicProfileDesignsTabBinding
import io.jalroren.flows.profileFlow.publicProfileDesignsPage.adapter.PublicDesignsAdapter
import io.jalroren.flows.profileFlow.publicProfileDesignsPage.data.PublicDesignsPageSource

import toothpick.ktp.KTP
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class PublicProfileDesignsFragment :
    BaseFragment<PublicProfileDesignsViewModel>(R.layout.fragment_public_profile_designs_tab) {

    /**
     * Built from requireView(), so it must only be read while the view exists, such as in
     * onViewCreated or in observers bound to viewLifecycleOwner.
     */
    val binding: FragmentPublicProfileDesignsTabBinding by valueHolder {
        FragmentPublicProfileDesignsTabBinding.bind(requireView())
    }

    /**
     * The factory gets the same class key as the subscope opened in onCreate, so it must not be
     * read before injection there.
     */
    override val viewModel by lazy {
        ViewModelProvider(
            this,
            NamedScopeViewModelFactory(this::class)
        ).get(
            PublicProfileDesignsViewModel::class.java
        )
    }

    override val router: JalrorenActivityRouter by lazy {
        (activity as JalrorenActivity).router as JalrorenActivityRouter
    }

    /**
     * The like callback sends the negation of the item's current isLiked, so tapping a liked
     * design asks for it to be unliked.
     */
    private val publicDesigsAdapter: PublicDesignsAdapter = PublicDesignsAdapter(
        { designItemModel ->
            viewModel.setOutfitLikedState(
                designItemModel.id,
                !designItemModel.isLiked
            )
        },
        { designItemModel -> viewModel.onDesignClicked(designItemModel) },
        { designItemModel -> viewModel.onCommentClicked(designItemModel) }
    )

    override fun onViewModelReady() {
        // Without arguments or a profile user id, no designs list is observed, and the grid stays
        // empty.
        arguments?.let {
            val currentUser =
                it.getString("io.jalroren.flows.profileFlow.PublicProfileFragment.profileUserId")
            currentUser?.let {
                viewModel.getUserDesigns(currentUser)
                    .observe(viewLifecycleOwner, { pagedList ->
                        publicDesigsAdapter.submitList(pagedList)
                    })
            }
        }
        // Null like updates are skipped; otherwise the adapter's items are refreshed with the
        // outfits carried in the update.
        viewModel.likesData.observe(viewLifecycleOwner) { likesUiModel ->
            likesUiModel?.let {
                SharedViewModel.refreshLikes(
                    publicDesigsAdapter as PagedListAdapter<SharedViewModel.ItemSupportedLike, *>,
                    likesUiModel.outfits
                )
            }
        }
        // Any state other than the three handled here only hides the progress bar and leaves the
        // empty-state group as it was.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                PublicDesignsPageSource.State.LOADING -> {
                    binding.designsLoadingProgressBar.visibility = View.VISIBLE
                    binding.noDesignsGroup.visibility = View.GONE
                }
                PublicDesignsPageSource.State.DONE -> {
                    binding.designsLoadingProgressBar.visibility = View.GONE
                    binding.noDesignsGroup.visibility = View.GONE
                }
                PublicDesignsPageSource.State.NO_DESIGNS -> {
                    binding.designsLoadingProgressBar.visibility = View.GONE
                    binding.noDesignsGroup.visibility = View.VISIBLE
                }
                else -> {
                    binding.designsLoadingProgressBar.visibility = View.GONE
                }
            }
        }
        // The router moves only when the event still yields content.
        viewModel.jalrorenRout.observe(viewLifecycleOwner) { jalrorenRoutsEvent ->
            jalrorenRoutsEvent.getContentIfNotHandled()?.let { router.moveTo(it) }
        }
    }

    /**
     * The subscope must be opened and injected before super.onCreate. The router binding reads the
     * lazy router, which needs the fragment to be attached to a JalrorenActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        KTP.openRootScope()
            .openSubScope(this::class) { scope ->
                scope.installModules(publicDesignsModule(), module {
                    bind<JalrorenActivityRouter>().toInstance(router)
                })
            }
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The grid uses two columns, and the adapter is set only after the view is created.
        binding.profileDesignsList.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            setHasFixedSize(true)
            adapter = publicDesigsAdapter
        }
    }
}
