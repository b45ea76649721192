/*
 * Drives the sign-up screen: it injects its dependencies, then connects the layout's four input
 * fields, buttons and links to SignUpViewModel and shows what that view model publishes. Each
 * keystroke goes to its own per-field handler in the view model, and both the sign-up button and
 * the keyboard send action call onSignUpClicked. Progress, field errors, the sign-up result, the
 * sign-up error and navigation come back as LiveData observed with the view lifecycle owner.
 * One-shot values are read through getContentIfNotHandled, and navigation leaves through the host
 * activity's router.
 */
package io.jalroren.flows.authFlow.signUpPage

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar

import io.jalroren.R
import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentAuthSignUpBinding
import io.jalroren.flows.authFlow.AuthActivity
import io.jalroren.flows.authFlow.AuthActivityRouter
import io.jalroren.flows.authFlow.signInPage.SignInEditorActionListener

import toothpick.ktp.KTP

/**
 * Uses the sign-up layout and supplies the viewModel, router and error snackbar that BaseFragment
 * lets subclasses override.
 */
class SignUpFragment : BaseFragment<SignUpViewModel>(R.layout.fragment_auth_sign_up) {
    companion object {
        private const val TERMS_LINK = "https://store.example/terms"
    }

    /**
     * Bound lazily from requireView, so it must not be read before the fragment's view exists, or
     * requireView throws.
     */
    val binding by valueHolder { FragmentAuthSignUpBinding.bind(requireView()) }

    /**
     * The factory is built from this fragment's class, and ViewModelProvider keeps the same
     * instance for this fragment across configuration changes.
     */
    override val viewModel: SignUpViewModel by lazy {
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class))[SignUpViewModel::class.java]
    }

    /**
     * Requires the host to be an AuthActivity whose router is an AuthActivityRouter; otherwise the
     * casts throw ClassCastException on first use.
     */
    override val router: AuthActivityRouter by lazy {
        (activity as AuthActivity).router as AuthActivityRouter
    }

    /**
     * Anchored to signUpSnackBarAnchor so the long snackbar appears at that view, and the error
     * style is applied before it is shown.
     */
    override fun makeErrorSackBar(string: String) {
        val snackbar = Snackbar.make(binding.signUpSnackBarAnchor, string, Snackbar.LENGTH_LONG)
        snackbar.applyErrorStyle()
        snackbar.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are already set when the base
        // class's onCreate runs.
        KTP.openRootScope().openSubScope(SignUpFragment::class) {
            it.installModules(SignUpModule())
        }.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewModelReady() {
        // A value of true shows the progress bar, while false hides it with GONE so it takes no
        // layout space.
        viewModel.progress.observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandled()?.let { progress ->
                binding.signUpProgressBar.visibility = if (progress) View.VISIBLE else View.GONE
            }
        })

        binding.signIn.setOnClickListener { viewModel.goToSignIn() }
        binding.signUpBackIcon.setOnClickListener { viewModel.goToPreSignUp() }
        binding.signUpTerms.setOnClickListener { viewModel.openLink() }

        binding.signUpButton.apply {
            isSelected = true
            setOnClickListener {
                viewModel.onSignUpClicked()
            }
        }
        binding.signUpEMail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onEmailChanged(s, before, count)
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        binding.signUpPassword.apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // The font is set after inputType because applying a password input type changes the
            // field's typeface.
            typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    viewModel.onPasswordChanged(s, before, count)
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            // The keyboard's send action submits the form like the button does; Done checks the
            // password. Other actions return false and keep their default handling.
            setOnEditorActionListener { tv, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEND -> {
                        viewModel.onSignUpClicked()
                        true
                    }
                    else -> SignInEditorActionListener(3, this@SignUpFragment).onEditorAction(tv, actionId, event)
                }
            }
        }
        binding.signUpUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onUserNameChanged(s, before, count)
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        binding.signUpFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onFirstNameChanged(s, before, count)
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // The text watchers are attached above, so restoring saved values here also fires each
        // onTextChanged handler. For example, restoring "ab" into an empty field calls
        // onEmailChanged with before 0 and count 2.
        binding.signUpEMail.setText(viewModel.eMail)
        binding.signUpPassword.setText(viewModel.password)
        binding.signUpUserName.setText(viewModel.userName)
        binding.signUpFirstName.setText(viewModel.firstName)

        // Each emission first clears all four container errors and then sets only the non-empty
        // ones. An empty string therefore means no error, and a field that has been corrected
        // loses its old message.
        viewModel.uiErrorState.observe(viewLifecycleOwner, { result ->
            binding.signUpPasswordContainer.error = null
            binding.signUpEMailContainer.error = null
            binding.signUpUserNameContainer.error = null
            binding.signUpFirstNameContainer.error = null
            if (result.emailError.isNotEmpty()) {
                binding.signUpEMailContainer.error = result.emailError
            }
            if (result.passwordError.isNotEmpty()) {
                binding.signUpPasswordContainer.error = result.passwordError
            }
            if (result.userNameError.isNotEmpty()) {
                binding.signUpUserNameContainer.error = result.userNameError
            }
            if (result.firstNameError.isNotEmpty()) {
                binding.signUpFirstNameContainer.error = result.firstNameError
            }
        })

        viewModel.signUpResult.observe(viewLifecycleOwner, { event ->
            event?.getContentIfNotHandled()?.let {
                // An empty result is ignored; only a non-empty string is passed on to
                // backToSplash.
                if (it.isNotEmpty()) {
                    viewModel.backToSplash(it)
                }
            }
        })
        // Failures are shown in the error snackbar rather than under a field.
        viewModel.signUpError.observe(viewLifecycleOwner, { event ->
            event?.getContentIfNotHandled()?.let {
                makeErrorSackBar(it)
            }
        })

        viewModel.rout.observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandled()?.let {
                // The content must be an IRouter.Rout, or the cast throws.
                router.moveTo(it as IRouter.Rout)
            }
        })
    }
}
