/*
 * Turns reaction UI actions into navigation events and applies reaction changes optimistically.
 * Clicks post one-shot Event routes to the history or request screens through reactionRout.
 * updateReactions publishes an incremented container to the shared view model and then sends the
 * reaction through the repository. If a send is still active, or the send fails, it publishes the
 * result of restore to roll the change back. invalidate cancels the pending send.
 */
package io.jalroren.flows.reactionsRequestFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ReactionHistoryRout
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ReactionRequestRout
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.flows.reactionsRequestFlow.data.ReactionsRepo
import io.jalroren.flows.reactionsRequestFlow.data.models.ui.UiReactionDescriptionModel
import io.jalroren.flows.reactionsRequestFlow.data.models.ui.UiReactionModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import toothpick.InjectConstructor

@InjectConstructor
class ReactionManager(
    private val reactionsRepository: ReactionsRepo, private val sharedViewModel: SharedViewModel
) : IReactionManager, IReactionUpdater, IReactionDistributor {

    companion object {
        /**
         * Undoes one optimistic add by lowering the count by one and dropping the last reaction,
         * for example count 5 with 3 reactions becomes count 4 with the first 2. A count at or
         * below zero is returned unchanged.
         */
        fun restore(updatedContainer: ReactionDataContainer): ReactionDataContainer {
            return if (updatedContainer.reactionsCount <= 0) {
                updatedContainer
            } else {
                updatedContainer.copy(
                    reactionsCount = updatedContainer.reactionsCount - 1,
                    lastReactions = updatedContainer.lastReactions.dropLast(1)
                )
            }
        }
    }

    /**
     * Optional; when null, failures are rolled back without being reported.
     */
    var errorHandler: ErrorHandler? = null

    private var sendReactionJob: Job? = null

    private val _reactionRout = MutableLiveData<Event<*>>()
    val reactionRout: LiveData<Event<*>>
        get() = _reactionRout

    /**
     * Returns the shared view model's LiveData itself, the same object updateReactions writes to.
     */
    val _reactionUpdatedEvent: MutableLiveData<ReactionsData?>
        get() = sharedViewModel._reactionUpdatedEvent

    override fun onReactionsClicked(itemId: Int, requestResultKey: String) {
        // Setting value directly requires the main thread.
        _reactionRout.value = Event(ReactionHistoryRout(requestResultKey, itemId))
    }

    override fun reactionRequest(itemId: Int, requestResultKey: String) {
        _reactionRout.value = Event(ReactionRequestRout(requestResultKey, itemId))
    }

    override fun updateReactions(data: ReactionsData?, reaction: UiReactionDescriptionModel) {
        // Null data means nothing is published or sent.
        if (data == null) return
        val lastReactions = data.lastReactions.toMutableList()
        val reactionsCount = data.reactionsCount + 1
        val reactionModel = UiReactionModel(reactionType = reaction)
        lastReactions.add(reactionModel)
        // Published first with the animation flag set, so observers see count 4 become 5 with the
        // new reaction appended before any network call.
        sharedViewModel._reactionUpdatedEvent.value = ReactionDataContainer(
            id = data.id,
            reactionsCount = reactionsCount,
            lastReactions = lastReactions,
            reactionAnimationFlag = true
        )
        // Same values without the flag; restore and the send work from this one. It shares the
        // lastReactions list with the published container, but dropLast builds a new list, so that
        // list is not altered.
        val updatedContainer = ReactionDataContainer(
            id = data.id,
            reactionsCount = reactionsCount,
            lastReactions = lastReactions,
            reactionAnimationFlag = false
        )
        val reactionId = reaction.id
        // A send is already running: roll back the optimistic update instead of sending again
        if (sendReactionJob?.isActive == true) {
            sharedViewModel._reactionUpdatedEvent.value = restore(updatedContainer)
        } else {
            // Stored so that the next call sees isActive and invalidate can cancel it; on success
            // nothing more is published and the optimistic state stays.
            sendReactionJob = MainScope().launch {
                runCatching {
                    reactionsRepository.addReaction(updatedContainer.id, reactionId)
                }.onFailure {
                    // Roll back before reporting, so the UI reverts even when errorHandler is
                    // null.
                    _reactionUpdatedEvent.value = restore(updatedContainer)
                    errorHandler?.handleThrowable(it)
                }
            }
        }
    }

    override fun invalidate() {
        sendReactionJob?.cancel()
    }
}
