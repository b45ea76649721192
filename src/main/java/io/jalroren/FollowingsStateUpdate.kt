/*
 * Sends a follow or unfollow request through profileRepository and acts on its Boolean result. The
 * function returns the caught Throwable, or null.
 */
package io.jalroren

import androidx.core.os.bundleOf

internal suspend fun SharedViewModel.followingsRequest(user: String, state: Boolean) =
    runCatching {
        profileRepository.setFollowsState(user, state)
    }.also {
        if (it.isSuccess) {
            if (it.getOrThrow()) {
                // Only a follow (state true) is logged. A missing userName is sent as an empty
                // string.
                if (state) analytics.logEvent(
                    "user_follows_user",
                    bundleOf(
                        "username" to (userName
                            ?: ""),
                        "follows_username" to user
                    )
                )
            } else {
                // A false result sets the user back to the opposite of the requested state and
                // reports an error, just as a thrown exception does below.
                updateFollowings(user, !state)
                errorHandler.handleThrowable(Exception(context.resources.getString(R.string.following_update_undefined_error)))
            }
        }
    }.exceptionOrNull()?.apply {
        updateFollowings(user, !state)
        errorHandler.handleThrowable(this)
    }
