/*
 * Exposes the current user's subscription data for the background removal sheet by mirroring the
 * shared view model's profile stream. It also holds the result key the sheet posts under. Null
 * profiles are skipped, so the last subscription value remains.
 */
package io.jalroren.flows.canvasFlow.bgRemovalPage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import io.jalroren.SharedViewModel
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.data.models.uimodels.SubscriptionData
import io.jalroren.data.models.uimodels.UiProfile

import toothpick.InjectConstructor

@InjectConstructor
class BgRemovalViewModel(
    private val sharedViewModel: SharedViewModel,
    errorHandler: ErrorHandler
) : BaseViewModel(errorHandler) {

    var resultKey: String = ""

    private val _subscriptionData = MediatorLiveData<SubscriptionData>().apply {
        addSource(sharedViewModel.userProfile) { uiProfile: UiProfile? ->
            uiProfile?.let {
                value = it.subscriptionData
            }
        }
    }
    val subscriptionData: LiveData<SubscriptionData> = _subscriptionData
}
