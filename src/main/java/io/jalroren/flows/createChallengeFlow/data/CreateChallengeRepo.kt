/*
 * Turns challenge create, edit and delete requests into multipart API calls: text fields are sent
 * as plain-text bodies, and an image Uri becomes an "image" file part built from a size-limited
 * temp file. Successful responses map to ChallengeUiModel using the base images URL. Failures
 * throw a Throwable carrying the HTTP status message, or, when that message is empty, a message
 * resolved from the status code.
 */
package io.jalroren.flows.createChallengeFlow.data

import android.content.Context
import android.net.Uri

import io.jalroren.base.utils.getTempImageFileFromUri
import io.jalroren.base.utils.resolveErrorByCode
import io.jalroren.di.models.UrlHolder
import io.jalroren.flows.challengesFlow.data.models.ui.ChallengeUiModel
import io.jalroren.flows.challengesFlow.data.models.ui.ChallengeUiModel.Companion.toChallengeUiModel
import io.jalroren.flows.createChallengeFlow.data.models.NewChallengeModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import toothpick.InjectConstructor

@InjectConstructor
class CreateChallengeRepo(
	private val endpoints: ICreateChallengeEndPoints,
	private val context: Context,
	private val urlHolder: UrlHolder
	) {

	suspend fun createChallenge(
		imageUri: Uri,
		newChallengeModel: NewChallengeModel
		): ChallengeUiModel {
		val response =
			endpoints.createChallenge(
				title = newChallengeModel.title.toRequestBody("text/plain".toMediaTypeOrNull()),
				description = newChallengeModel.description.toRequestBody("text/plain".toMediaTypeOrNull()),
				image = createImagePart(imageUri)
			)
		if (response.isSuccessful) {
			// A successful response with a null body skips this block and reaches the throw below,
			// so it is reported as an error.
			response.body()?.apply {
				return toChallengeUiModel(urlHolder.jalrorenBaseImagesUrl)
			}
		}
		// ifEmpty turns a blank status message into null, so the elvis falls back to the
		// code-based text.
		throw Throwable(response.raw().message.ifEmpty { null } ?: context.resolveErrorByCode(response.raw().code))
	}

	/**
	 * Returns true only on success; every other outcome throws, so callers never see false.
	 */
	suspend fun deleteChallenge(challengeId: Int): Boolean {
		val response = endpoints.deleteChallenge(challengeId)
		if (response.isSuccessful) {
			return true
		}
		throw Throwable(response.raw().message.ifEmpty { null } ?: context.resolveErrorByCode(response.raw().code))
	}

	suspend fun editChallenge(
		newImageUri: Uri?,
		newChallengeData: NewChallengeModel
		): ChallengeUiModel {
		val response =
			endpoints.editChallenge(
				challengeId = newChallengeData.id,
				title = newChallengeData.title.toRequestBody("text/plain".toMediaTypeOrNull()),
				description = newChallengeData.description.toRequestBody("text/plain".toMediaTypeOrNull()),
				image = newImageUri?.let { createImagePart(it) }
			)
		if (response.isSuccessful) {
			response.body()?.apply {
				return toChallengeUiModel(urlHolder.jalrorenBaseImagesUrl)
			}
		}
		throw Throwable(response.raw().message.ifEmpty { null } ?: context.resolveErrorByCode(response.raw().code))
	}


	/**
	 * Copies the Uri content into a temp file with the size limit and prefix below, then wraps
	 * that file as form field "image" under the file's own name.
	 */
	suspend fun createImagePart(uri: Uri): MultipartBody.Part {
		val imageFile = context.getTempImageFileFromUri(
			uri,
			MAX_UPLOAD_SIZE,
			TEMP_FILE_PREFIX
		)
		val requestFile: RequestBody = imageFile.asRequestBody("image/*".toMediaTypeOrNull())
		return MultipartBody.Part.createFormData("image", imageFile.name, requestFile)
	}

	companion object {
		// Maximum size of image to upload - 1M
		const val MAX_UPLOAD_SIZE = 1048576L
		const val TEMP_FILE_PREFIX = "challengeImageToUpload"
	}
}
