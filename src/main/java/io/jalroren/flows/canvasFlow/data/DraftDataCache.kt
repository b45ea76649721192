/*
 * Keeps one CanvasDraft as Gson JSON in a SharedPreferences file, "draftData" unless another name
 * is given, by building on BaseSharedPrefs. saveDraft overwrites the one stored entry, and
 * getSavedDraft returns null until a draft has been saved.
 */
package io.jalroren.flows.canvasFlow.data

import android.content.Context

import com.google.gson.Gson

import io.jalroren.base.preferences.basePrefs.BaseSharedPrefs
import io.jalroren.customViews.canvas.views.models.CanvasDraft

import toothpick.InjectConstructor

@InjectConstructor
class DraftDataCache @JvmOverloads constructor(
    context: Context,
    private val gson: Gson,
    prefFileName: String = PREFERENCES_FILE,
) :
    BaseSharedPrefs(context, prefFileName), IDraftDataCache {

    override fun clearSavedDraft() {
        // clear() removes every key in this preferences file, not only the saved draft entry.
        preferences.edit().clear().apply()
    }

    override fun saveDraft(draft: CanvasDraft) {
        setStringPref(PREF_FOR_SAVED_DRAFT, gson.toJson(draft), false)
    }

    override fun getSavedDraft(): CanvasDraft? {
        val json = preferences.getString(PREF_FOR_SAVED_DRAFT, null)
        // Returns null when no draft has been stored; otherwise it parses the stored JSON back
        // into a CanvasDraft.
        return if (json != null) gson.fromJson(json, CanvasDraft::class.java) else null
    }

    companion object {
        private const val PREFERENCES_FILE = "draftData"
        private const val PREF_FOR_SAVED_DRAFT = "savedDraft"
        private const val PREF_FOR_DRAFT_ID = "draftId"
    }
}
