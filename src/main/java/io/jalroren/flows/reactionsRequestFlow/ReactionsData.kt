/*
 * The item contract for reactions: an id that never changes and three mutable fields that
 * IReactionManager.refresh overwrites in place.
 */
package io.jalroren.flows.reactionsRequestFlow

import io.jalroren.flows.reactionsRequestFlow.data.models.ui.UiReactionModel

/**
 * Item contract that refresh and getReactionDataById rely on to find items by id.
 */
interface ReactionsData {
    val id: Int
    var lastReactions: List<UiReactionModel>
    var reactionAnimationFlag: Boolean
    var reactionsCount: Int
}
