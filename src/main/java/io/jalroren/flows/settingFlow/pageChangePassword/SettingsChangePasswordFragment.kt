/*
 * Shows the change-password settings page: it binds the layout, forwards typing and update clicks
 * to the view model, and renders the view model's progress, validation and error output.
 * onViewCreated wires the view listeners, and onViewModelReady subscribes to the view model's
 * streams for the view's lifecycle. The binding is built from the created view, so both setup
 * steps need the view to exist. A keyboard listener swaps which of the two update buttons is
 * visible, and both buttons trigger the same update call.
 */
package io.jalroren.flows.settingFlow.pageChangePassword

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar

import io.jalroren.R
import io.jalroren.base.utils.KeyboardListener
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.base.utils.hideKeyboard
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.databinding.FragmentSettingsChangePasswordBinding
import io.jalroren.flows.settingFlow.base.BaseSettingsPageFragment

class SettingsChangePasswordFragment :
    BaseSettingsPageFragment<SettingsChangePasswordViewModel>(
        R.layout.fragment_settings_change_password
    ) {

    /**
     * Built from requireView(), so reading it before the view exists throws instead of returning a
     * binding.
     */
    val binding: FragmentSettingsChangePasswordBinding by valueHolder {
        FragmentSettingsChangePasswordBinding.bind(requireView())
    }

    override val viewModel: SettingsChangePasswordViewModel by lazy {
        // The provider is created with this fragment as owner, so the view model lives in the
        // fragment's own store rather than the activity's.
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class))
            .get(SettingsChangePasswordViewModel::class.java)
    }

    private var keyboardListener: KeyboardListener? = null

    /**
     * The snackbar is attached to a dedicated anchor view in the layout and styled as an error
     * before it is shown.
     */
    override fun makeErrorSackBar(errorText: String) {
        Snackbar.make(binding.settingsChangePasswordSnackBarAnchor, errorText, Snackbar.LENGTH_LONG)
            .apply {
                applyErrorStyle()
            }.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The inline update button is shown while the keyboard is up, the bottom one otherwise
        keyboardListener = KeyboardListener(
            requireActivity() as AppCompatActivity,
            viewLifecycleOwner,
        ) { isPresent ->
            binding.settingsChangePasswordContent.settingsChangePasswordUpdateBtn1
                .isVisible = isPresent
            binding.settingsChangePasswordUpdateBtn2
                .isVisible = !isPresent
        }

        // Returning true consumes every touch on the root, so touches are not passed on from it.
        binding.root.setOnTouchListener { v, event -> true }

        // Consuming touches here keeps taps on the visible progress bar from going any further.
        binding.settingsChangePasswordProgressBar
            .setOnTouchListener { v, event -> true }


        binding.settingsChangePasswordToolbar
            .settingsChangePasswordBackButton
            .setOnClickListener {
                checkAndGoBack()
            }

        binding.settingsChangePasswordToolbar.settingsChangePasswordResetButton
            .setOnClickListener { }

        binding.settingsChangePasswordContent
            .settingsChangePasswordNewPasswordInput.run {
                // The raw text goes along with the removed and inserted character counts, which
                // the view model receives unchanged.
                this.doOnTextChanged { text, start, before, count ->

                    viewModel.onPasswordChanged(text, before, count)
                }

                // Losing focus hides the keyboard using this field's window token.
                this.setOnFocusChangeListener { v, hasFocus ->
                    if (!hasFocus) {
                        requireActivity().hideKeyboard(v.windowToken)
                    }
                }
            }

        binding.settingsChangePasswordContent
            .settingsChangePasswordConfirmationInput.run {
                this.doOnTextChanged { text, start, before, count ->
                    viewModel.onConfirmationChanged(text)
                }
            }

        binding.settingsChangePasswordContent
            .settingsChangePasswordUpdateBtn1
            .setOnClickListener {
                // The inline button only shows while the keyboard is up, so it hides the keyboard
                // before starting the update; the bottom button skips this.
                requireActivity().hideKeyboard(it.windowToken)
                viewModel.updateBtnClicked()
            }

        binding.settingsChangePasswordUpdateBtn2
            .setOnClickListener {
                viewModel.updateBtnClicked()
            }
    }

    override fun onViewModelReady() {

        viewModel.progress.observe(viewLifecycleOwner) {
            // A null result means there is nothing new to handle, and the observer returns without
            // changing visibility.
            val state = it.contentIfNotHandled
            state ?: return@observe

            binding.settingsChangePasswordProgressBar
                .isVisible = state
        }


        // The long check runs first, so if both length flags are set only the long-password
        // message shows; if neither is set the error is cleared.
        viewModel.inputErrorState.observe(viewLifecycleOwner) { state ->

            if(state.isPasswordLong){
                binding.settingsChangePasswordContent
                    .settingsChangePasswordNewPasswordContainer
                    .error = getString(R.string.settings_edit_profile_long_password_error_text)
            }else if (state.isPasswordSmall){
                binding.settingsChangePasswordContent
                    .settingsChangePasswordNewPasswordContainer
                    .error = getString(R.string.settings_edit_profile_small_password_error_text)
            }else{
                binding.settingsChangePasswordContent
                    .settingsChangePasswordNewPasswordContainer
                    .error = null
            }


            // The confirmation error is set apart from the length checks, so both fields can show
            // errors at once.
            if(state.isPasswordNotConfirmed){
                binding.settingsChangePasswordContent
                    .settingsChangePasswordConfirmationContainer
                    .error = getString(R.string.settings_edit_profile_not_confirmed_password_error_text)
            }else{
                binding.settingsChangePasswordContent
                    .settingsChangePasswordConfirmationContainer
                    .error = null
            }

        }

        viewModel.updateError.observe(viewLifecycleOwner) {
            // A null event or one already handled shows no snackbar, so an error message appears
            // only once.
            val error = it?.contentIfNotHandled ?: return@observe

            makeErrorSackBar(error)
        }

    }

}
