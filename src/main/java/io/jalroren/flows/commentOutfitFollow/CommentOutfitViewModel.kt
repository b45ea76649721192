/*
 * Backs the outfit comments screen: it loads an outfit's comments, posts comments and replies,
 * edits, deletes and reports comments, and searches users for @ mentions while the input text
 * changes. Edits, deletes and reports change the cached list in _comments first, then call the
 * repository, and reload silently on failure so the list returns to the server's state. The job
 * fields coordinate this: editCommentJob lets one edit, delete or report request run at a time,
 * and an active sendCommentJob stops reloads and deletes from changing uiState. The view sets
 * outfitId before loading or sending, and bottom-menu results come back carrying the comment id in
 * their Bundle.
 */
package io.jalroren.flows.commentOutfitFollow

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivityRouter.JalrorenRouts
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.addToPosAndReturnNewInstance
import io.jalroren.base.utils.isMentionsLink
import io.jalroren.base.utils.remove
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.data.models.uimodels.UiProfile
import io.jalroren.flows.bottomMenu.BottomMenuFragment.Companion.BottomMenuItemData
import io.jalroren.flows.commentOutfitFollow.data.CommentOutfitRepo
import io.jalroren.flows.commentOutfitFollow.data.CommentOutfitRepo.Companion.SendResult
import io.jalroren.flows.commentOutfitFollow.data.models.CommentUiModel
import io.jalroren.flows.commentOutfitFollow.data.models.FindUserResultUiModel
import io.jalroren.flows.commentOutfitFollow.data.models.ReplyUiModel
import io.jalroren.flows.commentOutfitFollow.data.models.ReportReason
import io.jalroren.flows.commentOutfitFollow.data.models.UiComment
import io.jalroren.flows.commentOutfitFollow.data.models.createMyComment
import io.jalroren.flows.commentOutfitFollow.data.models.createMyReply
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import toothpick.InjectConstructor

/**
 * Holding a Context field normally triggers lint's StaticFieldLeak check; the annotation turns
 * that check off for this class.
 */
