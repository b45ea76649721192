/*
 * Shows the user's designs in a two-column paged grid and switches between published designs and
 * drafts with a radio group. The adapter callbacks handle most item actions. Selection is handled
 * in this fragment. Deletion goes through a confirmation dialog whose answer comes back as a
 * fragment result. Edit requests go to the parent as another fragment result. Clicks, likes and
 * comments go to DesignsViewModel. onCreate injects the fragment from a Toothpick subscope before
 * the base class runs, and onViewModelReady observes the view model's designs, load state, likes,
 * delete result and routes. After a successful delete, the list reloads for the checked tab and
 * the parent dashboard reloads its profile.
 */
package io.jalroren.flows.dashboardFlow.designspage

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.applyTypefaceStyle
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentDasboardDesignsTabBinding
import io.jalroren.flows.dashboardFlow.DashboardFragment
import io.jalroren.flows.dashboardFlow.designspage.data.DesignsPageSource
import io.jalroren.flows.dashboardFlow.designspage.designadapter.DesignsAdapter
import io.jalroren.flows.dashboardFlow.designspage.designadapter.DesignsUiModel
import io.jalroren.flows.dashboardFlow.designspage.di.designsModule
import toothpick.ktp.KTP
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class DesignsFragment :
    BaseFragment<DesignsViewModel>(R.layout.fragment_dasboard_designs_tab) {

    companion object {
        /**
         * Request key shared by the dialog's positive button and the listener in onViewCreated,
         * which ignores any other key.
         */
        const val DELETE_DIALOG_RESULT_KEY =
            "io.jalroren.flows.dashboardFlow.designspage.DesignsFragment.deleteDialog"
        /**
         * Bundle key under which the id of the design to delete travels.
         */
        const val DELETE_OPERATION_RESULT_KEY =
            "io.jalroren.flows.dashboardFlow.designspage.DesignsFragment.deleteResult"
    }

    /**
     * Built from requireView(), so it must only be read once the view exists, from onViewCreated
     * onward.
     */
    val binding: FragmentDasboardDesignsTabBinding by valueHolder {
        FragmentDasboardDesignsTabBinding.bind(requireView())
    }

    override val viewModel: DesignsViewModel by lazy {
        // The factory gets this fragment's class, the same class that names the Toothpick subscope
        // opened in onCreate.
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class))
            .get(DesignsViewModel::class.java)
    }

    override val router: JalrorenActivityRouter by lazy {
        (activity as JalrorenActivity).router as JalrorenActivityRouter
    }

    /**
     * Passes true to the base class whatever the caller asked for, then reloads for the checked
     * tab; with Drafts checked, onDesignsTypeChanged(false) is called.
     */
    override fun refreshContent(useRefresherWidget: Boolean, doOnRefresh: (() -> Unit)?) {
        super.refreshContent(true, doOnRefresh)
        val shouldLoadPublishedDesigns = binding.designsTabs.checkedRadioButtonId == R.id.publishedTab

        viewModel.onDesignsTypeChanged(shouldLoadPublishedDesigns)
    }

    /**
     * Callbacks in order: select, click, delete, edit, like, comment; they read context, resources
     * and the fragment manager only when invoked, so they need an attached fragment.
     */
    private val designsAdapter =
        DesignsAdapter(
            { onItemSelected(it) },
            { viewModel.onOutfitClicked(it) },
            { item ->
                MaterialAlertDialogBuilder(
                    requireContext(), R.style.Jalroren_MaterialAlertDialog_DeleteOutfit
                )
                    .setTitle(resources.getString(R.string.dashboard_delete_design_dialog_title))
                    .setMessage(resources.getString(R.string.dashboard_delete_design_dialog_message))
                    .setNegativeButton(
                        resources.getString(R.string.dashboard_delete_design_dialog_cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setPositiveButton(
                        resources.getString(R.string.dashboard_delete_design_dialog_ok)) {_, _ ->
                        parentFragmentManager.setFragmentResult(
                            DELETE_DIALOG_RESULT_KEY,
                            bundleOf(DELETE_OPERATION_RESULT_KEY to item.id)
                        )
                    }
                    .show()
            },
            { item ->
                parentFragmentManager.setFragmentResult(
                    "io.jalroren.flows.dashboardFlow.DashboardFragment.RequestOutfitEdit",
                    bundleOf("io.jalroren.flows.dashboardFlow.DashboardFragment.OutfitFromDesignPageId" to item.id)
                )
            },
            { item ->
                viewModel.setOutfitLikedState(
                    item.id,
                    !item.isLiked
                )
            },
            {
                viewModel.onCommentClicked(it)
            }
        )

    /**
     * Toggles the tapped item and clears every other one by changing items in place; if
     * currentList is null nothing happens.
     */
    private fun onItemSelected(item: DesignsUiModel) {
        designsAdapter.currentList?.let { outfits ->
            outfits.forEach { outfit ->
                outfit?.isSelected =
                    if (outfit?.id == item.id) !item.isSelected
                    else false
            }
            // The list object is unchanged, so a diff would see no change; a full redraw is needed
            // to show the new selection.
            designsAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so injected fields are set before the base class
        // uses them; requireParentFragment throws if there is no parent, and the scope closes when
        // the parent's view model is cleared.
        KTP.openRootScope()
            .openSubScope(DesignsFragment::class) { scope ->
                scope.installModules(designsModule())
                    .closeOnViewModelCleared(requireParentFragment())
            }.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        parentFragmentManager.setFragmentResultListener(
            DELETE_DIALOG_RESULT_KEY,
            viewLifecycleOwner
        ) { requestKey, bundle ->
            if (requestKey == DELETE_DIALOG_RESULT_KEY) {
                val outfitId = bundle.getInt(DELETE_OPERATION_RESULT_KEY)

                // 0 means no design id was delivered with the result
                if (outfitId != 0) {
                    viewModel.deleteDesign(outfitId)
                }
            }
        }

        with(binding.designsList) {
            // Two columns per row.
            layoutManager = GridLayoutManager(requireContext(), 2)
            setHasFixedSize(true)
            adapter = designsAdapter
        }

        // Tab touches are forwarded to the list as well
        with(binding.publishedTab) {
            // Returning false lets the radio button still handle the touch after the list has seen
            // it.
            setOnTouchListener { _, event ->
                binding.designsList.dispatchTouchEvent(event)
                false
            }
        }
        with(binding.draftsTab) {
            setOnTouchListener { _, event ->
                binding.designsList.dispatchTouchEvent(event)
                false
            }
        }

        // Only the Published tab label is made bold here.
        binding.publishedTab.text = binding.publishedTab.text.applyTypefaceStyle(Typeface.BOLD)

        // Any tab switch reloads; refreshContent shows the refresher even though false is passed.
        binding.designsTabs.setOnCheckedChangeListener { _, _ ->
            refreshContent(false)
        }
    }

    override fun onViewModelReady() {
        with(viewModel) {
            getDesigns().observe(viewLifecycleOwner) { outfits ->
                designsAdapter.submitList(outfits)
            }

            // After a successful delete, reloads the current tab and the parent's profile.
            deleteResult.observe(viewLifecycleOwner) { result ->
                if (result?.contentIfNotHandled == true) {
                    val shouldLoadPublishedDesigns =
                        binding.designsTabs.checkedRadioButtonId == R.id.publishedTab
                    // A null parent skips the profile reload; a parent of another type makes the
                    // cast throw.
                    viewModel.onDesignsTypeChanged(shouldLoadPublishedDesigns)
                    (parentFragment as DashboardFragment?)?.viewModel?.reloadProfile()
                }
            }

            getLikesData().observe(viewLifecycleOwner) {
                if (it != null) {
                    // The adapter is handed over as a list of likeable items so the shared helper
                    // can update like states from the returned outfits.
                    SharedViewModel.refreshLikes(
                        designsAdapter as PagedListAdapter<SharedViewModel.ItemSupportedLike, *>,
                        it.outfits
                    )
                }
            }

            getState().observe(viewLifecycleOwner) { state ->
                when (state) {
                    // NO_DESIGNS and DONE both end the refresh; LOADING leaves it running.
                    DesignsPageSource.State.NO_DESIGNS -> {
                        notifyContentRefreshed()
                        binding.designsLoadingProgressBar.visibility = View.GONE
                        binding.noDesignsGroup.visibility = View.VISIBLE
                    }
                    DesignsPageSource.State.LOADING -> {
                        binding.designsLoadingProgressBar.visibility = View.VISIBLE
                        binding.noDesignsGroup.visibility = View.GONE
                    }
                    DesignsPageSource.State.DONE -> {
                        notifyContentRefreshed()
                        binding.designsLoadingProgressBar.visibility = View.GONE
                        binding.noDesignsGroup.visibility = View.GONE
                    }
                    else -> {
                        binding.designsLoadingProgressBar.visibility = View.GONE
                    }
                }
            }

            jalrorenRout.observe(viewLifecycleOwner) {
                // Routes whose content is already handled are skipped; others must be
                // JalrorenRouts or the cast throws.
                it.contentIfNotHandled?.let { rout -> router.moveTo(rout as JalrorenActivityRouter.JalrorenRouts) }
            }
        }
    }
}
