/*
 * Backs a text editing screen. It keeps the text's alignment, size, padding, highlight, font,
 * style and color as LiveData events for the view, and turns them back into a TextBoxData when the
 * user finishes. Construction starts an asynchronous load of the preinstalled fonts. TextBoxData
 * handed in through initData is applied to the LiveData only once that font list exists, either
 * right away in the setter or when the load completes. Picker callbacks overwrite single values,
 * and on done a premium check runs through the injected PremiumChecker before the result Bundle is
 * published on editResult.
 */
package io.jalroren.flows.itemSelectionFlow.textEditorPage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.jalroren.R
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.getNext
import io.jalroren.base.utils.runSuspend
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.DEFAULT_FONT
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.Paging
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.TextAlign
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.TextBoxData
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.TextColorDescription
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.TextHighLight
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.Ui.UiTextColor
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.UiTextFont
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.getPerInstalledFontByFamily
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.getPreinstalledFonts
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.getUiFont
import io.jalroren.flows.subscribeFlow.IPremiumChecker
import io.jalroren.flows.subscribeFlow.PremiumChecker
import kotlinx.coroutines.launch
import toothpick.InjectConstructor

/**
 * Holds a Context for resources, colors and font loading, so lint's static field leak warning is
 * suppressed for the class.
 */
