/*
 * Holds one item's reaction state: id, count, recent reactions, and whether the change should
 * animate.
 */
package io.jalroren.flows.reactionsRequestFlow

import io.jalroren.flows.reactionsRequestFlow.data.models.ui.UiReactionModel

data class ReactionDataContainer(
    override val id: Int,
    override var reactionsCount: Int,
    override var lastReactions: List<UiReactionModel>,
    override var reactionAnimationFlag: Boolean = false
) : ReactionsData
