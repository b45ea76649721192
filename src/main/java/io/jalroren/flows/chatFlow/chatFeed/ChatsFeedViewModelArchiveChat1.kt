/*
 * Archives a chat on viewModelScope, showing progress throughout; success emits a reload, failure
 * goes to the error handler.
 */
package io.jalroren.flows.chatFlow.chatFeed

import androidx.lifecycle.viewModelScope
import io.jalroren.base.utils.Event
import kotlinx.coroutines.launch

fun ChatsFeedViewModel.archiveChat(chatId: String, isSwipeAction: Boolean) = viewModelScope.launch {
	progress.value = Event(true)
	runCatching {
		repository.archiveChat(chatId)
	}.onSuccess {
		reloadContentSilent(null)
	}.onFailure {
		errorHandler.handleThrowable(it)
		// After a failed swipe, asks the view to refresh the list.
		if (isSwipeAction) _notifyChatList.value = Event(Any())
	}
	progress.value = Event(false)
}
