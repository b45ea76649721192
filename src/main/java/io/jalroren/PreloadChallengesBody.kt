package io.jalroren

suspend fun SharedViewModel.preloadChallenges() {
	runCatching { profileRepository.preloadChallenges() }.run {
		// Stores a successful result with its load time, so its age can be checked later.
		onSuccess { if (it.isSuccessful) preloadedChallenges = it to System.currentTimeMillis() }
		onFailure { errorHandler.handleThrowable(it) }
	}
}
