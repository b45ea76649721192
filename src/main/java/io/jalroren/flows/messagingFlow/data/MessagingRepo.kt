/*
 * Loads a message thread, marks a message as seen and sends a reply through the messaging
 * endpoints, turning responses into UI models. Every call needs both a successful response and a
 * non-null body. Otherwise it throws a Throwable carrying the raw HTTP response message. UI
 * mapping always uses the base images URL and the current user name from the shared view model,
 * with an empty string when no name is set.
 */
package io.jalroren.flows.messagingFlow.data

import android.annotation.SuppressLint
import android.content.Context

import io.jalroren.SharedViewModel
import io.jalroren.di.models.UrlHolder
import io.jalroren.flows.messagesFeedFlow.data.models.MessageId
import io.jalroren.flows.messagesFeedFlow.data.models.MessageUIModel
import io.jalroren.flows.messagesFeedFlow.data.models.MessageUIModel.Companion.toMessageUIModel
import io.jalroren.flows.messagesFeedFlow.data.models.NewMessage

import toothpick.InjectConstructor

@InjectConstructor
@SuppressLint("StaticFieldLeak")
class MessagingRepo(
    private val endpoints: IMessagingEndpoints,
    private val urlHolder: UrlHolder,
    private val sharedViewModel: SharedViewModel,
    private val context: Context
) {
    /**
     * parentId is copied straight from the root message's parent field and may be null.
     */
    data class MessagesResult(
        val messages: List<MessageUIModel>,
        val recipient: String,
        val parentId: Int?
    )

    /**
     * Puts the fetched message first and then adds its replies, and the whole list is sorted by
     * creation time. For example, a root created at 5 with replies at 3 and 9 comes out in the
     * order 3, 5, 9.
     */
    suspend fun getMessages(messageId: Int): MessagesResult {
        val result = endpoints.getMessages(messageId)
        return if (result.isSuccessful) {
            result.body()?.let { body ->
                val messages = mutableListOf(
                    body.toMessageUIModel(
                        context,
                        urlHolder.jalrorenBaseImagesUrl,
                        sharedViewModel.getUserName().orEmpty()
                    )
                ).apply {
                    // A null replies list adds nothing, so a thread without replies holds only the
                    // root message.
                    addAll(
                        body
                            .replies
                            ?.map {
                                it.toMessageUIModel(
                                    context,
                                    urlHolder.jalrorenBaseImagesUrl,
                                    sharedViewModel.getUserName().orEmpty()
                                )
                            }.orEmpty()
                    )
                }.sortedBy { it.createdDate.time }.toList()
                // The conversation partner is whichever side is not the current user
                val recipient =
                    if (body.sender.orEmpty() == sharedViewModel.getUserName().orEmpty()) body.recipient.orEmpty() else body.sender.orEmpty()
                // This return sits inside the inline let block, so it exits getMessages directly.
                return MessagesResult(messages, recipient, body.parent)
            } ?: throw Throwable(result.raw().message)
        } else {
            throw Throwable(result.raw().message)
        }
    }

    /**
     * Returns nothing on success and throws when the body is null, even if the status is
     * successful.
     */
    suspend fun markSeen(messageId: Int) {
        val result = endpoints.markSeen(MessageId(messageId))
        if (result.isSuccessful && result.body() != null) {
        } else {
            throw Throwable(result.raw().message)
        }
    }

    suspend fun sendMessage(recipient: String, text: String, parentId: Int?): MessageUIModel {
        // Returns the message from the server's response body rather than building one from the
        // arguments passed in.
        val result = endpoints.sendMessage(NewMessage(text, parentId, recipient))
        return if (result.isSuccessful) {
            result.body()?.let { body ->
                body.toMessageUIModel(
                    context,
                    urlHolder.jalrorenBaseImagesUrl,
                    sharedViewModel.getUserName() ?: ""
                )
            } ?: throw Throwable(result.raw().message)
        } else {
            throw Throwable(result.raw().message)
        }
    }
}
