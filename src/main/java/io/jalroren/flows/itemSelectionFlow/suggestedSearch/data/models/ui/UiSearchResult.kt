/*
 * Turns raw suggestion words into styled rows for a recycler list. The companion factories reject
 * empty words. They build a Spannable in which matches of the query get a text appearance span,
 * and they prefix hashtag rows with "#". The resulting items compare by word and row type, so list
 * diffing and distinct() treat one word under two types as two rows.
 */
package io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.models.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan

import io.jalroren.R
import io.jalroren.base.utils.applyStyleSpanToMatches
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItemWitchId
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.models.SearchResult

class UiSearchResult(
    private val query: String,
    val word: String,
    val uiString: Spannable,
    val uiType: SearchUiType = SearchUiType.Regular
) : UiRecyclerItemWitchId() {

    /**
     * Row identity for diffing compares only the word, ignoring query, uiString and uiType.
     */
    override fun isItemTheSame(newItem: UiRecyclerItem) = newItem is UiSearchResult && word == newItem.word

    /**
     * Equality and hashCode use word and uiType, so a recent and a trending row of one word both
     * stay, while distinct() drops a server result equal to the typed query.
     */
    override fun equals(other: Any?) = other is UiSearchResult && isItemTheSame(other) && uiType == other.uiType

    /**
     * Combines the same two fields that equals compares, so equal items share a hash for
     * distinct() and sets.
     */
    override fun hashCode(): Int {
        return 31 * word.hashCode() + uiType.hashCode()
    }

    override fun toString(): String {
        return "UiSearchResult(query=$query, word=$word, uiString=$uiString, uiType=$uiType)"
    }

    companion object {

        private const val HASH_TAG = "#"

        /**
         * HashTag rows show the word after "#" with the Regular15 text appearance; Regular and
         * Resent rows use Regular18.
         */
        enum class SearchUiType {
            Regular,
            Resent,
            HashTag
        }

        /**
         * Returns a new SpannableString of text, passing query and a Regular18 TextAppearanceSpan
         * to applyStyleSpanToMatches.
         */
        fun applyTypeface(text: CharSequence, context: Context, query: String): SpannableString =
            applyStyleSpanToMatches(
                text, query, TextAppearanceSpan(context, R.style.TextAppearance_Jalroren_Poppins_Regular18)
            )

        /**
         * Maps a server result and returns null when its word is null or empty. An empty query
         * falls back to the word, so for word "cat" and query "" the span pattern is "cat" itself.
         * For HashTag the displayed text is "#cat", while the stored word stays "cat".
         */
        fun toUiSearchResult(result: SearchResult, context: Context, query: String, type: SearchUiType): UiSearchResult? {
            val text = result.word
            if (!text.isNullOrEmpty())
                return when (type) {
                    SearchUiType.Regular, SearchUiType.Resent -> UiSearchResult(
                        query, text, applyTypeface(text, context, query.ifEmpty { text }), type
                    )

                    SearchUiType.HashTag -> UiSearchResult(
                        query, text, applyStyleSpanToMatches(
                            "$HASH_TAG$text", query.ifEmpty { text }, TextAppearanceSpan(
                                context, R.style.TextAppearance_Jalroren_Poppins_Regular15
                            )
                        ), type
                    )
                }
            return null
        }

        /**
         * Builds a row from plain text, using the text as its own match pattern, and returns null
         * for empty text. Only Resent stores an empty query; Regular and HashTag store the text as
         * the query.
         */
        fun toUiSearchResult(text: String, context: Context, type: SearchUiType) =
            if (text.isNotEmpty())
                when (type) {
                    SearchUiType.Regular -> UiSearchResult(text, text, applyTypeface(text, context, text), type)

                    SearchUiType.Resent -> UiSearchResult("", text, applyTypeface(text, context, text), type)

                    SearchUiType.HashTag -> UiSearchResult(
                        text, text, applyStyleSpanToMatches(
                            "$HASH_TAG$text", text, TextAppearanceSpan(
                                context, R.style.TextAppearance_Jalroren_Poppins_Regular15
                            )
                        ), type
                    )
                }
            else
                null
    }
}
