/*
 * Converts a chat member into its UI model using the repository's context and the viewer's state.
 */
package io.jalroren.flows.chatFlow.data

import io.jalroren.flows.messagesFeedFlow.data.models.ChatMember
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatMemberUiModel.Companion.toChatMemberUiModel

/**
 * A missing user name becomes an empty string, and missing followings become an empty list.
 */
fun ChatsRepo.toChatMemberUi(member: ChatMember) = member.toChatMemberUiModel(context, urlHolder.jalrorenBaseImagesUrl, sharedViewModel.getUserName()?:"", sharedViewModel.followingsData.value?: emptyList())
