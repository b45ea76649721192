/*
 * Holds a chat count and an unread message count, with value equality over both. Only
 * unreadMessagesCount is readable from outside. chatsCount still takes part in equals, hashCode
 * and toString.
 */
package io.jalroren.flows.chatFlow.data.models.uiModels

class ChatStatsUiModel(
        private val chatsCount: Int = 0,
        val unreadMessagesCount: Int = 0,
) {
    /**
     * An empty companion still lets extension functions be declared on ChatStatsUiModel.Companion.
     */
    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatStatsUiModel) return false

        if (chatsCount != other.chatsCount) return false
        if (unreadMessagesCount != other.unreadMessagesCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = chatsCount
        result = 31 * result + unreadMessagesCount
        return result
    }

    override fun toString(): String {
        return "ChatStatsUiModel(chatsCount=$chatsCount, unreadMessagesCount=$unreadMessagesCount)"
    }
}
