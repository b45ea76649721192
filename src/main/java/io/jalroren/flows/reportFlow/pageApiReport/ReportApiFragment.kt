/*
 * Shows a report passed in the fragment arguments and lets the user submit it, or returns to main
 * when no report is set. Once the view model is ready, the report moves into the view model, fills
 * the title and description, and hides the extra description parts. Progress drives the spinner
 * and the back icon, while view setup wires the back icon and submit button to the view model.
 */
package io.jalroren.flows.reportFlow.pageApiReport

import android.os.Bundle
import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible

import io.jalroren.R
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.flows.reportFlow.PageReports.ReportsFragment
import io.jalroren.flows.reportFlow.base.ReportBaseFragment
import io.jalroren.flows.reportFlow.data.models.UiApiReport
import io.jalroren.databinding.FragmentReportBinding

import androidx.lifecycle.ViewModelProvider

class ReportApiFragment :
    ReportBaseFragment<ReportApiViewModel>(R.layout.fragment_report) {
    val binding: FragmentReportBinding by valueHolder { FragmentReportBinding.bind(requireView()) }

    override fun onViewModelReady() {
        super.onViewModelReady()
        arguments?.let {
            viewModel.report =
                it.getParcelable<UiApiReport>(ReportsFragment.REPORT_KEY)
        }
        // The fallback runs only when no report is held, because the block ends in an assignment
        // and so yields Unit, never null.
        viewModel.report?.let {
            binding.reportTitle.text = it.title
            binding.reportDescription.text = it.description
            binding.reportDescriptionPart2.isGone = true
            binding.reportDescriptionPart3.isGone = true
        } ?: viewModel.moveToMain()
        viewModel.progress.observe(viewLifecycleOwner) { isProgress ->
            binding.run {
                reportProgressBar.isVisible = isProgress.peekContent()
                // The back icon is disabled for as long as progress is shown.
                reportToolbar.reportBackIcon.isEnabled = !isProgress.peekContent()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Returning true consumes every touch, so taps never reach views beneath this screen
            // or behind the progress bar.
            root.setOnTouchListener { _, _ -> true }
            reportProgressBar.setOnTouchListener { _, _ -> true }
            reportToolbar.reportBackIcon.setOnClickListener { viewModel.moveToMain() }
            reportActionButton.run {
                text = getString(R.string.reports_submit_button_text)
                setOnClickListener { viewModel.sendReport() }
            }
        }
    }

    override val viewModel: ReportApiViewModel by lazy {
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class))
            .get(ReportApiViewModel::class.java)
    }
}
