/*
 * Sends a product like or unlike request and reports the outcome through updateUnLikeResult,
 * without an analytics event. Returns the caught Throwable, or null.
 */
package io.jalroren

internal suspend fun SharedViewModel.productLikeRequest(id: Int, state: Boolean) =
    runCatching {
        profileRepository.setProductLikedState(id, state)
    }.also {
        if (it.isSuccess) {
            // Only true counts as success. False is handled the same way as a thrown exception
            // below.
            if (it.getOrThrow()) updateUnLikeResult(state, true)
            else {
                updateUnLikeResult(state, false)
                updateProductLikes(id, !state)
                errorHandler.handleThrowable(Exception(context.resources.getString(R.string.products_likes_update_undefined_error)))
            }
        }
    }.exceptionOrNull()?.apply {
        updateUnLikeResult(state, false)
        updateProductLikes(id, !state)
        errorHandler.handleThrowable(this)
    }
