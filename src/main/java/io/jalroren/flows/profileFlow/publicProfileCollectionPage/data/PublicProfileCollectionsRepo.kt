/*
 * Fetches one page of a user's collections and returns the response body. It throws a Throwable
 * carrying the raw response message when the response is unsuccessful or has no body.
 */
package io.jalroren.flows.profileFlow.publicProfileCollectionPage.data

import io.jalroren.flows.addToCollectionFollow.data.ICollectionEndpoints
import io.jalroren.flows.addToCollectionFollow.data.models.CollectionsPage
import toothpick.InjectConstructor

@InjectConstructor
class PublicProfileCollectionsRepo(
    private val endpoints: ICollectionEndpoints
) {

    suspend fun getUserCollections(
        toInt: Int,
        requestedLoadSize: Int,
        userName: String
    ): CollectionsPage {
        // Exceptions from the call are rethrown unchanged. The page number is passed as toInt.
        return runCatching { endpoints.getUserCollections(userName, toInt, requestedLoadSize) }
            .getOrElse {
                throw it
            }
            .run {
                if (isSuccessful) {
                    body() ?: throw Throwable(raw().message)
                } else {
                    throw Throwable(raw().message)
                }
            }
    }
}
