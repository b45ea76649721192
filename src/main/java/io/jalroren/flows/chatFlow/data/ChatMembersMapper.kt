/*
 * Maps chat members to UI models and keeps only those with Active status and a non-empty name.
 * Each member is converted with the repo's context, the image base URL, the current user name and
 * the followings list. The current user's model is then placed first.
 */
package io.jalroren.flows.chatFlow.data

import io.jalroren.base.utils.addToFront
import io.jalroren.flows.messagesFeedFlow.data.models.ChatMember
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatMemberUiModel
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatMemberUiModel.Companion.toChatMemberUiModel
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatMsgSenderStatus

internal class ChatMembersMapper(
	private val repo: ChatsRepo): (List<ChatMember>) -> List<ChatMemberUiModel> {
	
	override fun invoke(iterable: List<ChatMember>): List<ChatMemberUiModel> =
		mutableListOf<ChatMemberUiModel>().let { mutableMemberDataList ->
			iterable.forEach { member ->
				member.toChatMemberUiModel(
					repo.context, repo.urlHolder.jalrorenBaseImagesUrl,
					repo.sharedViewModel.getUserName() ?: "",
					repo.sharedViewModel.followingsData.value ?: emptyList()
				).also { chatMemberUiModel ->
					if (chatMemberUiModel.status == ChatMsgSenderStatus.Active &&
						chatMemberUiModel.name.isNotEmpty()
					) {
						// Members that fail the check are left out, so the result can be shorter
						// than the input list or even empty.
						mutableMemberDataList.add(chatMemberUiModel)
					}
				}
			}
			// The current user, if present, is moved to the front of the list
			mutableMemberDataList.firstOrNull {
				// firstOrNull picks only the first model flagged as the current user. If no model
				// is flagged, the let block is skipped and the filtered list is returned in input
				// order.
				it.isSenderCurrentUser
			}?.let { currentChatMemberModel ->
				mutableMemberDataList.remove(currentChatMemberModel)
				currentChatMemberModel.addToFront(
					mutableMemberDataList
				)
			} ?: mutableMemberDataList
		}
	
}
