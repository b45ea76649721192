/*
 * Creates a chat with the given users on viewModelScope while progress shows, then opens it
 * through onChatClicked, which also marks it read if it has unread messages.
 */
package io.jalroren.flows.chatFlow.chatFeed

import androidx.lifecycle.viewModelScope
import io.jalroren.R
import io.jalroren.base.utils.Event
import io.jalroren.flows.chatFlow.data.models.requestModels.SimpleCreateChatData
import kotlinx.coroutines.launch

fun ChatsFeedViewModel.createChat(users: List<String>) = viewModelScope.launch {
	progress.value = Event(true)
	runCatching {
		repository.createChat(SimpleCreateChatData(users))
	}.onSuccess {
		// An empty returned id is reported as an error from a string resource.
		if (it.id.isNotEmpty()) onChatClicked(it)
		else errorHandler.handleThrowable(Exception(context.getString(R.string.undefined_create_chat_error_message)))
	}.onFailure {
		errorHandler.handleThrowable(it)
	}
	progress.value = Event(false)
}
