/*
 * Holds the text-input sheet's state, made of the arguments unpacked by setInitData and the latest
 * text pushed by onCommentTextChanged. Each read of resultBundle builds a new bundle from the
 * start text, the current text and any transit payload entries.
 */
package io.jalroren.flows.inputTextFlow

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.viewModels.BaseViewModel
import kotlinx.parcelize.Parcelize
import toothpick.InjectConstructor

@InjectConstructor
class InputTextViewModel(
    errorHandler: ErrorHandler
) : BaseViewModel(errorHandler) {
    var resultKey: String? = null
        private set
    var startTextData: StartText = StartText()
        private set
    private var commentText: String = ""
    private var transitPayload: Bundle? = null

    val resultBundle: Bundle
        get() {
            return bundleOf(
                START_TEXT_KEY to startTextData,
                RESULT_TEXT_KEY to commentText
            ).apply {
                // Payload entries are merged last, so a payload key equal to START_TEXT_KEY or
                // RESULT_TEXT_KEY replaces that value.
                transitPayload?.let { putAll(it) }
            }
        }

    fun onCommentTextChanged(it: CharSequence?) {
        // A null sequence becomes the string "null" through Kotlin's nullable toString().
        commentText = it.toString()
    }

    fun setInitData(bundle: Bundle) {
        resultKey = bundle.getString(RESULT_KEY)
        transitPayload = bundle.getBundle(TRANSIT_PAYLOAD_KEY)
        // A missing start text falls back to an empty, non-hint StartText.
        startTextData = bundle.getParcelable(START_TEXT_KEY) ?: StartText()
    }

    companion object {
        private const val RESULT_KEY = "io.jalroren.flows.inputTextFlow.InputTextViewModel.ResultKey"
        private const val RESULT_TEXT_KEY =
            "io.jalroren.flows.inputTextFlow.InputTextViewModel.ResultTextKey"
        private const val START_TEXT_KEY = "io.jalroren.flows.inputTextFlow.InputTextViewModel.StartText"
        private const val HINT_KEY = "io.jalroren.flows.inputTextFlow.InputTextViewModel.HintKey"
        private const val TRANSIT_PAYLOAD_KEY =
            "io.jalroren.flows.inputTextFlow.InputTextViewModel.TransitPayload"

        /**
         * Travels as a Parcelable under the same START_TEXT_KEY in both the arguments and the
         * result bundle.
         */
        @Parcelize
        data class StartText(
            val text: String = "",
            val isHint: Boolean = false
        ) : Parcelable
    }
}
