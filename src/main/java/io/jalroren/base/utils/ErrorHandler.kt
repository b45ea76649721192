/*
 * Maps a Throwable to one user-facing string and posts it as a one-shot Event; the class is open,
 * so subclasses may override handleThrowable.
 */
package io.jalroren.base.utils

import android.content.Context
import androidx.lifecycle.MutableLiveData
import io.jalroren.R
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Turns a failure into a message for the user and posts it once to [error], which the screen of
 * the view model that holds this handler observes.
 */
open class ErrorHandler(
    val context: Context,
    val error: MutableLiveData<Event<String>>
) {

    open fun handleThrowable(throwable: Throwable) {
        // A cancelled coroutine (its screen left) is no error for the user.
        if (throwable is CancellationException) return
        // An IOException that has a message shows that message; only a blank one becomes the
        // no-internet text.
        val message = when {
            throwable is IOException && throwable.message.isNullOrBlank() ->
                context.getString(R.string.no_internet_error)
            throwable.message.isNullOrBlank() -> context.getString(R.string.unknown_error)
            else -> throwable.message!!
        }
        // postValue lets background threads call this.
        error.postValue(Event(message))
    }
}
