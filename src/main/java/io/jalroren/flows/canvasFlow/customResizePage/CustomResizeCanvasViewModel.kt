/*
 * Keeps the last typed width and height strings and turns them into one of two events when apply
 * is pressed. onRatioChanged stores the raw text and resets the error to hidden; onApplyClicked
 * parses what was stored. The fragment observes both LiveData fields.
 */
package io.jalroren.flows.canvasFlow.customResizePage

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.customViews.interfaces.ICanvas
import toothpick.InjectConstructor

/**
 * Custom canvas ratio page: both sides must be whole numbers above zero. A valid pair is reduced
 * to lowest terms and sent back as the resize result; anything else shows the wrong ratio error.
 */
@InjectConstructor
@SuppressLint("StaticFieldLeak")
class CustomResizeCanvasViewModel(
    errorHandler: ErrorHandler,
    private val context: Context,
) : BaseViewModel(errorHandler) {

    private val _ratioSelectedEvent = MutableLiveData<Event<Pair<Int, Int>>>()
    val ratioSelectedEvent: LiveData<Event<Pair<Int, Int>>> = _ratioSelectedEvent

    private val _wrongRatioEvent = MutableLiveData<Event<Boolean>>()
    val wrongRatioEvent: LiveData<Event<Boolean>> = _wrongRatioEvent

    /**
     * Raw input text, null until the first change.
     */
    private var width: String? = null
    private var height: String? = null

    fun onRatioChanged(width: String?, height: String?) {
        this.width = width
        this.height = height
        _wrongRatioEvent.value = Event(false)
    }

    fun onApplyClicked() {
        // trim lets surrounding spaces through. Text that is not an integer, including numbers
        // beyond Int range, becomes 0 and fails the check. Example: " 12 " and "8" give 12 and 8.
        val w = width?.trim()?.toIntOrNull() ?: 0
        val h = height?.trim()?.toIntOrNull() ?: 0
        if (w <= 0 || h <= 0) {
            _wrongRatioEvent.value = Event(true)
            return
        }
        // By the rule stated above the class, 12 and 8 would be sent as 3 to 2.
        _ratioSelectedEvent.value = Event(ICanvas.normaliseAsAspect(w to h))
    }
}
