/*
 * Maps every chat member to a UI model, keeping the input order with no filtering. Each member
 * gets the repo's context, the image base URL, the current user name (empty if null) and the
 * followings list (empty if it is not loaded).
 */
package io.jalroren.flows.chatFlow.data

import io.jalroren.flows.messagesFeedFlow.data.models.ChatMember
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatMemberUiModel
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatMemberUiModel.Companion.toChatMemberUiModel

internal class AddMembersToChatMapper(
	private val repo: ChatsRepo): (List<ChatMember>) -> List<ChatMemberUiModel> {
	
	override fun invoke(iterable: List<ChatMember>): List<ChatMemberUiModel> =
		iterable.map { member ->
			member.toChatMemberUiModel(
				repo.context, repo.urlHolder.jalrorenBaseImagesUrl,
				repo.sharedViewModel.getUserName() ?: "",
				repo.sharedViewModel.followingsData.value ?: emptyList()
			)
		}
	
}
