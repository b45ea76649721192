/*
 * Holds one reaction as the UI shows it: its creation date, its described type and an optional
 * user. The companion's Reaction extension builds it from server data, parsing the timestamp and
 * mapping the type, and falls back to the current time or a default description when either is
 * missing. Equality and hashing use all three fields.
 */
package io.jalroren.flows.reactionsRequestFlow.data.models.ui

import io.jalroren.base.utils.getDate
import io.jalroren.flows.canvasFlow.data.models.outfit.reload.User
import io.jalroren.flows.reactionsRequestFlow.data.models.Reaction
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UiReactionModel(
    val createdDate: Date = Date(System.currentTimeMillis()),
    val reactionType: UiReactionDescriptionModel = UiReactionDescriptionModel(),
    private val user: User? = null
) {
    companion object {
        // pattern format server info - "2023-04-02T09:30:44.612884"
        private const val SERVER_DATE_FORMAT: String = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS"
        /**
         * Created on first use and then shared by every conversion.
         */
        private val serverDataFormatter by lazy { SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US) }

        fun Reaction.toUiReactionModel() = UiReactionModel(
            createdDate = getDate(created, serverDataFormatter) ?: Date(System.currentTimeMillis()),
            reactionType = reaction?.let { UiReactionDescriptionModel.toUiReactionTypeModel(it) }
                ?: UiReactionDescriptionModel(),
            user = user
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiReactionModel) return false

        if (createdDate != other.createdDate) return false
        if (reactionType != other.reactionType) return false
        if (user != other.user) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the fields with the multiplier 31; a null user adds 0, which agrees with equals
        // treating two null users as equal.
        var result = createdDate.hashCode()
        result = 31 * result + reactionType.hashCode()
        result = 31 * result + (user?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "UiReactionModel(createdDate=$createdDate, reactionType=$reactionType, user=$user)"
}
