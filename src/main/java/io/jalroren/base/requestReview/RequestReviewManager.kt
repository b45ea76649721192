/*
 * Asks Google Play for in-app review details inside the caller's coroutine scope and, only if that
 * succeeds, shows the review flow on the given activity. The task callback is turned into a
 * suspending call so the two steps run in order. The optional LiveData gets Event(false) at the
 * start, after a failure and before the flow is launched.
 */
package io.jalroren.base.requestReview

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import io.jalroren.base.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import toothpick.InjectConstructor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@InjectConstructor
class RequestReviewManager(
    private val context: Context
) : IRequestReviewManager {

    override fun CoroutineScope.requestReview(activity: Activity, data: MutableLiveData<Event<Boolean>>?) {
        data?.value = Event(false)

        val manager = ReviewManagerFactory.create(context.applicationContext ?: context)
        launch {
            val reviewInfo: ReviewInfo = try {
                suspendCoroutine { continuation ->
                    manager.requestReviewFlow().addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            continuation.resume(task.result)
                        } else {
                            // A failed task without an exception still resumes with a plain
                            // Exception, so the coroutine does not stay suspended.
                            continuation.resumeWithException(task.exception ?: Exception())
                        }
                    }
                }
            } catch (t: Throwable) {
                t.printStackTrace()
                data?.value = Event(false)
                // Leaves only the launch block, so no review flow starts without review info.
                return@launch
            }
            data?.value = Event(false)
            manager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener { task ->
                // do nothing
            }
        }
    }
}