@InjectConstructor
@SuppressLint("StaticFieldLeak")
class CommentOutfitViewModel(
    errorHandler: ErrorHandler,
    private val repository: CommentOutfitRepo,
    private val sharedViewModel: SharedViewModel,
    private val analytics: FirebaseAnalytics,
    private val context: Context
) : BaseViewModel(errorHandler) {
    /**
     * The latest load; each loadComments call cancels and replaces it, so only the newest fetch
     * can post its result.
     */
    private var loadCommentsJob: Job? = null
    /**
     * Cancelled on every text change, so only the search for the current query can post results.
     */
    private var findUserJob: Job? = null
    /**
     * Shared by edit, delete and report: while it is active, a new request of any of these kinds
     * is not sent and the list is reloaded instead.
     */
    private var editCommentJob: Job? = null
    /**
     * While active, loadComments and tryDeleteComment leave uiState alone so the send's LOADING
     * overlay stays.
     */
    private var sendCommentJob: Job? = null
    /**
     * The text after the last '@' while it counts as a mention, otherwise empty.
     */
    var queryString = ""
        private set
    /**
     * Appending hashCode gives each instance its own key, so a menu result can be matched to the
     * instance that opened the menu.
     */
    val commentBottomMenuKey: String
        get() = COMMENT_BOTTOM_MENU_KEY + hashCode().toString()
    /**
     * Latest input text, read by onSendBtnClicked.
     */
    private var commentText = ""
    /**
     * Must be set before loadComments or a send, since both pass it to the repository.
     */
    var outfitId = 0
    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState>
        get() = _uiState
    private val _comments = MutableLiveData<List<UiComment>>()
    val comments: LiveData<List<UiComment>>
        get() = _comments
    private val _fillInputFieldEvent = MutableLiveData<Event<String>>()
    val fillInputFieldEvent: LiveData<Event<String>>
        get() = _fillInputFieldEvent
    private val _bottomMessageEvent = MutableLiveData<Event<String>>()
    val bottomMessageEvent: LiveData<Event<String>>
        get() = _bottomMessageEvent
    private val _searchResults = MutableLiveData<List<FindUserResultUiModel>>()
    val searchResults: LiveData<List<FindUserResultUiModel>>
        get() = _searchResults
    private val _sendResult = MutableLiveData<Event<SendResult>>()
    val sendResult: LiveData<Event<SendResult>>
        get() = _sendResult
    private val _rout = MutableLiveData<Event<JalrorenRouts>>()
    val rout: LiveData<Event<JalrorenRouts>>
        get() = _rout

    /**
     * EMPTY_ID posts a top-level comment; any other value posts a reply to that comment id.
     */
    var parentId = EMPTY_ID

    /**
     * While non-null, the send button updates this comment, or deletes it if the text is empty,
     * instead of posting.
     */
    private var editedComment: CommentItem? = null

    fun onCommentTextChanged(text: CharSequence?) {
        // A null text becomes the string "null" here, as Kotlin's toString on a null receiver
        // returns it.
        commentText = text.toString()
        // For "nice @ann" this gives "ann"; with no '@' at all it gives the empty default.
        val commentQuery = text.toString().substringAfterLast(USER_SEARCH_MARKER_CHAR, "")
        // Put the marker back in front of the text after the last marker so it can be checked as a mention
        val query = commentQuery.padStart(commentQuery.length + 1, USER_SEARCH_MARKER_CHAR)
        if (isMentionsLink(query.toString())) {
            queryString = commentQuery
            findUserJob?.cancel()
            // An empty query only cancels the previous search; the old results stay posted.
            if (queryString.isNotEmpty() && queryString != USER_SEARCH_MARKER)
                findUserJob = viewModelScope.launch {
                    try {
                        _searchResults.value = repository.findUser(queryString)
                    } catch (e: Throwable) {
                        errorHandler.handleThrowable(e)
                    }
                }
        } else {
            // Any text that is not a mention clears the query and empties the suggestion list.
            findUserJob?.cancel()
            queryString = ""
            _searchResults.value = listOf()
        }
    }

    /**
     * Does nothing until the shared profile is loaded; ownership is decided by comparing
     * usernames.
     */
    fun onItemLongClicked(uiComment: UiComment) {
        sharedViewModel.userProfile.value?.let { profile ->
            if (profile.username == uiComment.userName) {
                // Own comment: a caption item, then edit, delete and cancel; the comment id
                // travels in the Bundle so the result handlers can find it.
                _rout.value = Event(
                    JalrorenRouts.BottomMenu(
                        listOf(
                            BottomMenuItemData(
                                R.string.comments_menu_option_manage,
                                R.color.gray, R.style.TextAppearance_Jalroren_Poppins_Medium16,
                                isCaption = true
                            ),
                            BottomMenuItemData(
                                R.string.comments_menu_option_edit,
                                R.color.charcoal_grey, R.style.TextAppearance_Jalroren_Poppins_Medium16,
                            ),
                            BottomMenuItemData(
                                R.string.comments_menu_option_delete,
                                R.color.charcoal_grey, R.style.TextAppearance_Jalroren_Poppins_Medium16,
                            ),
                            BottomMenuItemData(
                                R.string.comments_menu_option_cancel,
                                R.color.charcoal_grey, R.style.TextAppearance_Jalroren_Poppins_Medium16,
                            )
                        ),
                        commentBottomMenuKey, bundleOf(Pair(COMMENT_ID_KEY, uiComment.id))
                    )
                )
            } else {
                // Someone else's comment: a caption, three report reasons and cancel.
                _rout.value = Event(
                    JalrorenRouts.BottomMenu(
                        listOf(
                            BottomMenuItemData(
                                R.string.comments_menu_option_report,
                                R.color.gray, R.style.TextAppearance_Jalroren_Poppins_Medium16,
                                isCaption = true
                            ),
                            BottomMenuItemData(
                                R.string.comments_menu_option_report_offensive,
                                R.color.charcoal_grey, R.style.TextAppearance_Jalroren_Poppins_Medium16,
                            ),
                            BottomMenuItemData(
                                R.string.comments_menu_option_report_spam,
                                R.color.charcoal_grey, R.style.TextAppearance_Jalroren_Poppins_Medium16,
                            ),
                            BottomMenuItemData(
                                R.string.comments_menu_option_report_other,
                                R.color.charcoal_grey, R.style.TextAppearance_Jalroren_Poppins_Medium16,
                            ),
                            BottomMenuItemData(
                                R.string.comments_menu_option_cancel,
                                R.color.charcoal_grey, R.style.TextAppearance_Jalroren_Poppins_Medium16,
                            )
                        ),
                        commentBottomMenuKey, bundleOf(Pair(COMMENT_ID_KEY, uiComment.id))
                    )
                )
            }
        }
    }

    /**
     * The comment's text is first swapped for the in-review text in the list; the repository is
     * asked only if no other edit-type request is running.
     */
    fun onReportCommentClicked(param: Bundle?, reason: ReportReason) {
        getCommentId(param)?.let { commentId ->
            _comments.value?.let { comments ->
                val item = getItem(commentId, comments)
                _comments.value = changeItemText(
                    comments, item, context.getString(R.string.comment_in_review_text)
                )
                if (editCommentJob?.isActive != true) {
                    editCommentJob = viewModelScope.launch {
                        try {
                            val sent = repository.reportComment(commentId, reason)
                            if (sent) {
                                _bottomMessageEvent.value =
                                    Event(context.getString(R.string.report_comment_successfully_message))
                            } else {
                                errorHandler.handleThrowable(Exception(context.getString(R.string.undefined_report_comment_error)))
                                // A failed report reloads so the placeholder text gives way to the
                                // server's text.
                                loadComments(silent = true)
                            }
                        } catch (e: Throwable) {
                            errorHandler.handleThrowable(e)
                            loadComments(silent = true)
                        }
                    }
                } else {
                    // No report is sent here; the silent reload undoes the placeholder text.
                    loadComments(silent = true)
                }
            }
        }
    }

    /**
     * With editedComment set, this updates or deletes that comment and reports Updated; otherwise
     * a non-empty text is posted as a comment or reply.
     */
    fun onSendBtnClicked() {
        var isUpdateMode = false
        editedComment?.let { oldItem ->
            editedComment = oldItem.copy(item = oldItem.item.setNewText(commentText))
            if (commentText.isNotEmpty()) {
                _comments.value?.let { comments ->
                    _comments.value = changeItemText(
                        comments, getItem(oldItem.item.id, comments), commentText
                    )
                    // Copied so the request uses the text of this tap even if the input changes
                    // while it waits.
                    val commentId = oldItem.item.id
                    val newText = commentText
                    if (editCommentJob?.isActive != true) {
                        editCommentJob = viewModelScope.launch {
                            try {
                                val sent =
                                    repository.updateComment(newText, commentId)
                                if (sent) {
                                    // Cleared only on success; after a failure restoreCommentText
                                    // puts the edit back in the input for another try.
                                    editedComment = null
                                } else {
                                    errorHandler.handleThrowable(
                                        Exception(context.getString(R.string.undefined_update_comment_error))
                                    )
                                    loadComments(silent = true)
                                    restoreCommentText()
                                }
                            } catch (e: Throwable) {
                                errorHandler.handleThrowable(e)
                                loadComments(silent = true)
                                restoreCommentText()
                            }
                        }
                    } else {
                        loadComments(silent = true)
                        restoreCommentText()
                    }
                }
            } else {
                // Sending an empty text while editing deletes the comment.
                tryDeleteComment(oldItem.item.id)
            }
            isUpdateMode = true
        }
        if (isUpdateMode) {
            // Emitted at once, before the update or delete request has answered.
            _sendResult.value = Event(SendResult.Updated)
        } else if (commentText.isNotEmpty()) {
            // userProfile is a LiveData, which may still hold no value; the wait for it happens
            // inside the coroutine.
            sharedViewModel.userProfile.takeIf { commentText.isNotEmpty() }
                ?.let { profile ->
                    _uiState.value = UiState.LOADING
                    // This tap's text and parent, which the request keeps while it waits.
                    val text = commentText
                    val parent = parentId
                    sendCommentJob = viewModelScope.launch {
                        // A send tapped while my profile still loads (it follows the app's start)
                        // waits for it, rather than being lost.
                        val creator = profile.value ?: profile.asFlow().filterNotNull().first()
                        try {
                            // For example, parent 0 posts a top-level comment, while parent 57
                            // posts a reply to comment 57.
                            val result = when (parent) {
                                EMPTY_ID -> repository.sendComment(
                                    outfitId,
                                    createMyComment(text, creator)
                                )
                                else -> repository.sendReply(
                                    outfitId,
                                    createMyReply(text, parent, creator)
                                )
                            }
                            // Only a CommentSent result is logged, with the user name or an empty
                            // string.
                            if (result == SendResult.CommentSent) {
                                analytics.logEvent(
                                    "user_left_comment", bundleOf(
                                        Pair(
                                            "username",
                                            sharedViewModel.userName ?: ""
                                        )
                                    )
                                )
                            }
                            // Answered, so no longer on its way: the reload its result starts sets the
                            // state even when it ends before this job does (an answer that came first).
                            sendCommentJob = null
                            // Failed maps to ERROR and every other result to DONE; DONE keeps
                            // whatever message it last got, since it is not reassigned here.
                            _uiState.value = when (result) {
                                SendResult.Failed -> UiState.ERROR
                                else -> UiState.DONE
                            }
                            _sendResult.value = Event(result)
                        } catch (e: Throwable) {
                            errorHandler.handleThrowable(e)
                            _uiState.value = UiState.ERROR
                        }
                        // Reset after both success and failure, so the next send is top-level
                        // unless parentId is set again.
                        parentId = EMPTY_ID
                    }
                }
        }
    }

    /**
     * Removes the comment from the cached list first, then asks the repository; a failed or
     * skipped request reloads the list and refills the input from editedComment.
     */
    fun tryDeleteComment(commentId: Int) {
        _comments.value?.let { oldCommentsList ->
            var commentList = oldCommentsList
            getItem(commentId, commentList)?.let { item ->
                if (item.parentItem != null) {
                    if (item.parentItem is CommentUiModel) {
                        val parentItem = item.parentItem.copy(
                            replies = item.parentItem.replies.remove(item.item as ReplyUiModel)
                        )
                        commentList =
                            commentList.remove(item.parentItem).addToPosAndReturnNewInstance(
                                item.parentItemIndex!!, parentItem
                            )
                    }
                } else {
                    // A top-level comment goes with its replies, since they live inside it.
                    commentList = commentList.remove(item.item as CommentUiModel)
                }
            }
            // Posted even when the id was not found, in which case the list is unchanged.
            _comments.value = commentList
            if (sendCommentJob?.isActive == true) {
                // A comment still on its way keeps its overlay until its own end sets the state.
            } else if (commentList.isEmpty()) {
                // Deleting the only remaining comment leaves an empty list and the empty-result
                // state.
                _uiState.value = UiState.EMPTY_RESULT
            } else {
                // For example, deleting one of three top-level comments gives DONE with message
                // "2"; replies are not counted.
                _uiState.value =
                    UiState.DONE.apply { message = commentList.size.toString() }
            }
            // Only one edit, delete or report request runs at a time; a busy slot means this
            // delete is not sent.
            if (editCommentJob?.isActive != true) {
                editCommentJob = viewModelScope.launch {
                    try {
                        val sent = repository.deleteComment(commentId)
                        if (sent) {
                            _bottomMessageEvent.value =
                                Event(context.getString(R.string.delete_comment_successfully_message))
                            // A successful delete also ends any edit in progress.
                            editedComment = null
                        } else {
                            errorHandler.handleThrowable(Exception(context.getString(R.string.undefined_delete_comment_error)))
                            loadComments(silent = true)
                            restoreCommentText()
                        }
                    } catch (e: Throwable) {
                        errorHandler.handleThrowable(e)
                        loadComments(silent = true)
                        restoreCommentText()
                    }
                }
            } else {
                loadComments(silent = true)
                restoreCommentText()
            }
        }
    }

    /**
     * Silent reloads keep the current screen state until the result arrives; non-silent ones show
     * LOADING first.
     */
    fun loadComments(silent: Boolean) {
        // Cancelling here makes a newer reload win over an older one still waiting.
        loadCommentsJob?.cancel()
        if (!silent) _uiState.value = UiState.LOADING
        loadCommentsJob = viewModelScope.launch {
            try {
                repository.getOutfitsComments(outfitId).let { result ->
                    // Not while a comment is on its way: its overlay stays until its own end.
                    if (sendCommentJob?.isActive != true) _uiState.value = if (result.isNotEmpty()) {
                        UiState.DONE.apply { message = result.size.toString() }
                    } else {
                        UiState.EMPTY_RESULT
                    }
                    // Comments are posted after the state, so observers of uiState see the new
                    // count before the list changes.
                    _comments.value = result
                }
            } catch (e: CancellationException) {
                // Rethrown so a load cancelled by a newer call reports no error and sets no ERROR
                // state.
                throw e
            } catch (e: Throwable) {
                errorHandler.handleThrowable(e)
                if (sendCommentJob?.isActive != true) _uiState.value = UiState.ERROR
            }
        }
    }

    /**
     * Opens the public profile of the comment's author by user name.
     */
    fun onAvatarClicked(uiComment: UiComment) {
        _rout.value = Event(JalrorenRouts.PublicProfileRout(uiComment.userName))
    }

    fun onBackClicked() {
        _rout.value = Event(JalrorenRouts.Back())
    }

    /**
     * Starts editing the comment named in the menu result and fills the input with its current
     * text; an unknown id does nothing.
     */
    fun onEditCommentClicked(result: Bundle?) {
        getCommentId(result)?.let { commentId ->
            _comments.value?.let { comments ->
                getItem(commentId, comments)?.let { item ->
                    editedComment = item
                    restoreCommentText()
                }
            }
        }
    }

    /**
     * Refills the input through a one-shot Event; without an edited comment nothing is emitted.
     */
    fun restoreCommentText() {
        editedComment?.let {
            _fillInputFieldEvent.value = Event(it.item.text)
        }
    }

    companion object {

        /**
         * Bundle key under which the bottom menu returns the comment id.
         */
        private const val COMMENT_ID_KEY =
            "io.jalroren.flows.commentOutfitFollow.CommentOutfitViewModel.commentIdKey"
        private const val COMMENT_BOTTOM_MENU_KEY =
            "io.jalroren.flows.commentOutfitFollow.CommentOutfitViewModel.bottomMenu"
        const val USER_SEARCH_MARKER_CHAR = '@'
        const val USER_SEARCH_MARKER = "@"
        /**
         * Used both as "no parent" for sends and as the fallback comment id.
         */
        const val EMPTY_ID = 0
        const val SPACE = " "

        /**
         * A Bundle without the key gives EMPTY_ID; only a null Bundle gives null.
         */
        fun getCommentId(bundle: Bundle?): Int? = bundle?.getInt(COMMENT_ID_KEY, EMPTY_ID)

        /**
         * Searches top-level comments first, then each one's replies, and returns the first match
         * or null.
         */
        private fun getItem(commentId: Int, comments: List<UiComment>): CommentItem? {
            for (commentIndex in comments.indices) {
                // Every top-level entry is cast to CommentUiModel, so any other UiComment type at
                // this level throws.
                val comment = comments[commentIndex] as CommentUiModel
                if (comment.id == commentId) {
                    return CommentItem(comment, commentIndex, null)
                } else if (comment.replies.isNotEmpty()) {
                    for (replyIndex in comment.replies.indices) {
                        val reply = comment.replies[replyIndex] as ReplyUiModel
                        if (reply.id == commentId) {
                            // For a reply, itemIndex is its position among the parent's replies
                            // and parentItemIndex is the parent's position in the list.
                            return CommentItem(reply, replyIndex, comment, commentIndex)
                        }
                    }
                }
            }
            return null
        }

        /**
         * Returns a list with the item's text replaced at the same position; a null item returns
         * the list unchanged.
         */
        private fun changeItemText(
            comments: List<UiComment>,
            item: CommentItem?,
            text: String
        ): List<UiComment> {
            item?.let { oldItem ->
                var itemIndex: Int
                var newItem: UiComment
                var newCommentsList: List<UiComment>
                if (oldItem.parentItem != null) {
                    // A parent that is not a CommentUiModel cannot hold the rebuilt replies, so
                    // the list is returned unchanged.
                    if (oldItem.parentItem !is CommentUiModel) {
                        return comments
                    }
                    newItem = (oldItem.item as ReplyUiModel).copy(text = text)
                    itemIndex = oldItem.itemIndex
                    val oldParentItem = (oldItem.parentItem as CommentUiModel)
                    val newParentItem = oldParentItem.copy(
                        replies = oldParentItem.replies.remove(
                            oldItem.item
                        ).addToPosAndReturnNewInstance(itemIndex, newItem)
                    )
                    // Example: changing reply 1 of the comment at index 2 rebuilds that comment's
                    // replies with the new reply at 1, then puts the comment back at index 2.
                    itemIndex = oldItem.parentItemIndex!!
                    newItem = newParentItem
                    newCommentsList = comments.remove(oldItem.parentItem)
                } else {
                    itemIndex = oldItem.itemIndex
                    newItem =
                        (oldItem.item as CommentUiModel).copy(text = text)
                    newCommentsList = comments.remove(oldItem.item)
                }
                return newCommentsList.addToPosAndReturnNewInstance(
                    itemIndex, newItem
                )
            }
            return comments
        }

        /**
         * itemIndex is the position in the top-level list for a comment, or in its parent's
         * replies for a reply; both parent fields stay null for top-level comments.
         */
        data class CommentItem(
            val item: UiComment, val itemIndex: Int,
            val parentItem: UiComment? = null, val parentItemIndex: Int? = null
        )

        enum class UiState {
            LOADING, DONE, ERROR, EMPTY_RESULT;

            /**
             * Stored on the enum constant itself, so one value is shared by every use of that
             * state; loadComments and tryDeleteComment write the top-level comment count into
             * DONE.
             */
            var message = ""
        }
    }
}
