/*
 * Decides whether the user is premium and then either posts a screen route, posts a
 * subscribe-window key or runs a callback. A check first reads SharedViewModel's flag, and only
 * when that is false does it start a coroutine that fetches subscription data from the repository.
 * When a route is set, its Event is posted; otherwise the matching action runs. checkPremiumJob is
 * the single guard against overlapping checks, and the three-callback overload reads it as well.
 */
package io.jalroren.flows.subscribeFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.jalroren.SharedViewModel
import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.data.SubscriptionRepo

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import toothpick.InjectConstructor

@InjectConstructor
class PremiumChecker(private val subscriptionRepository: SubscriptionRepo, private val sharedViewModel: SharedViewModel) :
    IPremiumChecker {
    private val _subscribeRout: MutableLiveData<Event<IRouter.Rout.Screen>> = MutableLiveData()
    override val checkPremiumRout: LiveData<Event<IRouter.Rout.Screen>> = _subscribeRout

    private val _showSubscribeWindowEvent: MutableLiveData<Event<String>> = MutableLiveData()
    override val showSubscribeWindowEvent: LiveData<Event<String>> = _showSubscribeWindowEvent

    /**
     * Holds the running fetch. A null or inactive job means a new check may start.
     */
    private var checkPremiumJob: Job? = null
    var subscribeProgress: MutableLiveData<Event<Boolean>>? = null
    var subscribeErrorHandler: ErrorHandler? = null
    var routToPremium: IRouter.Rout.Screen? = null
    var routToSubscribe: IRouter.Rout.Screen? = null

    var premiumAction: (() -> Unit)? = null
    var noPremiumAction: (() -> Unit)? = null

    override fun checkPremium(subsResultKey: String?) {
        //Cant start work when another in process. Just silently ignore extra requests
        if (checkPremiumJob?.isActive == true) return

        //User is already known as premium, no request needed
        if (sharedViewModel.isUserPremium()) {
            routToPremium?.let { _subscribeRout.value = Event(it) } ?: run { premiumAction?.invoke() }
            return
        }

        // Progress is set to true only on the fetch path, and both the success and the failure
        // branch set it back to false.
        subscribeProgress?.value = Event(true)
        // MainScope runs on the main dispatcher, so LiveData.value can be assigned directly inside
        // this job.
        checkPremiumJob = MainScope().launch {
            runCatching { subscriptionRepository.getSubscriptionData() }
                .onSuccess { data ->
                    subscribeProgress?.value = Event(false)
                    if (data.isPremium) {
                        // User is already premium, launch premium flow
                        routToPremium?.let { _subscribeRout.value = Event(it) } ?: run { premiumAction?.invoke() }
                    } else {
                        // Not premium state - start subscribe flow
                        if (subsResultKey == null) {
                            // With a null key, a missing routToSubscribe falls back to
                            // noPremiumAction.
                            routToSubscribe?.let { _subscribeRout.value = Event(it) } ?: run { noPremiumAction?.invoke() }
                        } else {
                            // A non-null key skips routing entirely, and the key itself is posted
                            // to open the subscribe window.
                            _showSubscribeWindowEvent.value = Event(subsResultKey)
                        }
                    }
                }
                .onFailure { e ->
                    subscribeProgress?.value = Event(false)
                    subscribeErrorHandler?.handleThrowable(e)
                }
        }
    }

    /**
     * Cancels only the fetch; routes, callbacks and the progress LiveData keep their values.
     */
    fun invalidatePremiumChecker() {
        checkPremiumJob?.cancel()
    }

    /**
     * Callbacks are stored only when no check is active, so a second call cannot replace the
     * actions of a running check. It then passes a null key, which selects the
     * route-or-noPremiumAction branch.
     */
    fun checkPremium(premiumAction: (() -> Unit)?, noPremiumAction: (() -> Unit)?, onAlreadyChecking: (() -> Unit)?) {
        if (checkPremiumJob?.isActive != true) {
            this.premiumAction = premiumAction
            this.noPremiumAction = noPremiumAction
            checkPremium(null)
        } else {
            onAlreadyChecking?.invoke()
        }
    }
}
