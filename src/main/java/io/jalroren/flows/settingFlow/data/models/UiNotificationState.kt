/*
 * Non-null notification flags for the UI, built from NotificationState by toUiNotificationState.
 */
package io.jalroren.flows.settingFlow.data.models

data class UiNotificationState(
    val likes: Boolean = false,
    val follows: Boolean = false,
    val messages: Boolean = false,
    val community: Boolean = false,
    val engagements: Boolean = false,
    val other: Boolean = false
) {
    companion object {
        /**
         * Any null flag becomes false: likes = null with follows = true yields likes = false,
         * follows = true, and the other flags copy across unchanged.
         */
        fun toUiNotificationState(state: NotificationState): UiNotificationState {
            return UiNotificationState(
                likes = state.likes ?: false,
                follows = state.follows ?: false,
                messages = state.messages ?: false,
                community = state.community ?: false,
                engagements = state.engagements ?: false,
                other = state.other ?: false
            )
        }
    }
}
