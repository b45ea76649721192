package io.jalroren

suspend fun SharedViewModel.collectionLikeRequest(collectionId : Int, state : Boolean) {
	runCatching { profileRepository.setCollectionLikedState(collectionId, state) }.fold(
		onSuccess = {
			// A false result means the like state was not updated: revert it and report
			if(!it) with(this) {
				// The liked state was applied locally before the request; it is flipped back and
				// the unlike result reports failure.
				updateUnLikeResult (state, false)
				updateCollectionsLikes(collectionId, !state)
				errorHandler.handleThrowable(
					Exception(context.resources.getString(R.string.collections_likes_update_undefined_error))
				)
			} else if (!state) {
				// Only an unlike reports a successful result; a confirmed like needs no further
				// update.
				updateUnLikeResult (state, true)
			}
		},
		onFailure = {
			updateUnLikeResult (state, false)
			updateCollectionsLikes(collectionId, !state)
			errorHandler.handleThrowable (it)
		}
	)
}
