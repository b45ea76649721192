/*
 * Fetches subscription data and passes the result or error to the optional callbacks; errors also
 * go to errorHandler.
 */
package io.jalroren

import io.jalroren.data.models.uimodels.SubscriptionData

suspend fun SharedViewModel.renewSubscriptionDataRequest(updated : ((subscriptionData : SubscriptionData) -> Unit)?, updateError : ((Throwable) -> Unit)?)  {
	runCatching { subscriptionRepository!!.getSubscriptionData() }
		.run {
			onSuccess {
				updated?.invoke(it)
				// Only non-premium results trigger the billing check for lost subscriptions.
				if (!it.isPremium) billing.checkLostSubscribes(checkLostSubsListenerStub)
			}
			onFailure {
				updateError?.invoke(it)
				errorHandler.handleThrowable(it)
			}
		}
}
