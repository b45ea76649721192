package io.jalroren

import io.jalroren.data.models.uimodels.UiBlockedUser

suspend fun SharedViewModel.updateBlockedUserRequest(userInfo: UiBlockedUser, state: Boolean, isTransient: Boolean){
	runCatching { profileRepository.setUserBlockState(userInfo, state) }.run {
		onSuccess {
			// The block state did not change on the server: revert the local update and report it
			if (it.isBlocked == userInfo.isBlocked) {
				// A transient call has already applied the change locally, so it is undone here;
				// the reverted entry is written as non-transient.
				if (isTransient)
					updateBlockedUsers(it, !state, !isTransient)
				val error = Exception(
					context.resources.getString(R.string.block_user_update_state_undefined_error)
				)
				errorHandler.handleThrowable(error)
			} else {
				// Transient updates were applied before the request, so only non-transient ones
				// are written after success.
				if (!isTransient)
					updateBlockedUsers(it, state, isTransient)
			}
		}
		onFailure {
			// Same rollback as the unchanged-state case, using the original user info.
			if (isTransient)
				updateBlockedUsers(userInfo, !state, !isTransient)
			errorHandler.handleThrowable (it)
		}
	}
}
