/*
 * Shows a settings screen where the user edits their email, first name, last name and country,
 * with SettingsEditDataViewModel holding the state. onViewCreated sends text edits, email focus
 * loss and button clicks to the view model. onViewModelReady observes the view model's LiveData to
 * fill the fields, show or hide the progress bar, set per-field errors and show update errors in a
 * snackbar. The progress bar is shown first and is hidden when either error stream delivers a
 * value.
 */
package io.jalroren.flows.settingFlow.pageEditPersonalData

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar

import io.jalroren.R
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.KeyboardListener
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.base.utils.hideKeyboard
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.databinding.FragmentSettingsEditDataBinding
import io.jalroren.flows.settingFlow.base.BaseSettingsPageFragment

class SettingsEditDataFragment : BaseSettingsPageFragment<SettingsEditDataViewModel>(R.layout.fragment_settings_edit_data) {
  /**
   * Built lazily through ViewModelProvider scoped to this fragment, with a
   * NamedScopeViewModelFactory given this fragment's class.
   */
  override val viewModel: SettingsEditDataViewModel by lazy {
    ViewModelProvider(this, NamedScopeViewModelFactory(this::class))
      .get(SettingsEditDataViewModel::class.java)
  }

  private var keyboardListener: KeyboardListener? = null

  /**
   * Binds to the layout that is already inflated, using requireView(), so it must only be read
   * once the view exists.
   */
  val binding: FragmentSettingsEditDataBinding by valueHolder { FragmentSettingsEditDataBinding.bind(requireView()) }

  override fun onViewModelReady() {
    // Shows the progress bar before the observers are attached, so it stays visible while the
    // profile loads.
    viewModel.progress.value = Event(true)
    viewModel.userProfile.observe(viewLifecycleOwner) {
      viewModel.checkProgress()
      // Only a non-null profile fills the inputs. Each setText call also fires any doOnTextChanged
      // listener already attached to that field, so the view model's change handlers see these
      // loaded values.
      if (it != null) {
        binding.settingsEditDataContent.settingsEditDataEmailInput.setText(it.email)
        binding.settingsEditDataContent.settingsEditDataFirstNameInput.setText(it.firstName)
        binding.settingsEditDataContent.settingsEditDataLastNameInput.setText(it.lastName)
        binding.settingsEditDataContent.settingsEditDataCountryInput.setText(it.country)
        viewModel.userProfileObserved()
      }
    }
    // The error message is consumed here but not displayed; the only effect is hiding the progress
    // bar.
    viewModel.sharedError.observe(viewLifecycleOwner) {
      val errorMsg = it.getContentIfNotHandled()
      if (errorMsg != null)
        viewModel.progress.value = Event(false)
    }
    // A failed profile load hides the progress bar and hands the throwable to the view model's
    // errorHandler.
    viewModel.userProfileError.observe(viewLifecycleOwner) {
      if (it != null) {
        viewModel.progress.value = Event(false)
        viewModel.errorHandler.handleThrowable(it)
      }
    }
    viewModel.progress.observe(viewLifecycleOwner) {
      val progress = it.getContentIfNotHandled()
      // The bar's visibility only changes when getContentIfNotHandled returns a value.
      if (progress != null) {
        binding.settingsUpdateDataProgressBar.isVisible = progress
      }
    }
    viewModel.inputErrorState.observe(viewLifecycleOwner) {
      // Email errors are checked in order: empty, then too long, then invalid, so only one message
      // shows. For example, if isEmailEmpty and isEmailInvalid are both set, the field shows the
      // empty-email text. Each field's error is cleared to null when its flag is off.
      if (it.isEmailEmpty) {
        binding.settingsEditDataContent.settingsEditDataEmailContainer.error =
          getString(R.string.settings_edit_profile_empty_email_error_text)
      } else if (it.isEmailLong) {
        binding.settingsEditDataContent.settingsEditDataEmailContainer.error =
          getString(R.string.settings_edit_profile_long_email_error_text)
      } else if (it.isEmailInvalid) {
        binding.settingsEditDataContent.settingsEditDataEmailContainer.error =
          getString(R.string.settings_edit_profile_invalid_email_error_text)
      } else {
        binding.settingsEditDataContent.settingsEditDataEmailContainer.error = null
      }
      if (it.isFirstNameLong) {
        binding.settingsEditDataContent.settingsEditDataFirstNameContainer.error =
          getString(R.string.settings_edit_profile_long_first_name_error_text)
      } else {
        binding.settingsEditDataContent.settingsEditDataFirstNameContainer.error = null
      }
      if (it.isLastNameLong) {
        binding.settingsEditDataContent.settingsEditDataLastNameContainer.error =
          getString(R.string.settings_edit_profile_long_last_name_error_text)
      } else {
        binding.settingsEditDataContent.settingsEditDataLastNameContainer.error = null
      }
      if (it.isCountryNameLong) {
        binding.settingsEditDataContent.settingsEditDataCountryContainer.error =
          getString(R.string.settings_edit_profile_long_country_error_text)
      } else {
        binding.settingsEditDataContent.settingsEditDataCountryContainer.error = null
      }
    }

    viewModel.updateError.observe(viewLifecycleOwner) {
      if (it != null) {
        // Only a message returned by getContentIfNotHandled is shown in a snackbar.
        val errorMsg = it.getContentIfNotHandled()
        if (errorMsg != null) {
          makeErrorSackBar(errorMsg)
        }
      }
    }
  }

