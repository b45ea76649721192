/*
 * Extension handlers and loaders that feed SharedViewModel's LiveData. The likes and followings
 * handlers share the isLikesReady and isFollowingsReady flags, so profileReady is true only while
 * both last values were non-null. Each loader runs its repository call in runCatching, stores the
 * result on success and passes any failure to errorHandler, so none of them throws.
 */
package io.jalroren

import io.jalroren.base.utils.Event
import io.jalroren.data.models.LikesData
import io.jalroren.flows.settingFlow.data.models.ErrorResponse

/**
 * Every error event of the view model is shown to sharedError observers as an [ErrorResponse]
 * carrying the message.
 */
internal fun SharedViewModel.handleErrorEvent(event: Event<String>?) {
    // A null event clears the shared error.
    _sharedError.value = event?.let { ErrorResponse(errorBody = it.peekContent()) }
}

/**
 * The profile counts as ready once both likes and followings are loaded.
 */
internal fun SharedViewModel.handleLikesEvent(likes: LikesData?) {
    // A null likes value resets the flag, so profileReady drops back to false.
    isLikesReady = likes != null
    _profileReady.value = isLikesReady && isFollowingsReady
}

/**
 * Followings arriving after the profile end the load progress.
 */
internal fun SharedViewModel.handleFollowingsEvent(followings: List<String>?) {
    isFollowingsReady = followings != null
    _profileReady.value = isLikesReady && isFollowingsReady
    if (isFollowingsReady && _userProfile.value != null) progress.value = Event(false)
}

/**
 * Loads the status list the user statuses are resolved against. With [setAvailable] the profile
 * load starts from here, and waits in the repository for this job to end.
 */
internal suspend fun SharedViewModel.getStatuses(setAvailable: Boolean) {
    runCatching { profileRepository.getStatuses() }
        .onSuccess {
            loadedStatuses = it
            _userProfileStatuses.value = it
        }
        .onFailure { errorHandler.handleThrowable(it) }
    // Runs even when the status request failed, because runCatching kept that failure here.
    if (setAvailable) loadProfileDataInternal()
}

internal suspend fun SharedViewModel.loadBlockedUsers() {
    runCatching { profileRepository.getBlockedUsers() }
        .onSuccess { _blockedUserData.value = it }
        .onFailure { errorHandler.handleThrowable(it) }
}

internal suspend fun SharedViewModel.getFollowings() {
    // Without a user name an empty string is sent.
    runCatching { profileRepository.getFollowings(getUserName().orEmpty()) }
        .onSuccess { _followingsData.value = it }
        .onFailure { errorHandler.handleThrowable(it) }
}
