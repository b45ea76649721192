/*
 * A suspending lookup of one user's promotion count by user id.
 */
package io.jalroren.data.models.uimodels

/**
 * The count of promotions (trophies) of a user.
 */
interface PromotionsCountProvider {
    suspend fun getPromotionCount(userId: String): Int
}
