/*
 * Declared as a CoroutineScope extension, so an implementation works inside the caller's scope;
 * data is nullable, so callers may pass null.
 */
package io.jalroren.base.requestReview

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import io.jalroren.base.utils.Event
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the store for an in-app review; progress is reported through data.
 */
interface IRequestReviewManager {
    fun CoroutineScope.requestReview(activity: Activity, data: MutableLiveData<Event<Boolean>>?)
}
