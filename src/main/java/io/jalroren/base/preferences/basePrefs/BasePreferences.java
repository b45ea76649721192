/*
 * Base for preference stores whose subclasses supply the SharedPreferences; setStringPref writes a
 * single string through it.
 */
package io.jalroren.base.preferences.basePrefs;

import android.content.SharedPreferences;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BasePreferences {
    public abstract SharedPreferences getPreferences();

    public enum Mode {
        MODE_PRIVATE(0),
        /**
         * The ints match Android's Context.MODE_PRIVATE and MODE_APPEND values and are read back
         * through getMode.
         */
        MODE_APPEND(32768);

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final int mode;

        Mode(int mode) {
            this.mode = mode;
        }

        public final int getMode() {
            return this.mode;
        }
    }

    public final void setStringPref(@NotNull String key, @Nullable String value, boolean sync) {
        SharedPreferences preferences = getPreferences();
        SharedPreferences.Editor editor = preferences.edit().putString(key, value);
        // commit writes to storage before returning, and its boolean result is ignored here. apply
        // updates memory at once and writes in the background. A null value removes the key.
        if (sync) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
