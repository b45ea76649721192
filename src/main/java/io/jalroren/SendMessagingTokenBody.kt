/*
 * Sends the cached messaging token and clears it once the repository reports success.
 */
package io.jalroren

suspend fun SharedViewModel.sendMessagingTokenRequest() {
	runCatching { profileRepository.sendMessagingToken(cache.getMessagingToken()) }.run {
		onSuccess { if (it) cache.setMessagingToken("") }
		onFailure { errorHandler.handleThrowable(it) }
	}
}
