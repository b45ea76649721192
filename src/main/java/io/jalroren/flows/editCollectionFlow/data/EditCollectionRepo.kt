/*
 * Sends collection edits and deletions to the injected endpoints and turns each HTTP response into
 * a result or a thrown Throwable. Both methods handle errors the same way: they use the raw HTTP
 * status message when it is not empty, and otherwise the text the context resolves from the status
 * code.
 */
package io.jalroren.flows.editCollectionFlow.data

import android.content.Context
import io.jalroren.base.utils.resolveErrorByCode
import io.jalroren.flows.addToCollectionFollow.data.ICollectionEndpoints
import io.jalroren.flows.addToCollectionFollow.data.models.CollectionData
import io.jalroren.flows.addToCollectionFollow.data.models.NewCollectionData
import retrofit2.Response
import toothpick.InjectConstructor

@InjectConstructor
class EditCollectionRepo(
	private val endpoints: ICollectionEndpoints,
	private val context: Context,
) {
	suspend fun changeCollection(
		title: String?,
		collectionId: Int,
		description: String?,
	): CollectionData {
		val collectionData = NewCollectionData(title, description)
		val response = endpoints.changeCollection(
			collectionId,
			collectionData
		)
		// A successful response with a null body is not returned; it falls through to the error
		// path below.
		if (response.isSuccessful) response.body()?.let { return it }
		val error = response.raw().message.takeIf { it.isNotEmpty() }
			?: context.resolveErrorByCode(response.raw().code)
		throw Throwable(message = error)
	}

	suspend fun deleteCollection(id: Int): Boolean {
		val response = endpoints.deleteCollection(id)

		// A successful status other than 204, such as 200, returns false instead of throwing.
		if (response.isSuccessful) return response.raw().code == DELETE_SUSSES_CODE
		val error = response.raw().message.takeIf { it.isNotEmpty() }
			?: context.resolveErrorByCode(response.raw().code)
		throw Throwable(message = error)

	}


	companion object {
		const val DELETE_SUSSES_CODE = 204
	}
}
