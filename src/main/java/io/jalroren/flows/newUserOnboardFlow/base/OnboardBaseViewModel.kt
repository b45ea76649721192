/*
 * Shared view model for onboarding pages that decides what happens when the user skips onboarding
 * and sets the starting notification preferences. The skip path checks the cached premium flag
 * first and falls back to a remote subscription lookup. It reports its outcome through one-shot
 * Event LiveData. The repositories and shared view model are field-injected, so they must be
 * injected before skipRequest or initNotifications is called.
 */
package io.jalroren.flows.newUserOnboardFlow.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import io.jalroren.JalrorenActivityRouter.JalrorenRouts
import io.jalroren.SharedViewModel
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.data.SubscriptionRepo
import io.jalroren.flows.settingFlow.data.SettingsRepo
import io.jalroren.flows.settingFlow.data.models.UiNotificationState
import io.jalroren.flows.subscribeFlow.SubscribeFragment

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import toothpick.InjectConstructor

@InjectConstructor
open class OnboardBaseViewModel(errorHandler: ErrorHandler) : BaseViewModel(errorHandler) {
    companion object {
        /**
         * These are the defaults written by initNotifications: follows, messages and engagements
         * are on, and likes, community and other are off.
         */
        val startAppNotifyState = UiNotificationState(
            likes = false,
            follows = true,
            messages = true,
            community = false,
            engagements = true,
            other = false,
        )
    }

    @Inject
    lateinit var settingsRepository: SettingsRepo

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepo

    @Inject
    lateinit var sharedViewModel: SharedViewModel

    /**
     * This holds the in-flight lookup so that repeated skip requests do not start parallel
     * subscription calls.
     */
    private var checkPremiumJob: Job? = null

    private val _endOnboardEvent = MutableLiveData<Event<Boolean>>()
    val endOnboardEvent: LiveData<Event<Boolean>> = _endOnboardEvent

    private val _shooplookRout = MutableLiveData<Event<JalrorenRouts.SubscribeRout>>()
    val shooplookRout: LiveData<Event<JalrorenRouts.SubscribeRout>> = _shooplookRout

    /**
     * There are four outcomes. A cached premium user ends with true. A remote premium result ends
     * with true. A remote non-premium result emits the subscribe route and then ends with false. A
     * failed lookup ends with true.
     */
    fun skipRequest() {
        val isUserPremium = sharedViewModel.isUserPremium()
        if (isUserPremium) {
            _endOnboardEvent.value = Event(true)
        } else {
            viewModelScope.checkPremium { isPremium ->
                if (isPremium) {
                    _endOnboardEvent.value = Event(true)
                } else {
                    // The subscribe route is set before endOnboardEvent(false), so observers can
                    // rely on the route being available when the false end arrives.
                    _shooplookRout.value = Event(
                        JalrorenRouts.SubscribeRout(
                            "onboardSubscribeEnd",
                            SubscribeFragment.Companion.UiVariant.Onboard
                        )
                    )
                    _endOnboardEvent.value = Event(false)
                }
            }
        }
    }

    fun initNotifications() {
        viewModelScope.launch {
            // A repository failure is passed to errorHandler instead of propagating out of the
            // coroutine.
            runCatching { settingsRepository.updateNotificationState(startAppNotifyState) }
                .onFailure { errorHandler.handleThrowable(it) }
        }
    }

    /**
     * This is called on viewModelScope, so the launched job is cancelled when the view model is
     * cleared.
     */
    private fun CoroutineScope.checkPremium(onSuccess: (isPremium: Boolean) -> Unit) {
        // Skip if a premium check is already running
        if (checkPremiumJob?.isActive == true) return
        // progress is set to Event(true) here and back to Event(false) once the lookup has
        // finished.
        progress.value = Event(true)
        checkPremiumJob = launch {
            runCatching { subscriptionRepository.getSubscriptionData() }.let {
                it.onSuccess { subscription -> onSuccess(subscription.isPremium) }
                it.onFailure { ex ->
                    errorHandler.handleThrowable(ex)
                    // On failure onSuccess is not called, and onboarding ends with true, the same
                    // as for a premium user.
                    _endOnboardEvent.value = Event(true)
                }
            }
            progress.value = Event(false)
        }
    }
}
