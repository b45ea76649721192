/*
 * A Material switch whose checked state can be changed without notifying its listener, by
 * remembering the last listener set and detaching it around the change.
 */
package io.jalroren.customViews

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import com.google.android.material.switchmaterial.SwitchMaterial

class SilentSwitch @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : SwitchMaterial(context, attrs, defStyleAttr) {

	private var savedListener: CompoundButton.OnCheckedChangeListener? = null

	fun silentlySetChecked(checked: Boolean) {
		// Calls super directly so the override does not clear savedListener.
		super.setOnCheckedChangeListener(null)
		isChecked = checked
		super.setOnCheckedChangeListener(savedListener)
	}

	override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
		savedListener = listener
		super.setOnCheckedChangeListener(listener)
	}
}
