package io.jalroren

suspend fun SharedViewModel.preloadChallenges() {
	runCatching { profileRepository.preloadChallenges() }.run {
		// Stores the load time alongside the result so its age can be checked later.
		onSuccess { preloadedChallenges = it to System.currentTimeMillis() }
		onFailure { errorHandler.handleThrowable(it) }
	}
}
