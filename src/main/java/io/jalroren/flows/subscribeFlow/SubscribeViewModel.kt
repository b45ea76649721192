/*
 * Drives a subscription screen. getPrices asks the billing object for plan prices, publishes them,
 * and drops the chosen plan when it is no longer offered. setPlanByTag, or a direct assignment to
 * currentPlan, then picks a plan, and the setter republishes it through selectedPlan.
 * onSubscribeRequest passes that plan to billing.subscribe, and subscribeListener turns each
 * purchase state into progress updates, error reports and a flow-end event. setPlanByTag only
 * finds plans after a price response has filled availableSubs.
 */
package io.jalroren.flows.subscribeFlow

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.jalroren.R
import io.jalroren.JalrorenActivity
import io.jalroren.base.billing.IJalroRenBilling
import io.jalroren.base.billing.JalrorenSubscriptionsPlan
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import java.lang.ref.WeakReference
import toothpick.InjectConstructor

@SuppressLint("StaticFieldLeak")
@InjectConstructor
class SubscribeViewModel constructor(
    errorHandler: ErrorHandler,
    private val billing: IJalroRenBilling,
    private val context: Context
) : BaseViewModel(errorHandler) {

    companion object {
        private const val PRIVACY_LINK = "https://brand.example/privacy"
        private const val TERMS_LINK = "https://brand.example/terms"
    }

    private var availableSubs: List<IJalroRenBilling.JalrorenSubscriptions>? = null
    /**
     * Assigning null stores the field but posts nothing, so observers of selectedPlan keep seeing
     * the last non-null plan.
     */
    var currentPlan: IJalroRenBilling.JalrorenSubscriptions? = null
        set(value) {
            field = value
            if (value != null)
                _selectedPlan.postValue(value)
        }
    var isSubscribe: Boolean = false

    var resultKey: String? = null

    //event to interrupt flow and return to prev screen
    private val _subscribeFlowEndEvent = MutableLiveData<Event<Boolean>>()
    /**
     * Carries Event(true) after a successful purchase and Event(false) after a pending one, so
     * observers can tell the two endings apart.
     */
    val subscribeFlowEndEvent: LiveData<Event<Boolean>> = _subscribeFlowEndEvent

    //currently checked plan
    private val _selectedPlan = MutableLiveData<IJalroRenBilling.JalrorenSubscriptions>()
    val selectedPlan: LiveData<IJalroRenBilling.JalrorenSubscriptions> = _selectedPlan

    //available plans, posted when the checked plan is no longer offered
    private val _selectAvailablePlan =
        MutableLiveData<List<IJalroRenBilling.JalrorenSubscriptions>>()
    val selectAvailablePlan: LiveData<List<IJalroRenBilling.JalrorenSubscriptions>> = _selectAvailablePlan

    internal val _plansPrices = MutableLiveData<List<JalrorenSubscriptionsPlan>>()
    val plansPrices: LiveData<List<JalrorenSubscriptionsPlan>> = _plansPrices

    /**
     * Progress is set with value rather than postValue, so this must run on the main thread.
     * Without a chosen plan, progress is cleared at once and an error is reported instead of
     * calling billing.
     */
    fun onSubscribeRequest(activity: JalrorenActivity) {
        progress.value = Event(true)
        val plan = currentPlan

        if (plan != null)
            billing.subscribe(activity, plan, subscribeListener)
        else {
            progress.value = Event(false)
            errorHandler.handleThrowable(Exception(context.getString(R.string.error_subscribe_temp_unavailable)))
        }
    }

    /**
     * Returns null for UNDEFINED without searching, and also null when prices have not arrived or
     * the plan has no entry. Otherwise it returns the first price whose jalrorenSubscriptions
     * matches.
     */
    fun getCurrentPlanFor(subscriptions: IJalroRenBilling.JalrorenSubscriptions): JalrorenSubscriptionsPlan? {
        if (subscriptions == IJalroRenBilling.JalrorenSubscriptions.UNDEFINED) return null
        return _plansPrices.value?.find { it.jalrorenSubscriptions == subscriptions }
    }

    /**
     * The callbacks publish with postValue, so they may run on any thread. A cleared view model
     * makes ref.get() return null, and the callback then does nothing.
     */
    fun getPrices(){
        progress.value = Event(true)
        //weak reference so the billing callbacks don't keep the view model alive
        val ref = WeakReference(this)

        billing.getSubscriptionsPrices({
            ref.get()?.apply {
                _plansPrices.postValue(it)
                val availablePlans = it.orEmpty().map { it.jalrorenSubscriptions}
                availableSubs = availablePlans

                // A null currentPlan is never in the list, so with nothing chosen the full offered
                // list is still posted. For example, if BASIC and PRO arrive and currentPlan was a
                // plan not among them, it becomes null and [BASIC, PRO] is posted.
                if (!availablePlans.contains(currentPlan)) {
                    currentPlan = null
                    _selectAvailablePlan.postValue(availablePlans)
                }
                progress.postValue(Event(false))
            }
        }, {
            ref.get()?.apply {
                _plansPrices.postValue(emptyList())

                // On failure the offered list is empty, so any chosen plan is dropped and an empty
                // list is posted. setPlanByTag then matches nothing until a later fetch succeeds.
                val emptyPlans = emptyList<IJalroRenBilling.JalrorenSubscriptions>()
                availableSubs = emptyPlans
                if (!emptyPlans.contains(currentPlan)){
                    currentPlan = null
                    _selectAvailablePlan.postValue(emptyPlans)
                }
                errorHandler.handleThrowable(Exception(it))
                progress.postValue(Event(false))
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        billing.reset()
    }

    /**
     * Compares the tag with the resolved string of each plan's basePlanId resource. An unknown
     * tag, or a call before any price response, leaves currentPlan unchanged.
     */
    fun setPlanByTag(tag: String) {
        val allPlans = availableSubs

        val plan = allPlans?.find {
            context.getString(it.basePlanId) == tag
        }

        if (plan != null) currentPlan = plan
    }

    /**
     * PURCHASING, CHECK and CONNECTING keep progress showing. SUSSES and PENDING end the flow with
     * true and false respectively. Every other state clears progress, and ERROR and NOT_SUPPORTED
     * also report an error.
     */
    private val subscribeListener: (IJalroRenBilling.PurchaseState) -> Unit = {
        when (it) {
            IJalroRenBilling.PurchaseState.SUSSES -> {
                isSubscribe = true
                progress.postValue(Event(false))
                _subscribeFlowEndEvent.postValue(Event(true))
            }

            IJalroRenBilling.PurchaseState.ERROR -> {
                isSubscribe = false
                progress.postValue(Event(false))
                errorHandler.handleThrowable(Exception(it.errorMessage))
            }

            IJalroRenBilling.PurchaseState.PURCHASING,
            IJalroRenBilling.PurchaseState.CHECK,
            IJalroRenBilling.PurchaseState.CONNECTING -> {
                isSubscribe = false
                progress.postValue(Event(true))
            }
            IJalroRenBilling.PurchaseState.NOT_SUPPORTED -> {
                isSubscribe = false
                progress.postValue(Event(false))
                errorHandler.handleThrowable(Exception(context.getString(R.string.error_billing_not_supported_message)))
            }
            IJalroRenBilling.PurchaseState.PENDING -> {
                isSubscribe = false
                progress.postValue(Event(false))
                _subscribeFlowEndEvent.postValue(Event(false))
            }
            else -> {
                isSubscribe = false
                progress.postValue(Event(false))
            }
        }
    }

    /**
     * Unlike subscribeListener, ERROR and unmatched states reload prices through getPrices.
     * Intermediate states leave progress as it is.
     */
    private val checkListener: (IJalroRenBilling.PurchaseState) -> Unit = {
        when (it) {
            IJalroRenBilling.PurchaseState.SUSSES -> {
                isSubscribe = true
                progress.postValue(Event(false))
                _subscribeFlowEndEvent.postValue(Event(true))
            }

            IJalroRenBilling.PurchaseState.ERROR -> {
                isSubscribe = false
                getPrices()
                errorHandler.handleThrowable(Exception(it.errorMessage))
            }

            IJalroRenBilling.PurchaseState.PURCHASING,
            IJalroRenBilling.PurchaseState.CHECK,
            IJalroRenBilling.PurchaseState.CONNECTING -> {
                isSubscribe = false
            }

            else -> {
                getPrices()
                progress.postValue(Event(false))
            }
        }
    }

}
