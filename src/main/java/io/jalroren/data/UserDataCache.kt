/*
 * A shared-preferences store for the current user's data, built on BaseSharedPrefs and holding a
 * Gson instance. The file name defaults to PREFERENCES_FILE, and the companion holds keys for the
 * profile, likes and followings entries.
 */
package io.jalroren.data

import android.content.Context

import com.google.gson.Gson

import io.jalroren.base.preferences.IUserDataCache
import io.jalroren.base.preferences.basePrefs.BaseSharedPrefs

import toothpick.InjectConstructor

@InjectConstructor
class UserDataCache(
    context: Context,
    private val gson: Gson,
    prefFileName: String = PREFERENCES_FILE
) : BaseSharedPrefs(context, prefFileName), IUserDataCache {
    companion object {
        private const val PREFERENCES_FILE = "currentUserData"
        private const val PREF_FOR_USER_PROFILE = "profileData"
        private const val PREF_FOR_LIKES_DATA = "likesData"
        private const val PREF_FOR_FOLLOWINGS_DATA = "followingsData"
    }
}
