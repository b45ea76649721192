/*
 * Drives the crop-option picker: a tapped CropOption is checked against the device SDK level, then
 * either routed at once or held while the delegated premium checker runs, and that checker's
 * premiumAction later routes the held option. Results are one-shot Events on LiveData for
 * navigation (canvasRout), tooltips, dismissal and a two-step path tutorial. setInitCropData must
 * be called before a selection, since every route is built from initCropData and nothing is
 * emitted while it is null.
 */
package io.jalroren.flows.canvasFlow.cropOptionsPage

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.jalroren.BuildConfig
import io.jalroren.R
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.customViews.canvas.views.models.StickerCropData
import io.jalroren.flows.authFlow.authUtils.ITokenCache
import io.jalroren.flows.authFlow.authUtils.ITokenCache.Tutorial
import io.jalroren.flows.canvasFlow.CanvasRouter.CanvasRout
import io.jalroren.flows.canvasFlow.CanvasRouter.CanvasRout.CropBgRout
import io.jalroren.flows.canvasFlow.CanvasRouter.CanvasRout.CropPolygonRout
import io.jalroren.flows.canvasFlow.CanvasRouter.CanvasRout.CropRectRout
import io.jalroren.flows.canvasFlow.CanvasRouter.CanvasRout.SubscribeRout
import io.jalroren.flows.canvasFlow.cropOptionsPage.data.CropOption
import io.jalroren.flows.canvasFlow.cropPolygonPage.data.CropShape
import io.jalroren.flows.subscribeFlow.IPremiumChecker
import io.jalroren.flows.subscribeFlow.PremiumChecker
import toothpick.InjectConstructor

