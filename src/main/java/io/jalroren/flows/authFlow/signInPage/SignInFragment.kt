/*
 * Shows the email and password sign-in screen and connects it to SignInViewModel, created through
 * a ViewModelProvider after Toothpick injection in onCreate. Input flows one way: text watchers
 * report each edit of the two fields to the view model, and buttons call its sign-in and Google
 * actions or move the router. Results come back through LiveData observed in onViewModelReady:
 * progress, field error flags, a pass token that leads to the splash route, server error messages
 * and a Google sign-in intent. That intent's result returns to the view model through an
 * activity-result contract.
 */
package io.jalroren.flows.authFlow.signInPage

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import io.jalroren.R
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.base.utils.hideKeyboard
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentAuthSignInBinding
import io.jalroren.flows.authFlow.AuthActivity
import io.jalroren.flows.authFlow.AuthActivityRouter
import io.jalroren.flows.authFlow.authUtils.GoogleSignUpContract
import io.jalroren.flows.authFlow.signInPage.di.signModule
import toothpick.ktp.KTP
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class SignInFragment : BaseFragment<SignInViewModel>(R.layout.fragment_auth_sign_in) {

    val binding by valueHolder { FragmentAuthSignInBinding.bind(requireView()) }

    override val viewModel: SignInViewModel by lazy {
        ViewModelProvider(
            this,
            NamedScopeViewModelFactory(this::class)
        ).get(SignInViewModel::class.java)
    }
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created; a null result is ignored.
     */
    private val requestGoogleSignUp =
        registerForActivityResult(GoogleSignUpContract()) {
            it?.let { task ->
                viewModel.handleGoogleSignUp(task)
            }
        }

    /**
     * Assumes the host is AuthActivity holding an AuthActivityRouter; with lazy, a wrong host only
     * throws on first navigation.
     */
    override val router: AuthActivityRouter by lazy {
        (activity as AuthActivity).router as AuthActivityRouter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The sub-scope is keyed by SignInFragment::class and closed when the view model is
        // cleared, so it follows the view model's lifetime rather than this fragment instance's;
        // injection runs before super.onCreate.
        KTP.openRootScope().openSubScope(SignInFragment::class) {
            it.installModules(
                signModule()
            ).closeOnViewModelCleared(this)
        }.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun makeErrorSackBar(errorMessage: String) {
        // The anchor view is cast to CoordinatorLayout, so the layout must declare it as one.
        Snackbar.make(binding.snackBarAnchor as CoordinatorLayout, errorMessage, Toast.LENGTH_SHORT).apply {
            applyErrorStyle()
        }.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            signUp.setOnClickListener {
                router.moveTo(AuthActivityRouter.StartRouts.PreSignUp)
            }

            forgottenPassword.setOnClickListener {
                router.moveTo(AuthActivityRouter.StartRouts.ResetPassword)
            }

            signInButton.also {
                it.isSelected = true
                it.setOnClickListener {
                    viewModel.onSignInClicked()
                }
            }

            signInWitchGoogleButton.setOnClickListener {
                viewModel.checkGoogleSignUpSilent()
            }

            // Each edit's new text is forwarded with before and count; start is dropped.
            signInEMail.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.onEmailChanged(
                        s, before, count
                    )
                }
            })

            signInPassword.also {
                it.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                // The font is set after inputType because switching a TextView to a password input
                // type can replace its typeface.
                it.typeface =
                    ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular)
                it.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) = Unit

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) = Unit

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        viewModel.onPasswordChanged(
                            s, before, count
                        )
                    }
                })
                // The same Done handling as branch 0 of SignInEditorActionListener, written
                // inline; other actions return false.
                it.setOnEditorActionListener { tv, actionId, _ ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_DONE -> {
                            requireActivity().hideKeyboard(tv.windowToken)
                            tv.clearFocus()
                            return@setOnEditorActionListener true
                        }
                        else -> return@setOnEditorActionListener false
                    }
                }
            }

            // Both watchers are already attached, so restoring the stored values also feeds them
            // back through onEmailChanged and onPasswordChanged.
            binding.signInEMail.setText(viewModel.eMail)
            binding.signInPassword.setText(viewModel.password)
        }
    }

    override fun onViewModelReady() {
        with(viewModel) {

            // Events are read through contentIfNotHandled, so one already consumed is skipped when
            // LiveData redelivers its last value to a recreated view.
            progress.observe(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.run {
                    binding.signInProgressBar.visibility = if (this) View.VISIBLE else View.GONE
                }
            }

            // Both errors are cleared first, so a state with no flags removes old messages. Later
            // checks overwrite earlier ones: with isEmailEmpty and isEmailServerError both true,
            // the email field ends with auth_empty_string_for_error.
            uiErrorState.observe(viewLifecycleOwner) { uiErrorState ->
                binding.signInPasswordContainer.error = null
                binding.signInEMailContainer.error = null
                if (uiErrorState.isEmailEmpty)
                    binding.signInEMailContainer.error = getString(R.string.auth_email_empty_error)
                if (uiErrorState.isPasswordEmpty)
                    binding.signInPasswordContainer.error =
                        getString(R.string.auth_password_empty_error)
                if (uiErrorState.isEmailServerError)
                    binding.signInEMailContainer.error =
                        getString(R.string.auth_empty_string_for_error)
                if (uiErrorState.isPasswordServerError)
                    binding.signInPasswordContainer.error =
                        getString(R.string.auth_empty_string_for_error)

            }

            // An empty token is dropped; only a non-empty one is carried into BackToSplash.
            signInResult.observe(viewLifecycleOwner) { event ->
                event?.contentIfNotHandled?.let { passToken ->
                    if (passToken.isNotEmpty()) {
                        router.moveTo(AuthActivityRouter.StartRouts.BackToSplash(passToken))
                    }
                }
            }

            // Inside with, setUiErrorStateByServer is called on the view model with the message
            // before the same text is shown in the error snackbar.
            signInError.observe(viewLifecycleOwner) { event ->
                event?.contentIfNotHandled?.let { errorMessage ->
                    setUiErrorStateByServer(errorMessage)
                    makeErrorSackBar(errorMessage)
                }
            }

            // Launching through requestGoogleSignUp completes the Google flow begun by
            // checkGoogleSignUpSilent, with the result going to handleGoogleSignUp.
            signIntent.observe(viewLifecycleOwner) { event ->
                event?.contentIfNotHandled?.let { intent ->
                    requestGoogleSignUp.launch(intent)
                }
            }
        }
    }
}
