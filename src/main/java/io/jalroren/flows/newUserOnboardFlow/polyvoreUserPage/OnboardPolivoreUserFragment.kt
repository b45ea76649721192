/*
 * Onboarding page whose next button asks the view model to skip, and whose errors show as a long
 * snackbar anchored inside its layout. The binding is made from requireView on first use, so it
 * can only be read once the view exists.
 */
package io.jalroren.flows.newUserOnboardFlow.polyvoreUserPage

import android.os.Bundle
import android.view.View
import com.google.android.material.snackbar.Snackbar
import io.jalroren.R
import io.jalroren.JalrorenActivityRouter.JalrorenRouts
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.databinding.FragmentOnboardPolivoreUserBinding
import io.jalroren.flows.newUserOnboardFlow.base.SimpleOnboardPageFragment

class OnboardPolivoreUserFragment : SimpleOnboardPageFragment(R.layout.fragment_onboard_polivore_user) {
    val binding by valueHolder { FragmentOnboardPolivoreUserBinding.bind(requireView()) }

    override fun makeErrorSackBar(msg: String) {
        Snackbar.make(binding.onboardPolivorePageSnackBarAnchor, msg, Snackbar.LENGTH_LONG).apply {
            applyErrorStyle()
        }.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns true for every touch, so the root consumes touches and they do not reach views
        // beneath; performClick keeps the click path.
        binding.root.setOnTouchListener { v, event ->
            v.performClick()
            v == v
        }
        binding.onboardPolivoreUserNextButton.setOnClickListener {
            viewModel.skipRequest()
        }
    }
}
