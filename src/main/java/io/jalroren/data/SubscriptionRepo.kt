/*
 * Fetches subscription state from the endpoint. On a successful response with a body, it converts
 * the body to SubscriptionData and pushes it into the shared view model before returning it.
 * checkPurchase wraps the purchase string in PurchaseToken and throws on failure.
 * getSubscriptionData instead returns a default SubscriptionData and leaves the view model
 * unchanged.
 */
package io.jalroren.data

import android.content.Context

import io.jalroren.SharedViewModel
import io.jalroren.base.utils.resolveErrorByCode
import io.jalroren.data.models.PurchaseToken
import io.jalroren.data.models.uimodels.SubscriptionData
import io.jalroren.data.models.uimodels.SubscriptionData.Companion.toSubscriptionData

import toothpick.InjectConstructor

@InjectConstructor
class SubscriptionRepo(
    private val subscriptionEndpoint: ISubscriptionEndpoints,
    private val sharedViewModel: SharedViewModel,
    private val context: Context
) {

    suspend fun checkPurchase(purchase: String): SubscriptionData {
        val response = subscriptionEndpoint.checkPurchase(PurchaseToken(purchase))
        if (response.isSuccessful && response.body() != null) {
            val subscriptionData = response.body()!!.toSubscriptionData()
            sharedViewModel.renewSubscriptionData(subscriptionData)
            return subscriptionData
        }
        // The error text is the HTTP status message, or, when that is empty, a text resolved from
        // the status code.
        throw Throwable(
            response.raw().message.ifEmpty { context.resolveErrorByCode(response.raw().code) }
        )
    }

    suspend fun getSubscriptionData(): SubscriptionData {
        val response = subscriptionEndpoint.checkSubscription()
        if (response.isSuccessful && response.body() != null) {
            val subscriptionData = response.body()!!.toSubscriptionData()
            sharedViewModel.renewSubscriptionData(subscriptionData)
            return subscriptionData
        }
        return SubscriptionData()
    }
}