@Suppress("PrivatePropertyName")
@SuppressLint("StaticFieldLeak")
@InjectConstructor
class CropOptionsViewModel (errorHandler: ErrorHandler,
                            private val premiumChecker: PremiumChecker,
                            private val context: Context,
                            private val cache: ITokenCache) :
    BaseViewModel(errorHandler),
    IPremiumChecker by premiumChecker
{
    // Wires the premium checker to this ViewModel's error handler, progress and a subscribe route;
    // premiumAction reads cropOption when it runs, so it routes whichever option onCropSelected
    // stored last.
    init {
        premiumChecker.subscribeErrorHandler = errorHandler
        premiumChecker.routToSubscribe = SubscribeRout("subscribedOnCropOptionsFragmentKey")
        premiumChecker.premiumAction = {
            cropOption?.let { resolveCropRout(it) }
        }
        premiumChecker.subscribeProgress = progress
    }

    // Set only for implemented premium options that are not deferred; premiumAction consumes it.
    private var cropOption: CropOption? = null
    private var initCropData: StickerCropData? = null

    private val _dismissEvent = MutableLiveData<Event<Any>>()
    val dismissEvent: LiveData<Event<Any>> = _dismissEvent

    private val _tooltipEvent = MutableLiveData<Event<Pair<String, CropOption>>>()
    val tooltipEvent: LiveData<Event<Pair<String, CropOption>>> = _tooltipEvent

    private val _tutorialStepEvent = MutableLiveData<Event<TutorialStep>>()
    val tutorialStepEvent: LiveData<Event<TutorialStep>> = _tutorialStepEvent

    // Tutorials ended in this instance, checked alongside the cache so the polygon tutorial is
    // skipped after finishing it here, even when devOptionsEnabled makes the cache check be
    // ignored.
    private val endedTutorials = mutableListOf<Tutorial>()

    private val _canvasRout = MutableLiveData<Event<CanvasRout>>()
    val canvasRout: LiveData<Event<CanvasRout>> = _canvasRout

    override fun onCleared() {
        super.onCleared()
        premiumChecker.invalidatePremiumChecker()
    }

    fun onCropSelected(cropOption: CropOption?) {
        if(cropOption != null) {
            var showTooltip = false

            // Example: an option with minSdk 29 on an SDK 28 device shows the "supported from"
            // tooltip with minVer and stops, so no routing or premium check happens.
            if(Build.VERSION.SDK_INT < cropOption.minSdk){
                _tooltipEvent.value =
                    Event(
                        Pair(context.resources.getString(R.string.supported_from_android_text, cropOption.minVer.toString()),
                            cropOption))
                showTooltip = true
            }

            if(showTooltip) return

            // Unimplemented options go to resolveCropRout for the coming-soon tooltip; free or
            // deferred-premium options route straight away.
            if(!cropOption.isImplemented || !cropOption.isPremium || cropOption.checkPremiumLater) {
                resolveCropRout(cropOption)
                return
            }

            this.cropOption = cropOption
        }

        // Reached for a premium option or a null selection; with null, cropOption keeps any
        // earlier value, so premiumAction may route that earlier option.
        checkPremium(null)
    }

    override val checkPremiumRout get() = premiumChecker.checkPremiumRout

    fun onBackButtonClicked() {
        _dismissEvent.value = Event(Any())
    }

    fun onNextButtonInTutorialClicked() {
        // Without a current step no tutorial is on screen, so the click is ignored.
        val step = _tutorialStepEvent.value?.peekContent() ?: run {
            return
        }

        when(step){
            TutorialStep.SelectPathStep1 -> {
                _tutorialStepEvent.value = Event(TutorialStep.SelectPathStep2)
            }
            // Finishing the last step marks the tutorial ended and then opens the polygon route
            // that resolveCropRout had postponed.
            TutorialStep.SelectPathStep2 -> {
                Tutorial.CropSelectPathTutorial.let{
                    cache.setTutorialEnded(it)
                    if(!endedTutorials.contains(it)) {
                        endedTutorials.add(it)
                    }
                }
                _tutorialStepEvent.value = Event(TutorialStep.EndAllTutorials)
                initCropData?.let {
                    _canvasRout.value = Event(CropPolygonRout(it))
                }
            }
            else -> {}
        }
    }

    fun resolveCropRout(option: CropOption) {
        if (option.isImplemented) {
            when (option) {
                CropOption.CropRect -> {
                    initCropData?.let {
                        _canvasRout.value = Event(CropRectRout(it))
                    }
                }

                CropOption.CropFigure -> {
                    initCropData?.let {
                        // Figure crop reuses the polygon screen with cropShape reset to Unknown.
                        _canvasRout.value = Event(CropPolygonRout(it.copy(cropShape = CropShape.Unknown)))
                    }
                }

                CropOption.CropPolygon -> {
                    Tutorial.CropSelectPathTutorial.let {
                        // True only when the cache records the tutorial and dev options are off;
                        // with dev options on, the tutorial shows again unless it was ended in
                        // this instance.
                        val withoutShowingTutorials = (cache.getEndedTutorials().contains(it) && !BuildConfig.devOptionsEnabled)
                        if(!withoutShowingTutorials && !endedTutorials.contains(it)) {
                            _tutorialStepEvent.value = Event(TutorialStep.SelectPathStep1)
                            return@resolveCropRout
                        }
                    }

                    initCropData?.let {
                        _canvasRout.value = Event(CropPolygonRout(it))
                    }
                }

                CropOption.RemoveBg -> {
                    initCropData?.let {
                        val productData = it.productData
                        // Any of these flags means the background is already gone, so a tooltip
                        // replaces the background-removal route; a null productData always routes.
                        if(productData != null && (productData.isBgRemovedByPremium || productData.isBackgroundPreRemoved || productData.hasBgRemovedVariant())){
                            _tooltipEvent.value = Event(Pair(context.resources.getString(R.string.bg_already_removed_text), option))
                        } else{
                            _canvasRout.value = Event(CropBgRout(it))
                        }
                    }
                }
                else -> { }
            }
        } else {
            _tooltipEvent.value =
                Event(Pair(context.resources.getString(R.string.coming_soon_text), option))
        }
    }

    fun setInitCropData(initCropData: StickerCropData?) {
        this.initCropData = initCropData
    }

    companion object {
        /**
         * Steps advance SelectPathStep1, then SelectPathStep2, then EndAllTutorials through
         * onNextButtonInTutorialClicked.
         */
        enum class TutorialStep {
            SelectPathStep1,
            SelectPathStep2,
            EndAllTutorials
        }
    }
}
