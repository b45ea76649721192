/*
 * Runs the first onboarding page: a looping video, a next button that goes to a page passed in the
 * arguments, and a skip button that hands off to the view model. The fragment observes the view
 * model's events: it passes an end result to the parent onboarding fragment, routes other targets
 * through the router, toggles a progress bar and shows errors in a snackbar. Video playback
 * follows visibility: it starts on resume or when shown, and is cleared when hidden or stopped.
 */
package io.jalroren.flows.newUserOnboardFlow.step1Page

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import io.jalroren.R
import io.jalroren.base.navigation.FragmentRouter
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.databinding.FragmentOnboardStep1Binding
import io.jalroren.flows.newUserOnboardFlow.OnboardParentFragment
import io.jalroren.flows.newUserOnboardFlow.OnboardRouter
import io.jalroren.flows.newUserOnboardFlow.base.BaseOnboardPageFragment

class OnboardStep1Fragment : BaseOnboardPageFragment<OnboardStep1ViewModel>(R.layout.fragment_onboard_step_1) {

    override val viewModel: OnboardStep1ViewModel by lazy {
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class)).get(OnboardStep1ViewModel::class.java)
    }

    /**
     * Built from requireView(), so it may only be read once the view exists, from onViewCreated
     * onward.
     */
    val binding: FragmentOnboardStep1Binding by valueHolder {
        FragmentOnboardStep1Binding.bind(requireView())
    }

    override fun onViewModelReady() {
        (arguments?.getSerializable("routKey") as FragmentRouter.Rout?)?.let {
            viewModel.nextPageRout = it as OnboardRouter.OnboardRout
        }


        viewModel.endOnboardEvent.observe(viewLifecycleOwner) { event ->
            val result = event?.contentIfNotHandled ?: return@observe
            ((parentFragment as OnboardParentFragment).endOnboard(result))
        }

        viewModel.shooplookRout.observe(viewLifecycleOwner) {
            val result = it?.contentIfNotHandled ?: return@observe
            router.moveTo(result)
        }

        viewModel.progress.observe(viewLifecycleOwner) {
            // Unlike the other observers, the event itself is not null-checked here.
            val result = it.contentIfNotHandled ?: return@observe
            binding.onboardFirstStepProgressBar.visibility = if (result) View.VISIBLE else View.GONE
        }

        viewModel.error.observe(viewLifecycleOwner) {
            val result = it?.contentIfNotHandled ?: return@observe
            makeErrorSackBar(result)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning true consumes every touch, so touches do not pass through to views beneath
        // this page or the progress bar.
        binding.root.setOnTouchListener { _, _ -> true }
        binding.onboardFirstStepProgressBar.setOnTouchListener { _, _ -> true }

        binding.onboardFirstStepNextButton.setOnClickListener {
            // Goes through onboardRouter, while the other routes use router.
            onboardRouter.moveTo(viewModel.nextPageRout, transitionMode = FragmentRouter.Mode.REPLACE_OTHER)
        }

        binding.onboardFirstStepPageSkipButton.setOnClickListener {
            viewModel.skipRequest()
        }
    }

    override fun makeErrorSackBar(text: String) {
        Snackbar.make(binding.onboardFirstStepPageSnackBarAnchor, text, Snackbar.LENGTH_LONG)
            .apply { applyErrorStyle() }.show()
    }

    companion object {
        /**
         * Points at the bundled raw video by its resource id.
         */
        private val FIRST_STEP_VIDEO_URI: Uri =
            Uri.parse("android.resource://io.jalroren/" + R.raw.youtube_first_anim_3_compressed)
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            binding.onboardFirstStepVideo.stopAndClear()
        } else {
            binding.onboardFirstStepVideo.initAndStart(FIRST_STEP_VIDEO_URI)
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden page stays silent on resume; onHiddenChanged starts it once it is shown.
        if (isVisible) {
            binding.onboardFirstStepVideo.apply {
                initAndStart(FIRST_STEP_VIDEO_URI)
                // loop the video
                setOnCompletionListener {
                    it.start()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing here keeps the video from playing while the page is not visible.
        binding.onboardFirstStepVideo.stopAndClear()
    }
}
