/*
 * Keeps one child's drawing failure from crashing the coordinator's draw pass. drawChild catches
 * anything thrown, prints it, tags Crashlytics with the child's resource entry name and records
 * the exception. It then returns false, as if no invalidation were needed.
 */
package io.jalroren.customViews

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics

class InvestigateCoordinator @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

	public override fun drawChild(canvas: Canvas, child: View?, drawingTime: Long): Boolean {
		return try {
			super.drawChild(canvas, child, drawingTime)
		} catch (e: Throwable) {
			e.printStackTrace()
			FirebaseCrashlytics.getInstance()
				.setCustomKey("ImageView id - ${entryNameOf(child)}", true)
			FirebaseCrashlytics.getInstance().recordException(e)
			false
		}
	}

	private fun entryNameOf(view: View?): String {
		val viewId = view?.id ?: View.NO_ID
		// A null child or one without an id reads as "no id"; getResourceEntryName throws for ids
		// missing from resources, so the number is used instead.
		if (viewId == View.NO_ID) return "no id"
		return runCatching { resources.getResourceEntryName(viewId) }.getOrDefault(viewId.toString())
	}
}
