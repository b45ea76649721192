/*
 * Runs a screen that removes the background from a product image in two steps, held in a button
 * state that is either REMOVE or APPLY. Setting initCropData shows the original image at once. In
 * REMOVE, the action button either routes to a removal request or shows a cached result. removeBg
 * fetches and caches the result, then switches to APPLY. In APPLY, the action button publishes the
 * result and dismisses, while back returns to REMOVE and the original image.
 */
package io.jalroren.flows.canvasFlow.cropBgPage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import io.jalroren.SharedViewModel
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.customViews.canvas.views.models.StickerCropData
import io.jalroren.flows.canvasFlow.CanvasRouter
import io.jalroren.flows.canvasFlow.data.CanvasRepository
import io.jalroren.flows.itemSelectionFlow.productsPage.ProductsFragment

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import toothpick.InjectConstructor

@InjectConstructor
class CropBgViewModel(
    errorHandler: ErrorHandler,
    private val repository: CanvasRepository,
    private val sharedViewModel: SharedViewModel
) : BaseViewModel(errorHandler) {

    companion object {
        /**
         * Suffix appended to the URL returned by the repository before it is cached, previewed or
         * returned.
         */
        private const val URL_IMG_DISPLAY_PARAMS = "/trim/fit-in/0x900/filters:png,sharpen(1,0,true)"

        enum class ButtonState {
            REMOVE,
            APPLY
        }
    }

    /**
     * Any assignment, null included, goes through setInitPreview, so data without an image link
     * emits a dismiss at once.
     */
    var initCropData: StickerCropData? = null
        set(value) {
            field = value
            setInitPreview(value)
        }
    /**
     * Display URL paired with the product id. Once set, it is kept across back presses, so later
     * REMOVE clicks reuse it instead of routing again.
     */
    var removeResult: Pair<String, Int?>? = null
    /**
     * Lets removeBg ignore calls while an earlier request is still running.
     */
    private var removeBgJob: Job? = null


    private val _canvasRout = MutableLiveData<Event<CanvasRouter.CanvasRout.BgRemovalRout>>()
    val canvasRout: LiveData<Event<CanvasRouter.CanvasRout.BgRemovalRout>>
        get() = _canvasRout

    private val _dismissEvent = MutableLiveData<Event<Boolean>>()
    val dismissEvent: LiveData<Event<Boolean>>
        get() = _dismissEvent

    private val _buttonStateEvent = MutableLiveData(Event(ButtonState.REMOVE))
    val buttonStateEvent: LiveData<Event<ButtonState>>
        get() = _buttonStateEvent

    private val _previewUrl = MutableLiveData<Event<String>>()
    val previewUrl: LiveData<Event<String>>
        get() = _previewUrl

    private val _removeBgResult = MutableLiveData<Event<Pair<String, Int?>>>()
    val removeBgResult: LiveData<Event<Pair<String, Int?>>>
        get() = _removeBgResult


    fun onActionButtonClicked() {
        when (_buttonStateEvent.value?.peekContent()) {
            ButtonState.REMOVE -> {
                // Only the first removal routes out. After that, the cached URL is shown and the
                // state moves to APPLY without another request.
                if (removeResult == null) _canvasRout.value =
                    Event(CanvasRouter.CanvasRout.BgRemovalRout("removeBackgroundRequestOnCrop"))
                else {
                    _previewUrl.value = Event(removeResult!!.first)
                    _buttonStateEvent.value = Event(ButtonState.APPLY)
                }
            }

            ButtonState.APPLY -> {
                // With no cached result, this returns before emitting anything, so the screen
                // stays open.
                _removeBgResult.value = Event(removeResult ?: return)
                _dismissEvent.value = Event(true)
            }

            null -> return
        }
    }

    fun onBackButtonClicked() {
        when (_buttonStateEvent.value?.peekContent()) {
            ButtonState.REMOVE -> {
                _dismissEvent.value = Event(false)
            }

            ButtonState.APPLY -> {
                // Leaves removeResult in place, so the next REMOVE click shows it again.
                _buttonStateEvent.value = Event(ButtonState.REMOVE)
                setInitPreview(initCropData)
            }

            null -> return
        }
    }

    fun removeBg() {
        val productId = initCropData?.productData?.id
        // Does nothing without a product id or while a job is active.
        if (removeBgJob?.isActive == true || productId == null) return

        // Success with a non-empty URL does not switch progress off here.
        progress.value = Event(true)
        removeBgJob =
            viewModelScope.launch {
                runCatching {
                    repository.getUrlWitchRemovedBg(productId)
                }
                    .onSuccess { imgUrl ->
                        if (imgUrl.isNotEmpty()) {
                            // For a returned URL "u" and product 7, this caches ("u" +
                            // URL_IMG_DISPLAY_PARAMS, 7).
                            removeResult = imgUrl + URL_IMG_DISPLAY_PARAMS to productId
                            _previewUrl.value = Event(removeResult!!.first)
                            _buttonStateEvent.value = Event(ButtonState.APPLY)
                            // Called only after a removal succeeds.
                            sharedViewModel.renewSubscriptionData()
                        } else progress.value = Event(false)
                    }
                    .onFailure { throwable ->
                        errorHandler.handleThrowable(throwable)
                        progress.value = Event(false)
                        // Restores the original preview, which may emit a dismiss if there is no
                        // image link.
                        setInitPreview(initCropData)
                    }

            }
    }


    fun setInitPreview(data: StickerCropData?) {
        data?.productData?.imgLink?.let { imgUrl ->
            _previewUrl.value = Event(imgUrl)
        } ?: run { _dismissEvent.value = Event(false) }
    }
}
