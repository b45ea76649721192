/*
 * Swallows any exception thrown while an image view draws, printing it and reporting it to
 * Crashlytics. The report carries a key naming the view's resource entry, or its numeric id when
 * no entry exists.
 */
package io.jalroren.customViews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.ImageView
import com.google.firebase.crashlytics.FirebaseCrashlytics

@SuppressLint("AppCompatCustomView")
class SafeImageView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
	defStyleRes: Int = 0
) : ImageView(context, attrs, defStyleAttr, defStyleRes) {
	public override fun onDraw(canvas: Canvas) {
		try {
			super.onDraw(canvas)
		} catch (e: Throwable) {
			e.printStackTrace()
			FirebaseCrashlytics.getInstance()
				.setCustomKey("ImageView id - ${runCatching { resources.getResourceEntryName(id) }.getOrElse { id.toString() }}", true)
			FirebaseCrashlytics.getInstance().recordException(e)
		}
	}
}
