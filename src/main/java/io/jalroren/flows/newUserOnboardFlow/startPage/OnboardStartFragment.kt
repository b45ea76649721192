/*
 * Shows the opening onboarding screen, where three option buttons each replace the current page
 * through onboardRouter: the first and third go to STEP_1_PAGE and the second to
 * POLYVORE_USER_PAGE. Errors raised through the base page's makeErrorSackBar hook appear as long,
 * error-styled snackbars. Notifications are initialized once the view model is ready.
 */
package io.jalroren.flows.newUserOnboardFlow.startPage

import android.os.Bundle
import android.view.View
import com.google.android.material.snackbar.Snackbar
import io.jalroren.R
import io.jalroren.base.navigation.FragmentRouter
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.databinding.FragmentOnboardStartBinding
import io.jalroren.flows.newUserOnboardFlow.OnboardRouter
import io.jalroren.flows.newUserOnboardFlow.base.SimpleOnboardPageFragment

class OnboardStartFragment : SimpleOnboardPageFragment(R.layout.fragment_onboard_start) {
    /**
     * Built from requireView(), so it must only be read once the view exists, from onViewCreated
     * onward.
     */
    val binding by valueHolder { FragmentOnboardStartBinding.bind(requireView()) }

    override fun makeErrorSackBar(message: String) {
        // The snackbar is positioned relative to this anchor view rather than the root.
        val sbUpdatingError = Snackbar.make(
                binding.onboardStartPageSnackBarAnchor,
                message,
                Snackbar.LENGTH_LONG
        )
        sbUpdatingError.applyErrorStyle()
        sbUpdatingError.show()
    }

    override fun onViewModelReady() {
        super.onViewModelReady()
        // The base readiness handling runs first, then notifications are initialized.
        viewModel.initNotifications()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swallow touches on the root so they don't reach views underneath
        binding.root.setOnTouchListener { _, _ -> true }
        binding.onboardStartPageFirstOptionButton.setOnClickListener {
            onboardRouter.moveTo(
                OnboardRouter.OnboardRout.STEP_1_PAGE,
                transitionMode = FragmentRouter.Mode.REPLACE_OTHER
            )
        }
        binding.onboardStartPageSecondOptionButton.setOnClickListener {
            onboardRouter.moveTo(
                OnboardRouter.OnboardRout.POLYVORE_USER_PAGE,
                transitionMode = FragmentRouter.Mode.REPLACE_OTHER
            )
        }
        // Leads to the same destination and mode as the first button.
        binding.onboardStartPageThirdOptionButton.setOnClickListener {
            onboardRouter.moveTo(
                OnboardRouter.OnboardRout.STEP_1_PAGE,
                transitionMode = FragmentRouter.Mode.REPLACE_OTHER
            )
        }
    }
}