  override fun makeErrorSackBar(errorMsg: String) {
    // The snackbar is anchored to settingsEditDataSnackBarAnchor, with the error style applied
    // before show().
    Snackbar.make(
      binding.settingsEditDataSnackBarAnchor,
      errorMsg, Snackbar.LENGTH_LONG
    ).also { snackbar ->
      snackbar.applyErrorStyle()
    }.show()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // When the keyboard is open, the update button inside the content is shown and the outer one
    // is hidden; when it is closed, the reverse. This keeps exactly one update button visible.
    keyboardListener = KeyboardListener(
      requireActivity() as AppCompatActivity,
      viewLifecycleOwner
    ) { isOpened ->
      binding.settingsEditDataContent.settingsEditDataUpdateBtn1.isVisible = isOpened
      binding.settingsEditDataUpdateBtn2.isVisible = isOpened.not()
    }
    // Swallow touches so they don't pass through to views underneath
    binding.root.setOnTouchListener { _, _ -> true }
    // The progress bar consumes touches, so the form cannot be used while it is visible.
    binding.settingsUpdateDataProgressBar.setOnTouchListener { _, _ -> true }
    binding.settingsEditDataToolbar.settingsEditDataBackButton.setOnClickListener {
      checkAndGoBack()
    }
    binding.settingsEditDataToolbar.settingsEditDataResetButton.setOnClickListener {
      viewModel.onResetClicked()
    }
    // Email and first-name edits pass the before and count values from the text change. Last name
    // and country pass only the text.
    binding.settingsEditDataContent.settingsEditDataEmailInput.doOnTextChanged { text, _, before, count ->
      viewModel.onEmailChanged(
        text,
        before,
        count
      )
    }
    // Losing focus on the email field lets the view model react when the user leaves that field.
    binding.settingsEditDataContent.settingsEditDataEmailInput.setOnFocusChangeListener { view, hasFocus ->
      if (hasFocus.not()) {
        viewModel.emailInputLoseFocus()
      }
    }
    binding.settingsEditDataContent.settingsEditDataFirstNameInput.doOnTextChanged { text, _, before, count ->
      viewModel.onFirstNameChanged(
        text,
        before,
        count
      )
    }
    binding.settingsEditDataContent.settingsEditDataLastNameInput.doOnTextChanged { text, _, _, _ ->
      viewModel.onLastNameChanged(
        text
      )
    }
    binding.settingsEditDataContent.settingsEditDataCountryInput.doOnTextChanged { text, _, _, _ ->
      viewModel.onCountryNameChanged(
        text
      )
    }
    binding.settingsEditDataContent.settingsEditDataUpdateBtn1.setOnClickListener {
      // This button is only visible while the keyboard is open, so it hides the keyboard before
      // sending the update. The outer button skips this step.
      requireActivity().hideKeyboard(it.windowToken)
      viewModel.updateBtnClicked()
    }
    binding.settingsEditDataUpdateBtn2.setOnClickListener {
      viewModel.updateBtnClicked()
    }
  }
}
