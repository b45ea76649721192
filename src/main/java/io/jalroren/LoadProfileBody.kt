/*
 * Loads the user profile into view-model state and tracks it in profileStatus. On success it
 * clears the stored error and starts follow-up requests; on failure it stores the error and resets
 * the status.
 */
package io.jalroren

import androidx.lifecycle.viewModelScope
import io.jalroren.base.utils.Event
import kotlinx.coroutines.launch

suspend fun SharedViewModel.loadProfile(){
	runCatching {
		profileStatus = ProfileStatus.LOADING
		profileRepository.getUserProfile(this@loadProfile)
	}.run {
		onSuccess {
			_userProfileLoadError.value = null
			_userProfile.value = it
			renewSubscriptionData()
			// Launched separately, so loadProfile returns without waiting for the followings.
			viewModelScope.launch { getFollowings() }
			blockedUsersRequest()
			profileStatus = ProfileStatus.LOADED
		}
		onFailure {
			profileStatus = ProfileStatus.NOT_INIT
			_userProfileLoadError.value = it
			errorHandler.handleThrowable (it)
		}
	}
	if (followingsData.value != null) progress.value = Event(false)
}
