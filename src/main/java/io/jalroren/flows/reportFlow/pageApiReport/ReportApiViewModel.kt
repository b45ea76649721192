/*
 * Sends the current report about a product or an outfit, choosing the repository call by the
 * report target category from the base view model. Each send runs in a viewModelScope coroutine
 * kept in sendReportJob, so a new call cancels the one still running. The progress event is raised
 * before launch and cleared when the coroutine ends. Success raises the report success event, and
 * errors go to the shared error handler.
 */
package io.jalroren.flows.reportFlow.pageApiReport

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.viewModelScope
import io.jalroren.R
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.flows.reportFlow.ReportsParentFragment.Companion.ReportTargetCategory
import io.jalroren.flows.reportFlow.base.ReportBaseViewModel
import io.jalroren.flows.reportFlow.data.ReportsRepo
import io.jalroren.flows.reportFlow.data.models.UiApiReport
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import toothpick.InjectConstructor

@SuppressLint("StaticFieldLeak")
@InjectConstructor
class ReportApiViewModel(
    errorHandler: ErrorHandler,
    private val repository: ReportsRepo,
    private val context: Context,
) : ReportBaseViewModel(errorHandler) {
    /**
     * Must be set before sendReport; while it is null, every send fails with the
     * not-existing-report message.
     */
    var report: UiApiReport? = null
    /**
     * The running send. It is cancelled on a repeated call, so only the latest request can emit
     * results.
     */
    private var sendReportJob: Job? = null
    fun sendReport() {
        when (reportTargetCategory) {
            ReportTargetCategory.ToProduct -> {
                sendReportJob?.cancel()
                progress.value=Event(true)
                sendReportJob = viewModelScope.launch {
                    runCatching {
                        val entity =
                            report ?: throw Exception(context.getString(R.string.not_existing_report))
                        // An itemId of 0 means no target was set, so this fails before any request
                        // is made.
                        if (itemId == 0) throw Exception(context.getString(R.string.not_existing_product_error))
                        // no reason chosen: nothing is sent
                        if (entity.reason == 0) return@runCatching false
                        repository.sendReportForProduct(itemId, entity.reason)
                    }.onSuccess {
                        // Only the explicit false from the reason-0 path suppresses the event; any
                        // other result, including one with no value, counts as success.
                        if (it != false) _reportSussesEvent.value = Event(true)
                    }.onFailure {
                        // Cancellation is rethrown so a replaced job neither reports an error nor
                        // reaches the progress reset below; the newer job owns the progress state.
                        if (it is CancellationException) throw it
                        errorHandler.handleThrowable(it)
                    }
                    progress.value = Event(false)
                }
            }
            ReportTargetCategory.ToOutfit -> {
                sendReportJob?.cancel()
                progress.value=Event(true)
                sendReportJob = viewModelScope.launch {
                    runCatching {
                        val entity =
                            report ?: throw Exception(context.getString(R.string.not_existing_report))
                        if (itemId == 0) throw Exception(context.getString(R.string.not_existing_target_error))
                        // no reason chosen: nothing is sent
                        if (entity.reason == 0) return@runCatching false
                        repository.sendReportForOutfit(itemId, entity.reason)
                    }.onSuccess {
                        if (it != false) _reportSussesEvent.value = Event(true)
                    }.onFailure {
                        if (it is CancellationException) throw it
                        errorHandler.handleThrowable(it)
                    }
                    progress.value = Event(false)
                }
            }
            else -> {
                // Other categories send nothing and raise no progress; they only report an error.
                errorHandler.handleThrowable(Exception(context.getString(R.string.not_existing_report)))
            }
        }
    }
}
