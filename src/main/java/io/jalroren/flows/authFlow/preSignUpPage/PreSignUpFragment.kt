/*
 * Shows the pre-sign-up screen, which offers email sign-up, Google sign-up or a link to sign-in.
 * Click handlers either route directly or ask the view model to start a Google check. The view
 * model answers through one-shot LiveData events that toggle the progress overlay, navigate,
 * launch the Google sign-up intent or show an error snackbar. The Google result goes back to the
 * view model.
 */
package io.jalroren.flows.authFlow.preSignUpPage

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar

import io.jalroren.R
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.runSafe
import io.jalroren.base.utils.setMaxLines
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentPreSignUpBinding
import io.jalroren.flows.authFlow.AuthActivity
import io.jalroren.flows.authFlow.AuthActivityRouter
import io.jalroren.flows.authFlow.authUtils.GoogleSignUpContract
import io.jalroren.flows.authFlow.signInPage.di.signModule

import toothpick.ktp.KTP
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class PreSignUpFragment :
	BaseFragment<PreSignUPViewModel>(R.layout.fragment_pre_sign_up) {

	private val binding by valueHolder { FragmentPreSignUpBinding.bind(requireView()) }

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection runs before super.onCreate. The sub-scope is keyed by this class, the same key
		// passed to NamedScopeViewModelFactory below, and it closes when the view model is
		// cleared.
		KTP.openRootScope().openSubScope(PreSignUpFragment::class) {
			it.installModules(
				signModule(),
			).closeOnViewModelCleared(this)
		}.inject(this)
		super.onCreate(savedInstanceState)
	}

	/**
	 * Throws ClassCastException on first access unless the host is an AuthActivity whose router is
	 * an AuthActivityRouter.
	 */
	override val router: AuthActivityRouter by lazy { (activity as AuthActivity).router as AuthActivityRouter }
	override val viewModel: PreSignUPViewModel by lazy {
		ViewModelProvider(this, NamedScopeViewModelFactory(this::class)).get(
			PreSignUPViewModel::class.java
		)
	}

	/**
	 * Registered as a field initializer so registration happens during fragment creation. A null
	 * result is dropped, and runSafe wraps the handling.
	 */
	private val requestGoogleSignUp = registerForActivityResult(GoogleSignUpContract()) {
		if (it != null) {
			runSafe {
				viewModel.handleGoogleSignUp(it)
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Swallow touches while the progress overlay is shown
		binding.preSignUpProgressBar.setOnTouchListener { v, event ->
			true
		}

		binding.signUpWitchEmailButton.setOnClickListener {
			router.moveTo(AuthActivityRouter.StartRouts.SignUp)
		}

		binding.signUpWitchGoogleButton.setOnClickListener {
			// The overlay appears before the check starts; later progress events from the view
			// model decide when it hides.
			viewModel.progress.value = Event(true)
			viewModel.checkGoogleSignUpSilent()
		}

		binding.preSignUpSignInLink.setOnClickListener {
			router.moveTo(AuthActivityRouter.StartRouts.SignIn)
		}
	}

	override fun onViewModelReady() {
		viewModel.progress.observe(viewLifecycleOwner) {
			// contentIfNotHandled yields each event once, so a recreated view does not replay
			// navigation or relaunch the intent.
			it.contentIfNotHandled?.let {
				binding.preSignUpProgressBar.isVisible = it
			}
		}

		viewModel.rout.observe(viewLifecycleOwner) {
			it?.let {
				it.contentIfNotHandled?.let {
					router.moveTo(it)
				}
			}
		}

		viewModel.signIntent.observe(viewLifecycleOwner) {
			it?.let {
				it.contentIfNotHandled?.let {
					requestGoogleSignUp.launch(it)
				}
			}
		}

		viewModel.error.observe(viewLifecycleOwner) {
			it?.let {
				it.contentIfNotHandled?.let {
					Snackbar.make(binding.preSignUpSnackBarAnchor, it, Snackbar.LENGTH_LONG).apply {
						setMaxLines(null)
						applyErrorStyle()
						show()
					}
				}
			}
		}
	}
}
