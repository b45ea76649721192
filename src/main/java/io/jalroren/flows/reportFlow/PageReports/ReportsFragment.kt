/*
 * Shows the report reasons for one target in a list and opens the matching report page when the
 * user taps one. Observing the view model's reports starts the load, and a one-shot progress event
 * shows or hides the spinner. Each tap builds a route whose bundle holds the tapped report plus
 * the view model's item id, reported user and target category, and the view model carries out the
 * navigation.
 */
package io.jalroren.flows.reportFlow.PageReports

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import io.jalroren.R
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItemAdapter
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.databinding.FragmentReportMainBinding
import io.jalroren.flows.reportFlow.PageReports.reportsadapter.apiReportDelegate
import io.jalroren.flows.reportFlow.PageReports.reportsadapter.reportDelegate
import io.jalroren.flows.reportFlow.ReportsParentFragment.Companion.addReportData
import io.jalroren.flows.reportFlow.ReportsRouter.ReportsRout
import io.jalroren.flows.reportFlow.ReportsRouter.ReportsRoutes
import io.jalroren.flows.reportFlow.base.ReportBaseFragment
import io.jalroren.flows.reportFlow.data.models.Report
import io.jalroren.flows.reportFlow.data.models.UiApiReport
import io.jalroren.flows.reportFlow.data.models.UiReport

class ReportsFragment : ReportBaseFragment<ReportsViewModel>(R.layout.fragment_report_main) {


    companion object {
        /**
         * Bundle key under which the tapped report goes to the next report page.
         */
        const val REPORT_KEY = "io.jalroren.flows.reportFlow.PageReports.ReportsFragment.report"
    }

    /**
     * Built from requireView(), so it may only be read after the view is created.
     */
    val binding by valueHolder { FragmentReportMainBinding.bind(requireView()) }

    /**
     * The view model is keyed by a NamedScopeViewModelFactory built from this fragment's class.
     */
    override val viewModel by lazy {
        ViewModelProvider(
            this,
            NamedScopeViewModelFactory(this::class)
        )[ReportsViewModel::class.java]
    }

    /**
     * Both delegates send taps to the same handler, which picks the destination from the item's
     * runtime type.
     */
    private val reportsAdapter = UiRecyclerItemAdapter(
        apiReportDelegate(::onReportClicked),
        reportDelegate(::onReportClicked),
    )

    private fun onReportClicked(report: Report) {
        // A UiApiReport goes to REPORT_API_PAGE and a UiReport goes to REPORT_PAGE. Any other
        // Report subtype returns early, so nothing happens.
        val rout = when (report) {
            is UiApiReport -> {
                ReportsRout(
                    ReportsRoutes.REPORT_API_PAGE,
                    bundleOf(
                        REPORT_KEY to report,
                    ).also {
                        // Adds the report's target (item id, reported user, category) to the same
                        // bundle, so the next page knows what is being reported.
                        addReportData(
                            it,
                            viewModel.itemId,
                            viewModel.reportedUser,
                            viewModel.reportTargetCategory
                        )
                    }
                )
            }
            is UiReport -> {
                ReportsRout(
                    ReportsRoutes.REPORT_PAGE,
                    bundleOf(
                        REPORT_KEY to report,
                    ).also {
                        addReportData(
                            it,
                            viewModel.itemId,
                            viewModel.reportedUser,
                            viewModel.reportTargetCategory
                        )
                    }
                )
            }
            else -> return
        }
        viewModel.moveToRout(rout)
    }

    override fun onViewModelReady() {
        super.onViewModelReady()

        // Reading viewModel.reports runs its getter, which cancels any running load and starts a
        // new one, so this call also starts the fetch. A null list is ignored.
        viewModel.reports.observe(viewLifecycleOwner) {
            it?.let(reportsAdapter::setItems)
        }

        // contentIfNotHandled makes each progress value apply only once, even if the observer is
        // attached again.
        viewModel.progress.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                binding.reportsProgressBar.isVisible = it
            }
        }
    }

    override fun goBack() {
        closeReports()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners that return true consume every touch, so touches on the root or spinner never
        // reach views underneath.
        binding.root.setOnTouchListener { _, _ -> true }
        binding.reportsProgressBar.setOnTouchListener { _, _ -> true }
        binding.reportsToolbar.reportsBackIcon.setOnClickListener {
            goBack()
        }
        // The adapter is attached here rather than at construction because the RecyclerView only
        // exists once the view is inflated.
        with(binding.reportsList) {
            adapter = reportsAdapter
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
        }
    }
}
