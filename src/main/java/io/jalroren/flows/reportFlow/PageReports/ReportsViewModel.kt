/*
 * Loads the report reasons for the current target and shows them through LiveData. Each read of
 * reports starts a fresh coroutine: it raises the progress flag, picks a source from itemId and
 * reportedUser, posts the list, sends failures to errorHandler and clears the flag.
 */
package io.jalroren.flows.reportFlow.PageReports

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import io.jalroren.R
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.flows.reportFlow.base.ReportBaseViewModel
import io.jalroren.flows.reportFlow.data.ReportsRepo
import io.jalroren.flows.reportFlow.data.constantReports
import io.jalroren.flows.reportFlow.data.constantUserReports
import io.jalroren.flows.reportFlow.data.models.Report

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import toothpick.InjectConstructor

@SuppressLint("StaticFieldLeak")
@InjectConstructor
class ReportsViewModel(
    errorHandler: ErrorHandler,
    private val repository: ReportsRepo,
    private val context: Context
): ReportBaseViewModel(errorHandler) {

    private var loadReportsJob: Job? = null

    private val _reportsRoutEvent: MutableLiveData<List<Report>> = MutableLiveData()
    val reports    : MutableLiveData<List<Report>>
        get() {
            // Only the newest read's job can publish results, because earlier jobs are cancelled
            // here.
            loadReportsJob?.cancel() // Cancel previous job if any
            progress.value = Event(true) // Notify UI about loading progress
            loadReportsJob = viewModelScope.launch {
                runCatching {
                    // A non-zero itemId fetches from the repository. With an itemId of 0 and a
                    // non-empty reportedUser, the fixed user list is used. With an itemId of 0 and
                    // an empty reportedUser, the code throws a localized error, which onFailure
                    // then handles.
                    itemId
                        .takeIf { it != 0 }
                        ?.let {
                            repository.getReports(constantReports, it)
                        } ?: if (reportedUser.isNotEmpty()) {
                            constantUserReports
                        } else {
                            throw Exception(context.getString(R.string.not_existing_target_error))
                        }
                }.onSuccess { reports ->
                    _reportsRoutEvent.value = reports
                }
                    .onFailure {
                        // runCatching also catches cancellation, so it is rethrown here. A job
                        // cancelled by a newer read is not reported as an error, and it skips the
                        // final progress update.
                        if (it is CancellationException) throw it
                        errorHandler.handleThrowable(it)
                    }
                progress.value = Event(false) // Notify UI about loading progress
            }
            // The same LiveData instance is returned on every read, so current observers get each
            // new list.
            return _reportsRoutEvent
        }

}
