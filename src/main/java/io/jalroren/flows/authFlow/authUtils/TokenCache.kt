/*
 * Keeps the app's login tokens, account email and password, and per-account counters and flags in
 * one SharedPreferences file, using the encrypted variant when it can be created and the plain
 * private file otherwise. Access and refresh tokens are written together with an expiry time, and
 * those methods share one ReentrantLock; the access token is also held in memory. Per-account data
 * lives under keys built by joining the email with a suffix or prefix. setEmail moves that data
 * from the previous account to the new one, and clearAllCurrentUserData removes it.
 */
package io.jalroren.flows.authFlow.authUtils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.jalroren.base.utils.convertDaysToMills
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class TokenCache(context: Context, private val gson: Gson): ITokenCache {

    /**
     * If creating the master key or the encrypted file throws either checked exception, the same
     * file name is opened as an ordinary private SharedPreferences, so every later call works
     * against whichever store was chosen here.
     */
    private val prefs: SharedPreferences = try {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        EncryptedSharedPreferences.create(
            context,
            TOKEN_PREFS_NAME,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    } catch (e: GeneralSecurityException) {
        e.printStackTrace()
        context.getSharedPreferences(TOKEN_PREFS_NAME, Context.MODE_PRIVATE)
    } catch (e: IOException) {
        e.printStackTrace()
        context.getSharedPreferences(TOKEN_PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Holds the access token in memory; an empty string means nothing is cached, so getSavedToken
     * reads the stored value again.
     */
    private var cashedToken: String = ""
    /**
     * Guards only the token, refresh and expiry methods; the other methods use prefs without
     * taking it.
     */
    private val lock = ReentrantLock()

    init {
        // Run counter stops at 2; a value of 1 marks the first launch
        val count = prefs.getInt(APP_RUN_COUNTER_KEY, 0)
        // Worked case: a fresh install starts at 0 and is stored as 1, the next construction
        // stores 2, and after that nothing is written.
        if (count < 2) {
            prefs.edit(commit = true) {
                putInt(APP_RUN_COUNTER_KEY, count + 1)
            }
        }
    }

    /**
     * True only while the stored counter is exactly 1, which is the state after the first
     * construction on a fresh install.
     */
    override fun isFirstAppRun(): Boolean {
        val count = prefs.getInt(APP_RUN_COUNTER_KEY, 0)
        return count == 1
    }

    /**
     * An expiry time that was never written reads as 0, so a missing token always counts as
     * expired.
     */
    override fun isTokenExpired(): Boolean {
        lock.withLock {
            return prefs.getLong(TOKEN_END_TIME_KEY, 0L) < System.currentTimeMillis()
        }
    }

    override fun isRefreshExpired(): Boolean {
        lock.withLock {
            return prefs.getLong(REFRESH_END_TIME_KEY, 0L) < System.currentTimeMillis()
        }
    }

    override fun getSavedToken(): String {
        lock.withLock {
            // An empty cached value always falls through to the stored copy, so an empty stored
            // token is read from prefs on every call.
            if(cashedToken.isNotEmpty()) return cashedToken
            cashedToken = prefs.getString(TOKEN_KEY, "") ?: ""
            return cashedToken
        }
    }

    override fun setSavedToken(token: String) {
        lock.withLock {
            cashedToken = token
            prefs.edit(commit = true) {
                putString(TOKEN_KEY, cashedToken)
                // The expiry is set to the current time plus the one-day interval, so a token
                // saved at time T reports expired once the clock passes T plus one day.
                putLong(TOKEN_END_TIME_KEY, System.currentTimeMillis() + TOKEN_REFRESH_INTERVAL)
            }
        }
    }

    override fun getRefresh(): String {
        lock.withLock {
            return prefs.getString(REFRESH_KEY, "") ?: ""
        }
    }

    /**
     * Works like setSavedToken but uses the 39-day interval and has no in-memory copy.
     */
    override fun setRefresh(refresh: String) {
        lock.withLock {
            prefs.edit(commit = true) {
                putString(REFRESH_KEY, refresh)
                putLong(REFRESH_END_TIME_KEY, System.currentTimeMillis() + REFRESH_REFRESH_INTERVAL)
            }
        }
    }

    override fun setLastOutfit(id: Int) {
        prefs.edit(commit = true) {
            // The key here is the literal text shown, which is a different key from the access
            // token's "access_token_key".
            putInt("TOKEN_KEY", id)
        }
    }

    /**
     * -1 is the stored sentinel for no id, so a real id of -1 also comes back as null.
     */
    override fun getLastOutfit(): Int? {
        val id = prefs.getInt("TOKEN_KEY", -1)
        return if (id != -1) {
            id
        } else {
            null
        }
    }

    override fun setPassword(password: String) {
        prefs.edit(commit = true) {
            putString(PASSWORD_KEY, password)
        }
    }

    override fun getPassword(): String {
        return prefs.getString(PASSWORD_KEY, "") ?: ""
    }

    /**
     * When the email changes to a different non-empty value, the old account's marker, chat-intro
     * flag, background-removal limit and counters are moved to the new email before the new email
     * is stored.
     */
    override fun setEmail(username: String) {
        val oldUserName = getEmail()
        if(oldUserName.isNotEmpty() && oldUserName != username) {
            prefs.edit(commit = true) {
                remove(oldUserName)
            }
            // The intro flag is carried over only if the old account had already seen it;
            // otherwise the new account keeps its own flag.
            if (prefs.getBoolean(CHAT_INTRO_WATCHED_KEY + oldUserName, false)) {
                prefs.edit(commit = true) {
                    remove(CHAT_INTRO_WATCHED_KEY + oldUserName)
                }
                markChatIntroShowedFor(username)
            }
            saveUser(username)
            // With an empty new email this block and the counter block are skipped, so the limit
            // and counters stay under the old email's keys.
            if (oldUserName.isNotEmpty() && username.isNotEmpty()) {
                prefs.edit(commit = true) {
                    // The value is read from prefs, not from the open editor, so it sees the
                    // committed old value before the removal below is applied.
                    prefs.getString("${oldUserName}${REMOVE_BG_LIMIT_KEY}", null)?.let {
                        remove("${oldUserName}${REMOVE_BG_LIMIT_KEY}")
                        putString("${username}${REMOVE_BG_LIMIT_KEY}", it)
                    }
                }
            }

            if (oldUserName.isNotEmpty() && username.isNotEmpty()) {
                prefs.edit(commit = true) {
                    // getCount also reads committed values, so every old counter is read before
                    // the removals and writes in this editor are committed together.
                    COUNTERS.forEach { counter ->
                        val count = getCount(oldUserName, counter)
                        remove("${oldUserName}${counter}")
                        putInt("${username}${counter}", count)
                    }
                }
            }
        }
        prefs.edit(commit = true) {
            putString(USER_NAME_KEY, username)
        }
    }

    override fun getEmail(): String {
        return prefs.getString(USER_NAME_KEY, "") ?: ""
    }

    /**
     * The tokens are reset through their setters, so the expiry times are rewritten to now plus
     * their intervals even though the stored strings are empty.
     */
    override fun clearAllCurrentUserData() {
        setPassword("")
        setMessagingToken("")
        setSavedToken("")
        setRefresh("")
        // This read must come before the final write below, which blanks the email and would leave
        // no per-account keys to find.
        val currentUserName = getEmail()
        if(currentUserName.isNotEmpty()) {
            prefs.edit(commit = true) {
                remove(currentUserName)
            }
            if (prefs.getBoolean(CHAT_INTRO_WATCHED_KEY + currentUserName, false)) {
                prefs.edit(commit = true) {
                    remove(CHAT_INTRO_WATCHED_KEY + currentUserName)
                }
            }
            if (currentUserName.isNotEmpty()) {
                prefs.edit(commit = true) {
                    remove("${currentUserName}${REMOVE_BG_LIMIT_KEY}")
                }
            }
            if (currentUserName.isNotEmpty()) {
                prefs.edit(commit = true) {
                    COUNTERS.forEach { counter ->
                        remove("${currentUserName}${counter}")
                    }
                }
            }
        }
        prefs.edit(commit = true) {
            putString(USER_NAME_KEY, "")
        }
    }

    /**
     * An account counts as new when no marker string is stored under its email; an empty email is
     * never new.
     */
    override fun isUserNew(userName: String): Boolean {
        if(userName.isEmpty()) return false
        val user = prefs.getString(userName, "")
        return user.isNullOrEmpty()
    }

    /**
     * The marker is written once, with the email as both key and value, and only if it is not
     * already present.
     */
    override fun saveUser(userName: String) {
        if(userName.isNotEmpty() && isUserNew(userName)) {
            prefs.edit(commit = true) {
                putString(userName, userName)
            }
        }
    }

    /**
     * An empty email never shows the intro; otherwise it is shown until markChatIntroShowedFor
     * stores true for that email.
     */
    override fun isNeedShowChatIntro(userEmail: String): Boolean {
        return if (userEmail.isEmpty()) {
            false
        } else {
            !prefs.getBoolean(CHAT_INTRO_WATCHED_KEY + userEmail, false)
        }
    }

    override fun markChatIntroShowedFor(userEmail: String) {
        if (userEmail.isNotEmpty()) {
            prefs.edit(commit = true) {
                putBoolean(CHAT_INTRO_WATCHED_KEY + userEmail, true)
            }
        }
    }

    override fun setMessagingToken(token: String) {
        prefs.edit(commit = true) {
            putString(MESSAGING_TOKEN_KEY, token)
        }
    }

    override fun getMessagingToken(): String = prefs.getString(MESSAGING_TOKEN_KEY, "") ?: ""

    /**
     * Only the open-canvas counter is removed; a later getCount then returns 0 for it.
     */
    override fun clearCount(userEmail: String): Boolean {
        return if (userEmail.isEmpty() || OPEN_CANVAS_COUNTER_KEY.isEmpty()) {
            false
        } else {
            prefs.edit(commit = true) {
                remove("${userEmail}${OPEN_CANVAS_COUNTER_KEY}")
            }
            true
        }
    }

    /**
     * Returns the new count, or 0 without writing when either argument is empty.
     */
    override fun increaseCount(userEmail: String, key: String): Int {
        if (userEmail.isEmpty() || key.isEmpty()) return 0
        val count = getCount(userEmail, key)
        // Worked case: a stored count of Int.MAX_VALUE - 1 makes count + 1 equal Int.MAX_VALUE, so
        // 0 is stored while Int.MAX_VALUE is still returned.
        if(count + 1 == Int.MAX_VALUE) {
            prefs.edit(commit = true) {
                putInt("${userEmail}${key}", 0)
            }
        } else {
            prefs.edit(commit = true) {
                putInt("${userEmail}${key}", count + 1)
            }
        }
        return count + 1
    }

    /**
     * A counter that was never written reads as 0, the same value as EMPTY_COUNT.
     */
    override fun getCount(userEmail: String, counterKey: String): Int {
        if (userEmail.isEmpty() || counterKey.isEmpty()) return EMPTY_COUNT
        return prefs.getInt("${userEmail}${counterKey}", 0)
    }

    override fun getEndedTutorials(): List<ITokenCache.Tutorial> {
        val type = object : TypeToken<List<ITokenCache.Tutorial>>() {}.type
        // With nothing stored, the string is null, Gson returns null, and the result falls back to
        // an empty list.
        return gson.fromJson(prefs.getString(ENDED_TUTORIALS_KEY, null), type) ?: emptyList()
    }

    /**
     * Reads the list, appends the tutorial and writes the whole list back as JSON; a tutorial that
     * is already there, compared with equals, causes no write.
     */
    override fun setTutorialEnded(tutorial: ITokenCache.Tutorial) {
        val types = getEndedTutorials().toMutableList()
        if (!types.contains(tutorial)) {
            types.add(tutorial)
            prefs.edit(commit = true) {
                putString(
                    ENDED_TUTORIALS_KEY,
                    gson.toJson(types)
                )
            }
        }
    }

    companion object {
        const val EMPTY_COUNT = 0

        private const val TOKEN_PREFS_NAME = "token_prefs"
        private const val TOKEN_KEY = "access_token_key"
        private const val REFRESH_KEY = "refresh_token_key"
        private const val PASSWORD_KEY = "password_key"
        private const val USER_NAME_KEY = "user_name_key"
        private const val MESSAGING_TOKEN_KEY = "messaging_token_key"
        private const val TOKEN_END_TIME_KEY = "token_end_time_key"
        private const val REFRESH_END_TIME_KEY = "refresh_end_time_key"
        private const val APP_RUN_COUNTER_KEY = "counter_key"
        /**
         * This is a prefix followed by the email, while the other per-account keys put the email
         * first and add a suffix.
         */
        private const val CHAT_INTRO_WATCHED_KEY = "chat_intro_watched_by_"
        private const val REMOVE_BG_LIMIT_KEY = "_remove_bg_limit"
        const val PUBLISH_OUTFIT_COUNTER_KEY = "_outfit_counter"
        const val PUBLISH_OUTFIT_FOR_SUBSCRIBE_COUNTER_KEY = "subscribe_outfit_counter"
        const val OPEN_APP_COUNTER_KEY = "_open_app_counter"
        const val OPEN_CANVAS_COUNTER_KEY = "open_canvas_counter_key"
        private const val ENDED_TUTORIALS_KEY = "ended_tutorials"

        /**
         * These are the counters that setEmail moves and clearAllCurrentUserData removes for the
         * current account.
         */
        private val COUNTERS = listOf(PUBLISH_OUTFIT_COUNTER_KEY, PUBLISH_OUTFIT_FOR_SUBSCRIBE_COUNTER_KEY, OPEN_APP_COUNTER_KEY, OPEN_CANVAS_COUNTER_KEY)

        /**
         * The day counts are turned into millisecond intervals by convertDaysToMills and added to
         * the current time when a token is saved.
         */
        private const val TOKEN_REFRESH_INTERVAL_DAYS: Int = 1
        private val TOKEN_REFRESH_INTERVAL: Long = convertDaysToMills(TOKEN_REFRESH_INTERVAL_DAYS)
        private const val REFRESH_REFRESH_INTERVAL_DAYS: Int = 39
        private val REFRESH_REFRESH_INTERVAL: Long = convertDaysToMills(REFRESH_REFRESH_INTERVAL_DAYS)
    }
}