@SuppressLint("StaticFieldLeak")
@InjectConstructor
class TextEditorViewModel(
        errorHandler: ErrorHandler,
        private val context: Context,
        private val premiumChecker: PremiumChecker)
    : BaseViewModel(errorHandler), IPremiumChecker {

    /**
     * The value is always stored, but it is pushed into the LiveData here only when fonts are
     * already loaded. Otherwise the init block applies it after loading.
     */
    var initData: TextBoxData? = null
        set(value) {
            field = value
            if (_fonts.value != null) {
                initData(value)
            }
        }

    /**
     * Restored from the init data and passed back unchanged into the result, so an edited box
     * keeps its canvas position.
     */
    private var textBoxPosition: Pair<Float, Float>? = null

    private val _dismissEvent = MutableLiveData<Event<Boolean>>()
    val dismissEvent = _dismissEvent as LiveData<Event<Boolean>>

    //text data
    private val _textEvent = MutableLiveData<Event<String>>()
    val textEvent = _textEvent as LiveData<Event<String>>

    private val _textAlign = MutableLiveData<Event<TextAlign>>(Event(TextAlign.Center))
    val textAlign = _textAlign as LiveData<Event<TextAlign>>

    private val _textSize = MutableLiveData<Event<Float>>()
    val textSize = _textSize as LiveData<Event<Float>>

    private val _textPaging = MutableLiveData<Event<Paging>>()
    val textPaging = _textPaging as LiveData<Event<Paging>>

    private val _textHighLight = MutableLiveData<Event<TextHighLight>>(Event(TextHighLight.NoHighlight))
    val textHighLight = _textHighLight as LiveData<Event<TextHighLight>>


    private val _textFont = MutableLiveData<Event<Pair<UiTextFont, Int>>>()
    val textFont = _textFont as LiveData<Event<Pair<UiTextFont, Int>>>
    /**
     * Style restored from init data. Every font pick is paired with this value, so changing the
     * font keeps the style.
     */
    private var textStyle = 0

    /**
     * Black is the starting color until initData or a color pick replaces it.
     */
    private val _textColor = MutableLiveData<Event<UiTextColor>>(Event(UiTextColor(0, Color.BLACK)))
    val textColor = _textColor as LiveData<Event<UiTextColor>>

    /**
     * The palette is read once at construction; initData reads its own fresh copy for matching.
     */
    private val _colors = MutableLiveData<Event<ArrayList<UiTextColor>>>(Event(with(UiTextColor) { context.getJalrorenTextColors() }))
    val colors = _colors as LiveData<Event<ArrayList<UiTextColor>>>

    private val _fonts = MutableLiveData<Event<List<UiTextFont>>>()
    val fonts = _fonts as LiveData<Event<List<UiTextFont>>>

    private val _editResult = MutableLiveData<Event<Bundle>>()
    val editResult = _editResult as LiveData<Event<Bundle>>
    var resultKey = ""

    /**
     * Written only by onTextChanged. initData emits the restored text on textEvent but does not
     * set this field, so the text reaches it only when the view reports it back.
     */
    private var currentText = ""


    /**
     * On success, the fonts event goes out first, then the first font with style 0, and then any
     * pending init data overrides that default. Errors go to the error handler.
     */
    init {
        viewModelScope.launch {
            runCatching {
                runSuspend {
                    // Fonts for which getUiFont yields null are dropped from the list.
                    getPreinstalledFonts()
                        .mapNotNull { getUiFont(context, it) }
                }
            }.onSuccess {
                _fonts.value = Event(it)
                if (it.isNotEmpty()) {
                    _textFont.value = Event(Pair(it[0], 0))
                }
                // Applies init data assigned while fonts were still loading. It is a no-op when
                // initData is null.
                initData(initData)
            }.onFailure {
                errorHandler.handleThrowable(it)
            }
        }
    }

    /**
     * Builds the result from the current LiveData values, falling back to defaults for any value
     * never set.
     */
    private fun doneEdit(width: Int) {

        val text = currentText
        val textAlign = textAlign.value?.peekContent() ?: TextAlign.Center
        val textColor = textColor.value?.peekContent()?.color ?: Color.BLACK
        val textHighLight = textHighLight.value?.peekContent() ?: TextHighLight.NoHighlight
        val textColorDescription = TextColorDescription(textColor, textHighLight)
        val textFontFamily = textFont.value?.peekContent()?.first?.fontFamily ?:
        DEFAULT_FONT.fontFamily

        // A font with an empty family name is replaced by the default font's family.
        val fontFamily = textFontFamily.ifEmpty { DEFAULT_FONT.fontFamily }
        // The default size is the sp_28 dimension already converted to pixels by getDimension.
        val textFontSize = textSize.value?.peekContent() ?: context.resources.getDimension(R.dimen.sp_28)
        val textStyle = textFont.value?.peekContent()?.second ?: 0
        // Without stored padding, all four sides use the dp_8 dimension in whole pixels. For
        // example, 8dp at density 2.0 gives 16 on each side.
        val textPaging = textPaging.value?.peekContent()
                ?: run {
                    val paging = context.resources.getDimension(R.dimen.dp_8).toInt()
                    Paging(
                            paging,
                            paging,
                            paging,
                            paging
                    )
                }
        // The corner radius is only set for the rounded highlight (dp_16 in pixels); for other
        // highlights it stays null.
        var radius: Int? = null
        _textHighLight.value?.peekContent().takeIf { it == TextHighLight.RoundedHighlight }
                ?.let {
                    radius = context.resources.getDimension(R.dimen.dp_16).toInt()
                }
        val textData = TextBoxData(text, textAlign, textColorDescription, fontFamily, textFontSize,
                textStyle, textPaging, width, null, boxPositionInCanvas = textBoxPosition,
                boxCornerRadius = radius)

        // The TextBoxData is wrapped under the editor fragment's init-data key and emitted once on
        // editResult.
        val result = bundleOf("io.jalroren.flows.itemSelectionFlow.textEditorPage.TextEditorFragment.initDataKey" to textData)
        _editResult.value = Event(result)
    }


    /**
     * An empty box with no highlight is dismissed without producing a result.
     */
    fun onDoneClicked(width: Int, height: Int) {
        // Whitespace-only text counts as blank, so it also dismisses unless some highlight is
        // selected.
        if (currentText.isBlank() && (textHighLight.value?.peekContent() ?: TextHighLight.NoHighlight) == TextHighLight.NoHighlight) {
            _dismissEvent.value = Event(true)
            return
        }

        // The action that hides the progress and builds the result is stored before checkPremium
        // is called. Progress is shown in between.
        premiumChecker.premiumAction = {
            progress.value = Event(false)
            doneEdit(width)
        }
        progress.value = Event(true)
        checkPremium(getSubscribeResultKey())
    }


    fun onCancelClicked() {
        _dismissEvent.value = Event(true)
    }


    /**
     * Applies a saved box to every LiveData. A null argument changes nothing.
     */
    fun initData(data: TextBoxData?) {

        data?.let { text ->
            _textEvent.value = Event(text.text)
            _textSize.value = Event(text.textFontSize ?: context.resources.getDimension(R.dimen.sp_28))
            // exact color match first, then the same color ignoring alpha, then the first available one
            val availableColors = with(UiTextColor) { context.getJalrorenTextColors() }
            // For example, a half-transparent red is not matched exactly, but does match a palette
            // entry whose base color is opaque red.
            val color = availableColors.firstOrNull { it.color == text.textColorDescription.textColor }
                    ?: availableColors.firstOrNull {
                        it.getBaseColor() == Color.argb(255, Color.red(text.textColorDescription.textColor), Color.green(text.textColorDescription.textColor),
                                Color.blue(text.textColorDescription.textColor))
                    }
                    ?: availableColors[0]

            // If no color matches, availableColors[0] is taken, which throws if
            // getJalrorenTextColors returns an empty list.
            onTextColorClicked(color)
            _textHighLight.value= Event(text.textColorDescription.textHighLight)
             _textAlign.value = Event(text.textAlign)


            // Must be set before onTextFontClicked below, because that call pairs the font with
            // this style.
            textStyle = text.textStyle

            val font = getPerInstalledFontByFamily(text.textFontFamily)
            // Falls back to the default font, then to an empty UiTextFont, if a family cannot be
            // loaded.
            val uiFont = getUiFont(context, font) ?: getUiFont(context, DEFAULT_FONT) ?: UiTextFont()
            onTextFontClicked(uiFont)
            textBoxPosition = text.boxPositionInCanvas as Pair<Float, Float>?
            text.textPaging?.let {
                // Without saved padding, the previous padding value is left as it was.
                _textPaging.value = Event(it)
            }
        }
    }


    fun onTextFontClicked(font: UiTextFont) {
        _textFont.value = Event(Pair(font, textStyle))
    }

    fun onTextColorClicked(color: UiTextColor) {
        _textColor.value = Event(color)
    }

    /**
     * Steps to the alignment after the current one using getNext, or resets to Center when none is
     * set.
     */
    fun onTextAlignClicked() {
        _textAlign.value = textAlign.value?.peekContent()?.let {
            Event(TextAlign.values().getNext(it))
        } ?: Event(TextAlign.Center)
    }

    /**
     * A null text is ignored and keeps the last value.
     */
    fun onTextChanged(text: CharSequence?) {
        text?.let { currentText = it.toString() }
    }

    /**
     * Steps to the next highlight mode the same way as alignment, resetting to NoHighlight when
     * none is set.
     */
    fun onTextHighLightClicked() {
        _textHighLight.value = textHighLight.value?.peekContent()?.let {
            Event(TextHighLight.values().getNext(it))
        } ?: Event(TextHighLight.NoHighlight)
    }

     val currentTextColor get() = textColor.value?.peekContent()?.color ?: Color.BLACK
     /**
      * False both when no highlight value exists and when it is NoHighlight.
      */
     val isTextHighLighted get() = textHighLight.value != null && textHighLight.value!!.peekContent()!= TextHighLight.NoHighlight

    //region subscribe window
    fun getSubscribeResultKey() = SUBSCRIBE_RESULT_KEY + hashCode()

    /**
     * All premium-check members delegate to the injected checker, which also holds the stored
     * premium action.
     */
    override fun checkPremium(resultKey: String?) = premiumChecker.checkPremium(resultKey)

    override val showSubscribeWindowEvent get() = premiumChecker.showSubscribeWindowEvent

    override val checkPremiumRout get() = premiumChecker.checkPremiumRout
    //endregion

    companion object {
        /**
         * getSubscribeResultKey appends this view model's hashCode to this prefix to form the key
         * given to checkPremium.
         */
        private const val SUBSCRIBE_RESULT_KEY = "io.jalroren.flows.itemSelectionFlow.textEditorPage.TextEditorViewModel.subscribeResult"

    }
}
