/*
 * Drives the change-password screen: it keeps the typed password and confirmation and publishes
 * length and match errors as an InputErrorState through LiveData. Typing only clears error flags,
 * while isInputValid recomputes all of them. On a valid click it launches one repository update at
 * a time in viewModelScope. Success writes the new password to the token cache and fires the
 * success event; failures go to the error handler. Progress events wrap the request.
 */
package io.jalroren.flows.settingFlow.pageChangePassword

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.jalroren.R
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.flows.authFlow.authUtils.ITokenCache
import io.jalroren.flows.settingFlow.base.SettingViewModel
import io.jalroren.flows.settingFlow.data.SettingsRepo
import io.jalroren.flows.settingFlow.data.models.ChangePasswordData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import toothpick.InjectConstructor

@SuppressLint("StaticFieldLeak")
@InjectConstructor
class SettingsChangePasswordViewModel(
  errorHandler: ErrorHandler,
  private val repository: SettingsRepo,
  private val cache: ITokenCache,
  private val context: Context
) : SettingViewModel(errorHandler) {

  companion object {
    /**
     * Both limits are inclusive, so lengths 8 through 256 pass; 7 counts as small and 257 as long.
     */
    const val PASSWORD_MIN_CHARACTER_LIMIT = 8
    const val PASSWORD_MAX_CHARACTER_LIMIT = 256
  }

  private var updateJob: Job? = null

  private var password = ""
  private var confirmation = ""

  data class InputErrorState(
    val isPasswordSmall: Boolean = false,
    val isPasswordLong: Boolean = false,
    val isPasswordNotConfirmed: Boolean = false,
  ) {
    /**
     * True only when none of the three flags is set.
     */
    val isInputRight: Boolean
      get() = !isPasswordSmall && !isPasswordLong && !isPasswordNotConfirmed
  }

  private val _inputErrorState = MutableLiveData(InputErrorState())
  val inputErrorState: LiveData<InputErrorState> = _inputErrorState
  /**
   * Exposes the inherited error stream under a name specific to this screen.
   */
  val updateError = error


  // Clears a shown length error as soon as the typed password is within the limits again.
  fun onPasswordChanged(s: CharSequence?, start: Int, before: Int) {
    s?.let {
      password = it.toString()
      // Flags are only cleared here, never raised; raising happens in isInputValid when the button
      // is clicked.
      if (_inputErrorState.value?.isPasswordSmall == true && it.length >= PASSWORD_MIN_CHARACTER_LIMIT) {
        _inputErrorState.value =
          _inputErrorState.value?.copy(isPasswordSmall = false)
      }
      if (_inputErrorState.value?.isPasswordLong == true && it.length <= PASSWORD_MAX_CHARACTER_LIMIT) {
        _inputErrorState.value = _inputErrorState.value?.copy(isPasswordLong = false)
      }
    }
  }

  fun onConfirmationChanged(s: CharSequence?) {
    s?.let {
      confirmation = it.toString()
      // Any edit clears the mismatch flag, even if the texts still differ; the next click checks
      // again.
      if (_inputErrorState.value?.isPasswordNotConfirmed == true) {
        _inputErrorState.value =
          _inputErrorState.value?.copy(isPasswordNotConfirmed = false)
      }
    }
  }
  fun updateBtnClicked(){
    if(isInputValid(true)){
      // Validation still runs and refreshes the error state, but a click during a running request
      // starts nothing.
      if(updateJob?.isActive == true){
        return
      }
      progress.value = Event(true)
      // Captures the password so that edits made during the request cannot change what gets
      // cached.
      val newPassword = password
      updateJob = viewModelScope.launch {
        runCatching {
          repository.updatePassword(ChangePasswordData(newPassword))
        }.onSuccess {
          // A false result carries no cause, so it is reported as a generic unknown error.
          if(it){
            cache.setPassword(newPassword)
            _settingSussesUpdatedEvent.value = Event(Any())
          }else {
            errorHandler.handleThrowable(
              Exception(
                context.resources.getString(R.string.unknown_error)
              )
            )
          }
        }
        .onFailure {
          errorHandler.handleThrowable(it)
        }
        progress.value = Event(false)
      }
    }
  }
  fun isInputValid(onUpdate: Boolean): Boolean {
    // Replaces the whole state. For example, password "abc" sets isPasswordSmall and returns
    // false; with onUpdate false the confirmation is not compared.
    _inputErrorState.value = InputErrorState(
      isPasswordSmall = password.length < PASSWORD_MIN_CHARACTER_LIMIT,
      isPasswordLong = password.length > PASSWORD_MAX_CHARACTER_LIMIT,
      isPasswordNotConfirmed = onUpdate && confirmation != password
    )
    return _inputErrorState.value?.isInputRight == true
  }

}
