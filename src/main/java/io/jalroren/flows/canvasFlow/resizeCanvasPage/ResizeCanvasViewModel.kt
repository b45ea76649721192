/*
 * Holds the resize option the user picked and releases it only after the premium check passes. The
 * init block configures the delegated PremiumChecker: its errors and progress go to this view
 * model, its subscribe route carries ResizeCanvasFragment's result key, and its premium action
 * emits the stored option. onResizeSelected stores a non-null option and starts the check, and
 * onCleared tears the checker down.
 */
package io.jalroren.flows.canvasFlow.resizeCanvasPage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.canvasFlow.CanvasRouter
import io.jalroren.flows.canvasFlow.resizeCanvasPage.data.ResizeOption
import io.jalroren.flows.subscribeFlow.IPremiumChecker
import io.jalroren.flows.subscribeFlow.PremiumChecker
import toothpick.InjectConstructor

@InjectConstructor
class ResizeCanvasViewModel(
    errorHandler: ErrorHandler,
    private val premiumChecker: PremiumChecker
) : BaseViewModel(errorHandler), IPremiumChecker by premiumChecker {

    /**
     * Kept across calls so that a null re-check after subscribing still emits the last pick.
     */
    private var resizeOption: ResizeOption? = null

    private val _optionSelectedEvent = MutableLiveData<Event<ResizeOption>?>()
    val optionSelectedEvent: LiveData<Event<ResizeOption>?> = _optionSelectedEvent

    init {
        premiumChecker.subscribeErrorHandler = errorHandler
        premiumChecker.routToSubscribe =
            CanvasRouter.CanvasRout.SubscribeRout(ResizeCanvasFragment.RESIZE_SUBSCRIBE_END_SUSSES_KEY)
        // With no stored option, this sets the event to null, and the fragment's observer ignores
        // null.
        premiumChecker.premiumAction = {
            _optionSelectedEvent.value = resizeOption?.let { Event(it) }
        }
        premiumChecker.subscribeProgress = progress
    }

    override fun onCleared() {
        super.onCleared()
        premiumChecker.invalidatePremiumChecker()
    }

    fun onResizeSelected(option: ResizeOption?) {
        if (option != null)
            resizeOption = option
        // checkPremium is reached through the IPremiumChecker delegation to premiumChecker.
        checkPremium(null)
    }
}
