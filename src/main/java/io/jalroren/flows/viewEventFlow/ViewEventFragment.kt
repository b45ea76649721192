/*
 * Shows one event's outfits as a paged two-column grid. onCreate opens a dependency sub-scope for
 * this fragment and injects it before the base setup runs. onViewCreated wires the toolbar, the
 * progress overlay and the list. onViewModelReady then reads the event id and title from the
 * arguments that packViewEventArgs builds, and observes the view model's streams to fill the
 * adapter, navigate, show errors and toggle the overlay. Item taps in the adapter are forwarded
 * back to the view model.
 */
package io.jalroren.flows.viewEventFlow

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.bazePaging.PagingLoadState
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentViewEventBinding
import io.jalroren.flows.exploreCollectionFollow.contentAdapter.outfitItemDelegate
import io.jalroren.flows.placeholder.adapterDelegates.simplePlaceholderDelegate

import androidx.lifecycle.ViewModelProvider

import toothpick.ktp.KTP

class ViewEventFragment : BaseFragment<ViewEventViewModel>(
    R.layout.fragment_view_event
) {

    /**
     * Bound from requireView(), so it may only be read once the view exists, from onViewCreated
     * onward.
     */
    val binding: FragmentViewEventBinding by valueHolder { FragmentViewEventBinding.bind(requireView()) }

    override val viewModel: ViewEventViewModel by lazy {
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class)).get(ViewEventViewModel::class.java)
    }

    /**
     * Casts the host, so this fragment only works inside a JalrorenActivity.
     */
    override val router: JalrorenActivityRouter by lazy {
        (activity as JalrorenActivity).router as JalrorenActivityRouter
    }

    /**
     * Built at construction, but the callbacks read viewModel only when invoked. The like callback
     * sends the inverse of the item's current state, so a liked item (isLiked = true) requests
     * false.
     */
    private val contentAdapter = UiRecyclerPagedItemAdapter(
        outfitItemDelegate(
            { false },
            { viewModel.onItemClicked(it) },
            { viewModel.setOutfitLikedState(it.id, !it.isLiked) },
            { viewModel.onCreatorClicked(it) },
            { viewModel.onBookmarkClicked(it) }
        ),
        simplePlaceholderDelegate(),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Swallow touches while the progress overlay is shown
            viewEventProgressBar.setOnTouchListener { _, _ -> true }
            viewEventToolbar.viewEventOutfitToolbarBackIcon.setOnClickListener { closeScreen() }

            eventOutfitsList.apply {
                // Two columns per row.
                layoutManager = GridLayoutManager(requireContext(), 2)
                setHasFixedSize(true)
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                adapter = contentAdapter
            }
        }
    }

    override fun onViewModelReady() {
        // With no arguments, no event id is set and the title stays as laid out; a missing id key
        // reads as 0.
        arguments?.let {
            viewModel.setEventId(it.getInt(EVENT_ID_KEY))
            binding.viewEventToolbar.viewEventOutfitToolbarTitle.text = it.getString(EVENT_TITLE_KEY)
        }

        viewModel._viewContent.observe(viewLifecycleOwner) { contentAdapter.submitList(it) }
        viewModel.likesData.observe(viewLifecycleOwner) {
            it?.let { data -> SharedViewModel.refreshLikes(contentAdapter, data) }
        }
        viewModel.mainRout.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let { rout -> router.moveTo(rout) }
        }
        viewModel.error.observe(viewLifecycleOwner) { it?.contentIfNotHandled?.let { error -> makeErrorSackBar(error) } }
        // Both this and the state observer below set the overlay's visibility, and whichever emits
        // last wins.
        viewModel.progress.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let { state ->
                binding.viewEventProgressBar.isVisible = state
            }
        }
        viewModel.state.observe(viewLifecycleOwner) {
            // The overlay shows only during the initial page load.
            binding.viewEventProgressBar.isVisible = it == PagingLoadState.LOAD_INITIAL
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so injected members exist before the base class
        // uses them.
        KTP
            .openRootScope()
            .openSubScope(this::class) {
                it.installModules(
                    CommonModule(this::class)
                )
            }
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    companion object {

        private const val EVENT_ID_KEY = "io.jalroren.flows.viewEventFlow.ViewEventFragment.eventIdKey"
        private const val EVENT_TITLE_KEY = "io.jalroren.flows.viewEventFlow.ViewEventFragment.eventTitleKey"

        /**
         * Uses the same private keys that onViewModelReady reads back.
         */
        fun packViewEventArgs(eventId: Int, title: String) =
            bundleOf(
                EVENT_ID_KEY to eventId,
                EVENT_TITLE_KEY to title
            )

    }
}
