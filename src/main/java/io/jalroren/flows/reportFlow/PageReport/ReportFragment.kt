/*
 * Shows one report screen built from a UiReport passed in the fragment arguments, and forwards the
 * user's actions to ReportViewModel. onViewModelReady copies the report into the view model, then
 * fills the title, the action button and up to three description parts. Each shown part gets the
 * item id and the listed strings in bold, and the report's links are made clickable. With no
 * report, it returns to the main screen instead. onViewCreated wires the back icon, the action
 * button and the email input to the view model, which decides what the button does.
 */
package io.jalroren.flows.reportFlow.PageReport

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.View

import com.google.android.material.textview.MaterialTextView

import androidx.lifecycle.ViewModelProvider

import io.jalroren.R
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.applyStyleSpanToMatches
import io.jalroren.base.utils.boldMatches
import io.jalroren.base.utils.convertMatchesToUrlLink
import io.jalroren.base.utils.getSafeOrNull
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.databinding.FragmentReportBinding
import io.jalroren.flows.reportFlow.base.ReportBaseFragment
import io.jalroren.flows.reportFlow.data.models.ReportWebLink

class ReportFragment : ReportBaseFragment<ReportViewModel>(R.layout.fragment_report) {
    /**
     * Built from requireView(), so reading it before the view exists throws.
     */
    val binding by valueHolder { FragmentReportBinding.bind(requireView()) }
    /**
     * The provider is scoped to this fragment through a factory keyed by the fragment's class.
     */
    override val viewModel by lazy {
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class)).get(ReportViewModel::class.java)
    }

    override fun onViewModelReady() {
        super.onViewModelReady()
        // getParcelable yields null when the key is absent, so a bundle without a report clears it
        // and falls through to moveToMain below.
        arguments?.let { viewModel.report = it.getParcelable("io.jalroren.flows.reportFlow.PageReports.ReportsFragment.report") }
        viewModel.report?.also {
            // The container is only ever made visible here, so reports without input keep the
            // layout's default visibility.
            if (it.isHasInput)
                binding.reportEmailInputContainer.visibility = View.VISIBLE
            // A bad resource id prints its stack trace and leaves the layout's text, so the rest
            // of the screen still fills in.
            try {
                binding.reportActionButton.text = getString(it.buttonStringRes)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            try {
                binding.reportTitle.text = getString(it.titleStringRes)
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            val reportDescription = binding.reportDescription
            // A resource id of 0 marks the part as absent, and its view is hidden instead.
            if (it.descriptionPart1StringRes != 0) {
                try {
                    reportDescription.text = getString(it.descriptionPart1StringRes)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                reportDescription.bold(it.itemId, it.bolds)
                convertMatchesToUrlLink(reportDescription, ReportWebLink.toWebLinkList(it.links, requireContext()))
            } else reportDescription.visibility = View.GONE

            val reportDescriptionPart2 = binding.reportDescriptionPart2
            if (it.descriptionPart2StringRes != 0) {
                try {
                    // Parts 2 and 3 are formatted with itemId as an argument; part 1 is not.
                    reportDescriptionPart2.text = getString(it.descriptionPart2StringRes, it.itemId)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                reportDescriptionPart2.bold(it.itemId, it.bolds)
                convertMatchesToUrlLink(reportDescriptionPart2, ReportWebLink.toWebLinkList(it.links, requireContext()))
            } else reportDescriptionPart2.visibility = View.GONE

            val reportDescriptionPart3 = binding.reportDescriptionPart3
            if (it.descriptionPart3StringRes != 0) {
                try {
                    reportDescriptionPart3.text = getString(it.descriptionPart3StringRes, it.itemId)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                reportDescriptionPart3.bold(it.itemId, it.bolds)
                convertMatchesToUrlLink(reportDescriptionPart3, ReportWebLink.toWebLinkList(it.links, requireContext()))
            } else reportDescriptionPart3.visibility = View.GONE
        } ?: viewModel.moveToMain()

        // Observed with viewLifecycleOwner, so the bar is shown only while the content is true and
        // updates stop when the view is destroyed.
        viewModel.progress.observe(viewLifecycleOwner) { progress ->
            binding.reportProgressBar.visibility = if (progress.peekContent()) View.VISIBLE else View.GONE
        }
    }

    /**
     * The item id is bolded first, and skipped when it is 0, e.g. 42 bolds every "42". Each id in
     * list is then resolved to a string, dropping those getSafeOrNull returns null for. Each span
     * pass works on the previous pass's result, so all the bolds add up on the final text.
     */
    fun MaterialTextView.bold(reportId: Int, list: List<Int>) {

        if (reportId != 0)
            boldMatches(this, reportId.toString())

        val hashBold = list.mapNotNull { getSafeOrNull { getString(it) } }

        var spannable = this.text
        hashBold.forEach {
            spannable = applyStyleSpanToMatches(spannable, it, StyleSpan(Typeface.BOLD))
        }
        this.text = spannable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returning true consumes every touch on the root, so touches don't pass through to views
        // behind the screen.
        binding.root.setOnTouchListener { _, _ -> true }

        // Touches on the progress bar are consumed while it is shown.
        binding.reportProgressBar.setOnTouchListener { _, _ -> true }

        binding.reportToolbar.reportBackIcon.setOnClickListener {
            viewModel.moveToMain()
        }

        binding.reportActionButton.setOnClickListener {
            viewModel.onActionButtonClicked()
        }

        val emailInput = binding.reportEmailInput
        emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Every change sends the whole current text to the view model; the other two callbacks
            // do nothing.
            override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                viewModel.onEmailTextChanged(sequence)
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

    }
}
