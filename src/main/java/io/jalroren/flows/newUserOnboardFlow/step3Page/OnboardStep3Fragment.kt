/*
 * Runs the third onboarding page, which mirrors step 2: a bundled video plays while the page is
 * visible, stops on onStop or on hide, and starts again on onResume (only if visible) or on show.
 * Both the Next and Skip buttons call viewModel.skipRequest(), so this page never routes through
 * onboardRouter itself. Progress events from the view model toggle the progress bar.
 */
package io.jalroren.flows.newUserOnboardFlow.step3Page

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible

import com.google.android.material.snackbar.Snackbar

import io.jalroren.R
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.databinding.FragmentOnboardStep3Binding
import io.jalroren.flows.newUserOnboardFlow.base.SimpleOnboardPageFragment

class OnboardStep3Fragment : SimpleOnboardPageFragment(R.layout.fragment_onboard_step_3) {

    /**
     * Lazily bound to requireView(), so every binding access before onViewCreated would throw.
     */
    val binding by valueHolder {
        FragmentOnboardStep3Binding.bind(requireView())
    }

    override fun makeErrorSackBar(errorMessage: String) {
        Snackbar.make(binding.onboardThirdStepPageSnackBarAnchor, errorMessage, Snackbar.LENGTH_LONG)
            .apply { applyErrorStyle() }.show()
    }

    /**
     * Show/hide transitions bypass onResume/onStop, so playback is switched here as well.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            binding.onboardThirdStepVideo.stopAndClear()
        } else {
            binding.onboardThirdStepVideo.initAndStart(
                THIRD_STEP_VIDEO_URI
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Without this check a page resumed while hidden would start its video off-screen.
        if (isVisible) {
            binding.onboardThirdStepVideo
                .apply { initAndStart(THIRD_STEP_VIDEO_URI) }
                .setOnCompletionListener {
                }
        }
    }

    override fun onStop() {
        super.onStop()
        binding.onboardThirdStepVideo.stopAndClear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Consuming all touches on the root keeps input from reaching views layered behind this
        // page.
        binding.root.setOnTouchListener { _, _ ->
            //block other touch events
            true
        }
        binding.onboardThirdStepProgressBar.setOnTouchListener { _, _ ->
            //block other touch events
            true
        }

        // Next uses the same skipRequest() call as Skip rather than a router move.
        binding.onboardThirdStepNextButton.setOnClickListener {
            viewModel.skipRequest()
        }
        binding.onboardThirdStepPageSkipButton.setOnClickListener {
            viewModel.skipRequest()
        }
    }

    override fun onViewModelReady() {
        super.onViewModelReady()
        // The observer is bound to viewLifecycleOwner, so it stops before the view and its binding
        // go away.
        viewModel.progress.observe(viewLifecycleOwner, ::updateProgress)
    }

    private fun updateProgress(event: Event<Boolean>?) {
        // Only content that is not yet handled changes the visibility; a null event does nothing.
        event?.contentIfNotHandled?.let { binding.onboardThirdStepProgressBar.isVisible = it }
    }

    companion object {
        /**
         * Parsed once when the companion is initialized and shared by the show and resume paths.
         */
        private val THIRD_STEP_VIDEO_URI =
            Uri.parse("android.resource://io.jalroren/${R.raw.onboard_scene_3_video}")
    }

}
