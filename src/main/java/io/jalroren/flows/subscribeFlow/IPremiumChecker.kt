/*
 * Each Event wraps a one-time value for the observing screen: either a screen to route to or a
 * String for the subscribe window.
 */
package io.jalroren.flows.subscribeFlow

import androidx.lifecycle.LiveData

import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.Event

/**
 * Premium check a view model offers its screen, usually by delegating to [PremiumChecker]: the
 * route it leads to, the subscribe window it asks for, and the check itself.
 */
interface IPremiumChecker {
    val checkPremiumRout: LiveData<Event<IRouter.Rout.Screen>>

    val showSubscribeWindowEvent: LiveData<Event<String>>

    fun checkPremium(subsResultKey: String?)
}
