package io.jalroren.flows.subscribeFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.Event

/**
 * Premium check a view model offers its screen, usually by delegating to [PremiumChecker]; every
 * member has a default, so implementers override only what they use.
 */
interface IPremiumChecker {
    val checkPremiumRout: LiveData<Event<IRouter.Rout.Screen>>
        get() = MutableLiveData()

    val showSubscribeWindowEvent: LiveData<Event<String>>
        get() = MutableLiveData()

    fun checkPremium(subsResultKey: String?) {}

    fun getSubscribeResultKey(): String = ""
}
