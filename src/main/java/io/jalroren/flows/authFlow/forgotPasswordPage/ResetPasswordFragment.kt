/*
 * Shows the reset-password form, forwards email edits, the reset button and the keyboard action to
 * ResetPasswordViewModel, and navigates to sign-up or sign-in through the activity's router. In
 * onCreate a Toothpick sub-scope keyed by the fragment class is opened with signModule plus a
 * binding of this fragment, and injection runs before super.onCreate; onDestroy closes that scope.
 * Once the view model is ready, the fragment observes progress, field error state, success and
 * error messages, and shows messages in a Snackbar anchored to snackBarAnchor.
 */
package io.jalroren.flows.authFlow.forgotPasswordPage

import android.os.Bundle
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import io.jalroren.R
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.setMaxLines
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentResetPasswordBinding
import io.jalroren.flows.authFlow.AuthActivity
import io.jalroren.flows.authFlow.AuthActivityRouter
import io.jalroren.flows.authFlow.signInPage.di.signModule
import toothpick.ktp.KTP
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class ResetPasswordFragment : BaseFragment<ResetPasswordViewModel>(
    R.layout.fragment_reset_password
) {
    /**
     * Created lazily on first access, through a factory given this fragment's class.
     */
    override val viewModel by lazy {
        ViewModelProvider(
            this,
            NamedScopeViewModelFactory(this::class)
        ).get(ResetPasswordViewModel::class.java)
    }

    /**
     * The host must be AuthActivity holding an AuthActivityRouter, otherwise either cast throws on
     * first use.
     */
    override val router: AuthActivityRouter by lazy {
        (activity as AuthActivity).router as AuthActivityRouter
    }

    /**
     * Uses requireView, so the first access must come after the view exists, as in onViewCreated.
     */
    val binding by valueHolder {
        FragmentResetPasswordBinding.bind(requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so injected members are set before base-class
        // setup runs.
        KTP.openRootScope()
            .openSubScope(ResetPasswordFragment::class) { scope ->
                scope.installModules(signModule(), module {
                    bind<Fragment>().toInstance(this@ResetPasswordFragment)
                })
            }
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Closes the sub-scope opened in onCreate under the same class key.
        KTP.closeScope(ResetPasswordFragment::class)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        with(binding) {
            // Swallow touches so the content below the progress overlay stays inactive
            resetPasswordProgressBar.setOnTouchListener { _, _ -> true }
            resetPasswordSignUpLink.setOnClickListener {
                router.moveTo(AuthActivityRouter.StartRouts.SignUp)
            }
            resetPasswordReturnLink.setOnClickListener {
                router.moveTo(AuthActivityRouter.StartRouts.SignIn)
            }
            resetPasswordButton.apply {
                isSelected = true
                setOnClickListener {
                    viewModel.onResetClicked()
                }
            }
            resetPasswordEMail.apply{
                doOnTextChanged { text, _, lengthBefore, lengthAfter ->
                    viewModel.onEmailChanged(text, lengthBefore, lengthAfter)
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the reset request.
                setOnEditorActionListener { _, _, _ ->
                    viewModel.onResetClicked()
                    false
                }
            }
            // The text listener is already attached, so restoring viewModel.eMail here also
            // reports it through onEmailChanged.
            binding.resetPasswordEMail.setText(viewModel.eMail)
        }
    }

    /**
     * A null maxLines is passed straight to setMaxLines; isError adds the error styling before
     * showing.
     */
    private fun makeSackBar(message : String, maxLines: Int? = null, isError: Boolean = false) {
        Snackbar.make(binding.snackBarAnchor, message, Snackbar.LENGTH_LONG).apply {
            setMaxLines(maxLines)
            if(isError) applyErrorStyle()
        }.show()
    }

    override fun onViewModelReady() {
        viewModel.run {
            progress.observe(viewLifecycleOwner) {
                // A null from getContentIfNotHandled leaves the overlay visibility unchanged.
                it.getContentIfNotHandled()?.let {
                    binding.resetPasswordProgressBar.visibility =
                        if (it) View.VISIBLE else View.GONE
                }
            }
            uiErrorState.observe(viewLifecycleOwner) { errorState ->
                with(binding) {
                    // Cleared first, then each flag overwrites in turn, so the last true flag
                    // wins: with isEmailEmpty and isEmailInvalid both true, the invalid-email text
                    // is shown.
                    resetPasswordEMailContainer.error = null
                    if (errorState.isEmailEmpty) resetPasswordEMailContainer.error =
                        getString(R.string.reset_password_email_empty_error)
                    if (errorState.isEmailServerError) resetPasswordEMailContainer.error =
                        getString(R.string.reset_password_empty_string_for_error)
                    if (errorState.isEmailInvalid) resetPasswordEMailContainer.error =
                        getString(R.string.reset_password_email_invalid_error)
                }
            }
            resetSusses.observe(viewLifecycleOwner) {
                it?.getContentIfNotHandled()?.let { message ->
                    if(message.isNotEmpty()) {
                        // Success text may wrap up to SUSSES_MESSAGE_LINES, which is 3 lines.
                        makeSackBar(message, SUSSES_MESSAGE_LINES)
                    }
                }
            }
            signInError.observe(viewLifecycleOwner) {
                it?.getContentIfNotHandled()?.let { message ->
                    setUiErrorStateByServer(message)
                    makeSackBar(message, isError = true)
                }
            }
        }
    }

    companion object {
        private const val SUSSES_MESSAGE_LINES = 3
    }
}
