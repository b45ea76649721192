/*
 * Sends an outfit like or unlike request and reports each outcome through updateUnLikeResult. On a
 * false result or an exception it restores the opposite liked state and reports an error. Returns
 * the caught Throwable, or null.
 */
package io.jalroren

import androidx.core.os.bundleOf

internal suspend fun SharedViewModel.outfitLikeRequest(id: Int, state: Boolean) =
    runCatching {
        profileRepository.setOutfitLikedState(id, state)
    }.also {
        if (it.isSuccess) {
            if (it.getOrThrow()) { //false - error, true - success
                if (state) analytics.logEvent(
                        "user_likes_outfit",
                        bundleOf(
                                "username" to (userName
                                        ?: ""),
                                "outfit_id" to id.toString()
                        )
                )

                // Success is reported for unlikes too, even though only likes are logged.
                updateUnLikeResult(state, true)

            } else {
                updateUnLikeResult(state, false)
                updateOutfitLikes(id, !state)
                errorHandler.handleThrowable(Exception(context.resources.getString(R.string.design_likes_update_undefined_error)))
            }
        }
    }.exceptionOrNull()?.apply {
        updateUnLikeResult(state, false)
        updateOutfitLikes(id, !state)
        errorHandler.handleThrowable(this)
    }
