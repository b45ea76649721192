/*
 * Opens the named SharedPreferences file with the given mode and supplies it to BasePreferences.
 */
package io.jalroren.base.preferences.basePrefs

import android.content.Context
import android.content.SharedPreferences

open class BaseSharedPrefs(
    context: Context,
    prefFileName: String,
    mode: BasePreferences.Mode = BasePreferences.Mode.MODE_PRIVATE
) : BasePreferences() {

    /**
     * Fetched once at construction; getPreferences always returns this same instance.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(prefFileName, mode.mode)
    final override fun getPreferences(): SharedPreferences {
            return sharedPreferences
        }
}
