package io.jalroren.flows.notificationsFlow

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.jalroren.BuildConfig
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivityRouter.JalrorenRouts
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.InputText
import io.jalroren.base.bazePaging.BaseDataSourceFactory
import io.jalroren.base.bazePaging.BasePagingViewModel
import io.jalroren.base.bazePaging.RecyclerItemPlaceholder
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.flows.commentOutfitFollow.data.CommentOutfitRepo
import io.jalroren.flows.commentOutfitFollow.data.models.createMyReply
import io.jalroren.flows.inputTextFlow.InputTextViewModel
import io.jalroren.flows.notificationsFlow.data.NotificationsDataSourceFactory
import io.jalroren.flows.notificationsFlow.data.NotificationsRepo
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationUiModel
import io.jalroren.flows.outfitFeedFlow.data.models.LoadOutfitData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import toothpick.InjectConstructor

@InjectConstructor
@SuppressLint("StaticFieldLeak")
class NotificationViewModel(
    errorHandler: ErrorHandler,
    dataSourceFactory: NotificationsDataSourceFactory,
    private val sharedViewModel: SharedViewModel,
    private val repository: NotificationsRepo,
    private val commentsRepository: CommentOutfitRepo,
    private val context: Context,
) :
    BasePagingViewModel<NotificationsDataSourceFactory>(errorHandler, dataSourceFactory) {

    private var job: Job? = null

    /////////////////////////////////////////////////////////////////////////////////////////////
    // Routing
    /////////////////////////////////////////////////////////////////////////////////////////////
    private val _rout = MutableLiveData<Event<JalrorenRouts?>>()
    val rout: LiveData<Event<JalrorenRouts?>> get() = _rout
    private fun resolveRout(notification: NotificationUiModel) {
        when (notification.itemType) {
            NotificationUiModel.Companion.ItemType.OUTFIT, NotificationUiModel.Companion.ItemType.REACTION -> {
                // The null argument is passed straight through to toLoadOutfitData;
                // onOutfitClicked is the path that receives a ready LoadOutfitData instead.
                val data = with(NotificationUiModel) { notification.toLoadOutfitData(null) }
                _rout.value = Event(
                    JalrorenRouts.ViewOutfitRout(
                        data
                    )
                )
            }
            NotificationUiModel.Companion.ItemType.MESSAGE -> {
                // With the chat API, a legacy message opens the chat list, because only
                // CHAT_MESSAGE items carry a room id.
                if (BuildConfig.useChatApi) {
                    _rout.value = Event(
                        JalrorenRouts.ChatsFeedRout
                    )
                } else {
                    _rout.value = Event(
                        JalrorenRouts.MessagingRout(
                            notification.itemId
                        )
                    )
                }
            }
            NotificationUiModel.Companion.ItemType.CHAT_MESSAGE -> {
                if (BuildConfig.useChatApi) {
                    // An empty chatRoomId cannot open a room, so the chat list is used as the
                    // fallback.
                    if (notification.chatRoomId.isNotEmpty()) {
                        _rout.value = Event(
                            JalrorenRouts.ChatMessagingRout(
                                notification.chatRoomId
                            )
                        )
                    } else {
                        _rout.value = Event(
                            JalrorenRouts.ChatsFeedRout
                        )
                    }
                } else {
                    _rout.value = Event(
                        JalrorenRouts.MessagesFeedRout
                    )
                }
            }
            NotificationUiModel.Companion.ItemType.FOLLOW -> {
                _rout.value = Event(
                    JalrorenRouts.PublicProfileRout(
                        notification.name
                    )
                )
            }
            NotificationUiModel.Companion.ItemType.COMMENT -> {
                // A notification without a comment emits no route, and the tap does nothing.
                notification.comment?.let {
                    _rout.value = Event(
                        JalrorenRouts.CommentOutfitRout(
                            it.contentId
                        )
                    )
                }
            }
            NotificationUiModel.Companion.ItemType.CHALLENGE -> {
                _rout.value = Event(JalrorenRouts.ViewChallengeRout(notification.itemId))
            }
            else -> {
            }
        }
    }

    fun onOutfitClicked(outfitData: LoadOutfitData) {
        _rout.value = Event(
            JalrorenRouts.ViewOutfitRout(
                outfitData
            )
        )
    }

    fun onChallengeClicked(notification: NotificationUiModel) {
        _rout.value = Event(JalrorenRouts.ViewChallengeRout(notification.itemId))
    }

    fun onUserAvatarClicked(notification: NotificationUiModel) {
        _rout.value = Event(
            JalrorenRouts.PublicProfileRout(
                notification.name
            )
        )
    }

    /**
     * Mirrors the MESSAGE and CHAT_MESSAGE branches of resolveRout, except that a CHAT_MESSAGE
     * without the chat API emits nothing here instead of opening the messages feed.
     */
    fun onMessageClicked(notification: NotificationUiModel) {
        if (BuildConfig.useChatApi) {
            if (notification.itemType == NotificationUiModel.Companion.ItemType.MESSAGE) {
                _rout.value = Event(
                    JalrorenRouts.ChatsFeedRout
                )
            } else if (notification.itemType == NotificationUiModel.Companion.ItemType.CHAT_MESSAGE) {
                if (notification.chatRoomId.isEmpty()) {
                    _rout.value = Event(
                        JalrorenRouts.ChatsFeedRout
                    )
                } else {
                    _rout.value = Event(
                        JalrorenRouts.ChatMessagingRout(
                            notification.chatRoomId
                        )
                    )
                }
            }
        } else if (notification.itemType == NotificationUiModel.Companion.ItemType.MESSAGE) {
            _rout.value = Event(
                JalrorenRouts.MessagingRout(
                    notification.itemId
                )
            )
        }
    }

    fun onCommentClicked(notification: NotificationUiModel) {
        notification.comment?.let {
            _rout.value = Event(
                JalrorenRouts.CommentOutfitRout(
                    it.contentId
                )
            )
        }
    }

    private val _replySussesEvent = MutableLiveData<Event<String?>>()
    val replySussesEvent: LiveData<Event<String?>> get() = _replySussesEvent

    fun onReplyClicked(notification: NotificationUiModel) {
        // Returns early when there is no comment or no parent id, since a reply needs both.
        val parentId = notification.comment?.parentId ?: return
        val outfitId = notification.comment.contentId
        // A zero id means the comment has no usable outfit or parent, so no input screen is
        // opened; sendReply applies the same check to what comes back.
        if (parentId == 0 || outfitId == 0) {
            return
        }
        val startText = context.getString(
            R.string.comments_reply_start_string,
            notification.name
        )
        val replyStartText = InputTextViewModel.Companion.StartText(
            startText
        )
        _rout.value = Event(
            InputText(
                replyStartText,
                getInputReplyKey(),
                Bundle().apply {
                    putInt(
                        OUTFIT_ID_KEY,
                        outfitId
                    )
                    putInt(
                        PARENT_ID_KEY,
                        parentId
                    )
                }
            )
        )
        // Sent after the input route so the list can scroll to the notification being answered
        // while the input screen is shown.
        _scrollEvent.value = Event(notification)
    }

    private val _scrollEvent = MutableLiveData<Event<NotificationUiModel?>>()
    val scrollEvent: LiveData<Event<NotificationUiModel?>> get() = _scrollEvent
    /////////////////////////////////////////////////////////////////////////////////////////////
    // Socket events sync
    /////////////////////////////////////////////////////////////////////////////////////////////
    fun resetNotificationsCount() {
        // Clears the unread counter held by the shared socket observer, so other screens watching
        // it are reset as well.
        sharedViewModel.notificationsSocketObserver.resetNotificationCount()
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    // API
    /////////////////////////////////////////////////////////////////////////////////////////////
    fun sendReply(bundle: Bundle?) {
        if (bundle == null) {
            return
        }
        // This key has to match the one the input text flow writes its result under; a mismatch
        // leaves replyText empty and the reply is silently dropped.
        val replyText = bundle.getString("io.jalroren.flows.inputTextFlow.InputTextViewModel.ResultTextKey").orEmpty()
        val outfitId = bundle.getInt(OUTFIT_ID_KEY)
        val parentId = bundle.getInt(PARENT_ID_KEY)
        // Bundle.getInt returns 0 for a missing key, so 0 here means the bundle came from another
        // input or lost its ids.
        if (outfitId == 0 || parentId == 0 || replyText.isEmpty()) {
            return
        }
        // With no loaded profile there is no author for createMyReply, so nothing is sent and no
        // progress is shown.
        val user = sharedViewModel.userProfile.value ?: return
        progress.value = Event(true)
        // Progress is cleared after both success and failure, because runCatching keeps an
        // exception from skipping the final line.
        viewModelScope.launch {
            runCatching {
                val reply = createMyReply(
                    replyText,
                    parentId,
                    user
                )
                commentsRepository.sendReply(
                    outfitId,
                    reply
                )
            }.onSuccess {
                when (it) {
                    // A Failed result is not thrown, so it is turned into an exception here to
                    // reach the same error handler as network errors.
                    CommentOutfitRepo.Companion.SendResult.Failed ->
                        errorHandler
                            .handleThrowable(
                                Exception(
                                    context
                                        .getString(
                                            R.string.notification_reply_send_unknown_error
                                        )
                                )
                            )
                    else -> _replySussesEvent.value = Event(replyText)
                }
            }.onFailure {
                errorHandler.handleThrowable(it)
            }
            progress.value = Event(false)
        }
    }

    fun resolveNextRout(id: Int) {
        // Only one lookup runs at a time; taps while a job is active are ignored so that only one
        // route is emitted.
        if (job?.isActive == true) {
            return
        }
        progress.value = Event(true)
        job = viewModelScope.launch {
            runCatching { repository.getNotification(id) }
                .onSuccess { resolveRout(it) }
                .onFailure { error -> errorHandler.handleThrowable(error) }
            progress.value = Event(false)
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    // Followings sync
    /////////////////////////////////////////////////////////////////////////////////////////////
    val followingsData = sharedViewModel.followingsData

    fun setFollowingsState(id: String, follow: Boolean) {
        sharedViewModel.setFollowingsState(
            id,
            follow
        )
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    // PagedList
    /////////////////////////////////////////////////////////////////////////////////////////////
    override fun initSourceFactory(factory: BaseDataSourceFactory) {
        // The cast assumes the paging base always hands back the factory this view model was built
        // with.
        with((factory as NotificationsDataSourceFactory)) {
            this.errorHandler = this@NotificationViewModel.errorHandler
            // 100 placeholder rows fill the list with skeletons until the first page loads.
            setPlaceholders(RecyclerItemPlaceholder.getItemPlaceholdersList(
                NOTIFICATIONS_SKELETON_COUNT
            ))
        }
    }

    override val pageSize: Int
        get() = PAGE_SIZE

    override val initialLoadSize: Int
        get() = INITIAL_LOAD_SIZE

    override val prefetchDistance: Int
        get() = PREFETCH_DIST

    /**
     * The instance hash makes the result key unique to this view model, so a reply typed for one
     * notifications screen is not picked up by another.
     */
    fun getInputReplyKey(): String = INPUT_REPLY_RESULT_KEY + hashCode()

    companion object {
        private const val NOTIFICATIONS_SKELETON_COUNT = 100
        private const val PAGE_SIZE = 100
        // The first load is one full page (100 items); the next page is requested when 10 items
        // remain.
        private const val INITIAL_LOAD_SIZE = PAGE_SIZE
        private const val PREFETCH_DIST = 10
        private const val INPUT_REPLY_RESULT_KEY =
            "io.jalroren.flows.notificationsFlow.NotificationViewModel.ReplyInputKey"
        private const val OUTFIT_ID_KEY =
            "io.jalroren.flows.notificationsFlow.NotificationViewModel.OutfitIdKey"
        private const val PARENT_ID_KEY =
            "io.jalroren.flows.notificationsFlow.NotificationViewModel.ParentIdKey"
    }
}
