/*
 * Wraps the endpoints in suspend calls. The liked-products fetch either returns the parsed page or
 * throws. Like and unlike report their outcome as 0 or -1 by comparing the raw HTTP status with
 * one fixed code each.
 */
package io.jalroren.flows.itemSelectionFlow.data

import io.jalroren.flows.itemSelectionFlow.likesPage.data.models.LikesPage
import retrofit2.Response

import toothpick.InjectConstructor

@InjectConstructor
class ParentRepository(private val endpoints: IParentEndpoints) {

    suspend fun getLikedProducts(): LikesPage {
        val response = endpoints.getLikedProducts(null)
        if (response.isSuccessful) {
            return response.body()!!
        } else {
            // Any non-2xx response becomes a Throwable that carries the HTTP status message.
            throw Throwable(response.raw().message)
        }
    }

    // Returns 0 when the server answers with the expected code, -1 otherwise.
    suspend fun likeProduct(id: Int): Int {
        val response = endpoints.likeProduct(id)
        // Only an exact 201 counts, so a 200 still yields -1.
        return if (response.raw().code == LIKE_SUSSES_CODE) 0 else -1
    }

    suspend fun unlikeProduct(id: Int): Int {
        val response = endpoints.unlikeProduct(id)
        return if (response.raw().code == UNLIKE_SUSSES_CODE) 0 else -1
    }

    companion object {
        const val LIKE_SUSSES_CODE = 201
        const val UNLIKE_SUSSES_CODE = 204
    }
}
