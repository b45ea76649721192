/*
 * Runs the second onboarding page: it plays a bundled video while the page is shown, drives the
 * progress bar from the view model, and routes the user onward. Video playback follows both the
 * lifecycle (onResume/onStop) and fragment show/hide (onHiddenChanged), so starting and stopping
 * stay in step whichever way the page leaves or returns to the screen. Next routes to step 3
 * through the shared onboardRouter, while Skip goes to viewModel.skipRequest().
 */
package io.jalroren.flows.newUserOnboardFlow.step2Page

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible

import com.google.android.material.snackbar.Snackbar

import io.jalroren.R
import io.jalroren.base.navigation.FragmentRouter
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.databinding.FragmentOnboardStep2Binding
import io.jalroren.flows.newUserOnboardFlow.OnboardRouter
import io.jalroren.flows.newUserOnboardFlow.base.SimpleOnboardPageFragment

class OnboardStep2Fragment : SimpleOnboardPageFragment(R.layout.fragment_onboard_step_2) {
    /**
     * Built from requireView(), so it may only be read once the view exists, i.e. from
     * onViewCreated onward.
     */
    val binding by valueHolder {
        FragmentOnboardStep2Binding.bind(requireView())
    }


    /**
     * The snackbar is anchored to a dedicated anchor view inside this page's layout.
     */
    override fun makeErrorSackBar(errorMessage: String) {
        Snackbar.make(binding.onboardSecondStepPageSnackBarAnchor, errorMessage, Snackbar.LENGTH_LONG)
            .apply { applyErrorStyle() }.show()
    }

    /**
     * Covers pages shown or hidden with hide()/show(), which don't trigger onResume or onStop.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            binding.onboardSecondStepVideo.stopAndClear()
        } else {
            binding.onboardSecondStepVideo.initAndStart(
                SECOND_STEP_VIDEO_URI
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // A page resumed while hidden must not start playback; onHiddenChanged(false) starts it
        // later.
        if (isVisible) {
            binding.onboardSecondStepVideo
                .apply { initAndStart(SECOND_STEP_VIDEO_URI) }
                .setOnCompletionListener {
                }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops playback whenever the page leaves the foreground; onResume starts it again if the
        // page is visible.
        binding.onboardSecondStepVideo.stopAndClear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning true consumes every touch on the root, so taps don't fall through to views
        // beneath this page.
        binding.root.setOnTouchListener { _, _ ->
            //block other touch events
            true
        }
        binding.onboardSecondStepProgressBar.setOnTouchListener { _, _ ->
            //block other touch events
            true
        }
        binding.onboardSecondStepNextButton.setOnClickListener {
            // REPLACE_OTHER is passed so step 3 is shown in place of the other pages rather than
            // stacked on top of them.
            onboardRouter.moveTo(
                OnboardRouter.OnboardRout.STEP_3_PAGE,
                transitionMode = FragmentRouter.Mode.REPLACE_OTHER
            )
        }
        binding.onboardSecondStepPageSkipButton.setOnClickListener {
            viewModel.skipRequest()
        }
    }

    override fun onViewModelReady() {
        super.onViewModelReady()
        // Observing with viewLifecycleOwner ties the subscription to the view, so updateProgress
        // never runs after the binding's view is gone.
        viewModel.progress.observe(viewLifecycleOwner, ::updateProgress)
    }

    private fun updateProgress(event: Event<Boolean>?) {
        // A null event, or one whose content is already handled, leaves the bar's visibility
        // unchanged.
        event?.contentIfNotHandled?.let { binding.onboardSecondStepProgressBar.isVisible = it }
    }

    companion object {
        /**
         * The raw resource id is put into an android.resource URI under the io.jalroren package so
         * the video view can load it.
         */
        private val SECOND_STEP_VIDEO_URI =
            Uri.parse("android.resource://io.jalroren/${R.raw.onboard_scene_2_video}")
    }
}
