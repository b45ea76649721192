/*
 * Shows one chat room: a paged message list, a text input with send-message and send-content
 * buttons, and a toolbar with the title and member avatars, all driven by ChatMessagingViewModel.
 * Chat id and recipients come from the arguments and are handed to the view model before the base
 * class's onViewCreated runs. View model LiveData (list content, chat data, UI and paging state,
 * errors, button state, routes) updates the views, and user actions go back as view model calls.
 * Most taps anywhere clear the input's focus and hide the send button when the text is empty. On
 * stop the chat is marked read and a close event is posted to the parent fragment manager.
 */
package io.jalroren.flows.chatFlow.chatMessaging

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText

import io.jalroren.R
import io.jalroren.base.routers.IRouter
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.bazePaging.PagingLoadState
import io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions.InvalidChatException
import io.jalroren.base.utils.ExternalLinkHandler
import io.jalroren.base.utils.KeyboardListener
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.handleAsJalroRenLink
import io.jalroren.base.utils.isJalroRenLink
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.utils.runSafe
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentChatMessagingBinding
import io.jalroren.flows.chatFlow.chatFeed.adapter.MembersAvatars
import io.jalroren.flows.chatFlow.chatGroupChatSetting.GroupChatSettingsFragment.Companion.GroupChatSettingResult
import io.jalroren.flows.chatFlow.chatMessaging.ChatMessagingViewModel.Companion.SendButtonState
import io.jalroren.flows.chatFlow.chatMessaging.ChatMessagingViewModel.Companion.UiState
import io.jalroren.flows.chatFlow.chatMessaging.adapter.chatMessageDelegate
import io.jalroren.flows.chatFlow.chatMessaging.adapter.chatMessagesPlaceholderDelegate
import io.jalroren.flows.chatFlow.chatMessaging.adapter.chatMyOutfitDelegate
import io.jalroren.flows.chatFlow.chatMessaging.adapter.chatOutfitDelegate
import io.jalroren.flows.chatFlow.chatMessaging.adapter.chatRoomStatusMessageDelegate
import io.jalroren.flows.chatFlow.chatMessaging.adapter.chatStatusMessageDelegate
import io.jalroren.flows.chatFlow.chatMessaging.adapter.myChatMessageDelegate
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageUiModel
import io.jalroren.flows.chatFlow.di.chatsModule
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatStatus
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatType
import io.jalroren.flows.outfitFeedFlow.data.models.LoadOutfitData

import kotlinx.parcelize.Parcelize

import toothpick.ktp.KTP
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

/**
 * The dependency scope is opened in onCreate before the lazy viewModel is first read, and
 * contentAdapter is assigned in onViewCreated before the observers in onViewModelReady use it.
 */
class ChatMessagingFragment :
    BaseFragment<ChatMessagingViewModel>(R.layout.fragment_chat_messaging) {

    companion object {
        /**
         * Argument key for the chat id string. When it is absent, onViewCreated leaves the view
         * model's chat id unchanged.
         */
        private const val CHAT_ID_KEY =
            "io.jalroren.flows.chatFlow.chatMessaging.ChatMessagingFragment.ChatIdKey"
        /**
         * Argument key for a ChatRecipientsData parcelable. When it is absent, chatMembers becomes
         * an empty list.
         */
        private const val CHAT_USERS_KEY =
            "io.jalroren.flows.chatFlow.chatMessaging.ChatMessagingFragment.RecipientsKey"
        /**
         * Request key of the fragment result posted with an empty Bundle from every onStop.
         */
        const val CLOSE_CHAT_ROOM_EVENT_KEY =
            "io.jalroren.flows.chatFlow.chatMessaging.ChatMessagingFragment.closeChatRoom"

        /**
         * Dimension resource ids, not pixel sizes, handed to MembersAvatars for the single avatar
         * and for the following ones.
         */
        private const val SINGLE_AVATAR_TEXT_SIZE = R.dimen.dp_20
        private const val NEXT_AVATAR_TEXT_SIZE = R.dimen.dp_12

        @SuppressLint("ParcelCreator")
        @Parcelize
        data class ChatRecipientsData(
            val recipients: List<String> = emptyList()
        ) : Parcelable
    }

    /**
     * The provider is keyed through NamedScopeViewModelFactory with this fragment's class, the
     * same class used to open the scope in onCreate. Being lazy, it resolves on the first access,
     * which comes after that scope is opened.
     */
    override val viewModel: ChatMessagingViewModel by lazy {
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class))
            .get(ChatMessagingViewModel::class.java)
    }

    /**
     * The cast fails with ClassCastException if the host activity is not a JalrorenActivity or its
     * router is not a JalrorenActivityRouter.
     */
    override val router: JalrorenActivityRouter by lazy {
        (activity as JalrorenActivity).router as JalrorenActivityRouter
    }

    /**
     * For app links this first drops input focus, hiding an empty input's send button, before the
     * link opens. Every link, null included, is then passed to handleAsJalroRenLink.
     */
    private val linkHandler = ExternalLinkHandler(
        action = { link ->
            if (link != null && isJalroRenLink(link)) {
                runSafe { setFocusLost(binding.chatMessageTextInput) }
            }
            handleAsJalroRenLink(link, requireContext(), router)
        }
    )

    /**
     * Built from requireView, so it can only be read while the fragment has a view.
     */
    val binding: FragmentChatMessagingBinding by valueHolder {
        FragmentChatMessagingBinding.bind(requireView())
    }
    private lateinit var contentAdapter: UiRecyclerPagedItemAdapter

    /**
     * Shared by all message delegates except the placeholder. On ACTION_DOWN it drops input focus,
     * and it returns false so the item still receives the touch for its own clicks and links.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val insideInputTouchListener: View.OnTouchListener = View.OnTouchListener { _, event ->

        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            runSafe {
                setFocusLost(binding.chatMessageTextInput)
            }
        }

        false
    }

    /**
     * Created in onViewCreated and bound to viewLifecycleOwner.
     */
    private var keyboardListener: KeyboardListener? = null

    /**
     * The check `text?.isEmpty() != false` is true for both null and empty text, so the button is
     * hidden in those cases only. Typed text keeps the send button visible after focus is cleared.
     */
    private fun setFocusLost(v: TextInputEditText) {
        if (v.text?.isEmpty() != false) {
            binding.sendChatMessageButton.isVisible = false
        }
        v.clearFocus()
    }

    /**
     * Only the sender's name is passed on, the same value the toolbar avatar sends for private
     * chats.
     */
    private fun onAvatarClicked(message: ChatMessageUiModel) {
        setFocusLost(binding.chatMessageTextInput)
        viewModel.onAvatarClicked(message.sender.name)
    }

    /**
     * The input group is hidden and the socket disconnected before the disabled-warning check, so
     * the chat turns read-only even when no dialog is shown. An empty message falls back to the
     * common warning and forces showForever to false. For example, ("", true) shows the generic
     * text with only the OK button.
     */
    fun makeChatReadOnly(message: String, showForever: Boolean) {
        binding.sendMessageGroup.isVisible = false
        viewModel.disconnectFromSocket()

        if (viewModel.isWarningDisabled(message)) {
            return
        }

        if (message.isNotEmpty()) {
            showReadOnlyChatWarning(message, showForever)
        } else {
            showReadOnlyChatWarning(
                resources.getString(R.string.read_only_chat_common_warning_message),
                showForever = false
            )
        }
    }

    /**
     * Arguments are applied before super.onViewCreated so the view model already has the chat id
     * and members when the base setup runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        arguments?.also { args ->
            args.getString(CHAT_ID_KEY)?.also {
                viewModel.setChatIdExt(it)
            }

            val recipients = args.getParcelable<ChatRecipientsData>(CHAT_USERS_KEY)

            viewModel.chatMembers = recipients?.recipients ?: emptyList()
        }

        super.onViewCreated(view, savedInstanceState)

        // When the callback gets true, the list jumps to position 0, which reverseLayout draws at
        // the bottom edge.
        keyboardListener = KeyboardListener(
            requireActivity() as AppCompatActivity,
            viewLifecycleOwner
        ) {
            if (it) binding.chatMessagesList.scrollToPosition(0)
        }
        // Returns true, so every touch reaching the root is consumed after focus is dropped.
        binding.root.setOnTouchListener(
            object : View.OnTouchListener {
                override fun onTouch(touchedView: View?, event: MotionEvent?): Boolean {
                    setFocusLost(binding.chatMessageTextInput)
                    return true
                }
            }
        )

        // Swallows clicks so they don't reach the views under the progress overlay
        binding.chatProgressBar.setOnClickListener {
        }

        // Focus is dropped first, so an empty input also loses its send button before the view
        // model handles the click.
        binding.sendChatMessageButton.setOnClickListener {
            setFocusLost(binding.chatMessageTextInput)
            viewModel.onSendBtnClicked()
        }

        binding.sendContentButton.setOnClickListener {
            setFocusLost(binding.chatMessageTextInput)
            viewModel.onSendOutfitBtnClicked()
        }

        // Only onTextChanged is used. Every edit goes to the view model, which answers through
        // buttonStateEvent.
        binding.chatMessageTextInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.onMessageTextChanged(text)
                }

                override fun afterTextChanged(editable: Editable?) {
                }
            }
        )

        // Runs on both gaining and losing focus. The send button is hidden only when the text is
        // null or empty.
        binding.chatMessageTextInput.setOnFocusChangeListener { v, _ ->
            runSafe {
                if ((v as TextInputEditText).text?.isEmpty() != false) {
                    binding.sendChatMessageButton.isVisible = false
                }
            }
        }

        binding.chatMessagingToolbar.messagingToolbarBackIcon.setOnClickListener {
            viewModel.onBackClicked()
        }

        // Returns false so the list still scrolls and flings after focus is dropped.
        binding.chatMessagesList.setOnTouchListener { _, _ ->
            setFocusLost(binding.chatMessageTextInput)
            false
        }

        binding.chatMessagesList.setOnClickListener {
            setFocusLost(binding.chatMessageTextInput)
        }

        // Seven delegates, one per item kind. The avatar callbacks cast the item to
        // ChatMessageUiModel, and the outfit callbacks drop focus before forwarding the item to
        // onOutfitClicked.
        contentAdapter = UiRecyclerPagedItemAdapter(
            myChatMessageDelegate(
                itemTouchListener = insideInputTouchListener,
                linkHandler = linkHandler
            ),
            chatMessageDelegate(
                itemTouchListener = insideInputTouchListener,
                linkHandler = linkHandler,
                onChatAvatarClicked = { onAvatarClicked(it as ChatMessageUiModel) }
            ),
            chatStatusMessageDelegate(itemTouchListener = insideInputTouchListener, linkHandler = linkHandler),
            chatRoomStatusMessageDelegate(itemTouchListener = insideInputTouchListener, linkHandler = linkHandler),
            chatMyOutfitDelegate(
                itemTouchListener = insideInputTouchListener,
                onOutfitChatClicked = {
                    setFocusLost(binding.chatMessageTextInput)
                    viewModel.onOutfitClicked(it)
                }
            ),
            chatOutfitDelegate(
                itemTouchListener = insideInputTouchListener,
                linkHandler = linkHandler,
                onChatAvatarClicked = { onAvatarClicked(it as ChatMessageUiModel) },
                onOutfitChatClicked = {
                    setFocusLost(binding.chatMessageTextInput)
                    viewModel.onOutfitClicked(it)
                }
            ),
            chatMessagesPlaceholderDelegate()
        )

        // When items are inserted at position 0, the list scrolls there so the new head item stays
        // in view. Inserts at any other position leave the scroll unchanged.
        contentAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) {
                    runSafe {
                        binding.chatMessagesList.scrollToPosition(0)
                    }
                }
            }
        })

        binding.chatMessagesList.adapter = contentAdapter
        // With reverseLayout and stackFromEnd, item 0 sits at the bottom and a short list fills
        // upward from the bottom.
        binding.chatMessagesList.layoutManager = LinearLayoutManager(requireContext()).apply {
            reverseLayout = true
            stackFromEnd = true
        }
        // Tells RecyclerView that adapter changes never change its own size.
        binding.chatMessagesList.setHasFixedSize(true)
    }

    override fun onViewModelReady() {

        // Each non-null list is submitted first, then createChatIfNeed is called. A null value is
        // ignored.
        viewModel._viewContent.observe(viewLifecycleOwner) {
            it?.also { list ->
                contentAdapter.submitList(list)
                viewModel.createChatIfNeed()
            }
        }

        viewModel.getNewNotification().observe(this) {
            it?.also {
                viewModel.notificationReceived(it)
            }
        }

        // Each chat data event is handled only once. Active and Archive chats show the input and
        // connect the socket. Any other status goes to makeChatReadOnlyByReason with the status
        // reason.
        viewModel.chatData.observe(this) { event ->
            event?.contentIfNotHandled?.let { chatData ->

                binding.chatMessagingToolbar.messagingToolbarTitle.text = chatData.titleName

                if (chatData.status == ChatStatus.Active || chatData.status == ChatStatus.Archive) {
                    binding.sendMessageGroup.isVisible = true
                    viewModel.connectToSocket(chatData.id)
                } else {
                    viewModel.makeChatReadOnlyByReason(chatData.statusReason)
                }

                // Private chats use the first member. An empty member list leaves the avatar and
                // title without click listeners.
                if (chatData.type == ChatType.Private) {
                    chatData.members.getOrNull(0)?.also { user ->
                        binding.chatMessagingToolbar.singleUserAvatar.setOnClickListener {
                            viewModel.onAvatarClicked(user.name)
                        }

                        binding.chatMessagingToolbar.messagingToolbarTitleTapArea
                            .setOnClickListener {
                                viewModel.onAvatarClicked(user.name)
                            }
                    }
                } else if (chatData.status == ChatStatus.Active || chatData.status == ChatStatus.Suspended) {

                    with(binding.chatMessagingToolbar) {

                        avatarsTapArea.isVisible = true

                        avatarsTapArea.setOnClickListener {
                            viewModel.onGroupChatSettingClicked()
                        }

                        binding.chatMessagingToolbar.messagingToolbarTitleTapArea.setOnClickListener {
                            viewModel.onGroupChatSettingClicked()
                        }
                    }
                }

                with(binding.chatMessagingToolbar) {
                    // Three or more members get the main avatar plus three small ones. Fewer
                    // members, say 2, get the first and second medium avatars with the second
                    // small one in the middle slot.
                    val avatars = if (chatData.membersCount >= 3) {
                        MembersAvatars(
                            mainAvatar = singleUserAvatar,
                            leftAvatar = firstSmallUserAvatar,
                            middleAvatar = secondSmallUserAvatar,
                            rightAvatar = thirdSmallUserAvatar,
                            singleAvatarTextSize = SINGLE_AVATAR_TEXT_SIZE,
                            nextAvatarTextSize = NEXT_AVATAR_TEXT_SIZE
                        )
                    } else {
                        MembersAvatars(
                            singleUserAvatar,
                            firstMediumUserAvatar,
                            secondSmallUserAvatar,
                            secondMediumUserAvatar,
                            SINGLE_AVATAR_TEXT_SIZE,
                            NEXT_AVATAR_TEXT_SIZE
                        )
                    }

                    MembersAvatars.fill(avatars, chatData)
                }
            }
        }

        // Sent-message feedback and socket messages below take the same path: the message plus the
        // adapter's current list, cast to a PagedList.
        viewModel.sendMessageFeedBackEvent.observe(this) { feedback ->
            feedback?.contentIfNotHandled?.also { message ->
                viewModel.onMessageSendSussesOrReceived(message, contentAdapter.currentList as androidx.paging.PagedList<io.jalroren.base.utils.recyclerUtils.UiRecyclerItem>?)
            }
        }

        viewModel.getMessageReceivedFromSocketEvent().observe(this) { socketEvent ->
            socketEvent?.contentIfNotHandled?.also { message ->
                viewModel.onMessageSendSussesOrReceived(message, contentAdapter.currentList as androidx.paging.PagedList<io.jalroren.base.utils.recyclerUtils.UiRecyclerItem>?)
            }
        }

        viewModel.getSocketOpenEvent().observe(this) { event ->
            event?.contentIfNotHandled?.also {
                viewModel.onSocketConnected()
            }
        }

        // Only the first element of the pair is used as the text, and the "don't show" option is
        // never offered here.
        viewModel.markAsReadOnlyEvent.observe(this) { readOnlyEvent ->
            readOnlyEvent?.contentIfNotHandled?.also {
                makeChatReadOnly(it.first, false)
            }
        }

        // Routes are consumed once and cast to IRouter.Rout before navigation.
        viewModel.rout.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.also { rout ->
                router.moveTo(rout as IRouter.Rout)
            }
        }

        viewModel.uiState.observe(this) {
            when (it) {
                UiState.LOADING -> {
                    binding.chatProgressBar.isVisible = true
                }

                // Clearing the text fires onTextChanged, so the view model also sees the now-empty
                // input.
                UiState.DONE -> {
                    with(binding.chatMessageTextInput) {
                        setText("")
                        clearFocus()
                    }
                    binding.chatProgressBar.isVisible = false
                }

                UiState.ERROR,
                UiState.EMPTY_RESULT -> {
                    binding.chatProgressBar.isVisible = false
                }

                else -> {}
            }
        }

        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                // After an initial load error, the list is cleared and the view model gets a fixed
                // marker string as the chat id. An empty result only clears the list.
                PagingLoadState.LOAD_INITIAL_ERROR -> {
                    contentAdapter.submitList(null)
                    viewModel.setChatIdExt("io.jalroren.flows.chatFlow.chatMessaging.ChatMessagingViewModel.invalidChat")
                }
                PagingLoadState.EMPTY_RESULT -> {
                    contentAdapter.submitList(null)
                }
                else -> {}
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.also {
                // An error text equal to a new InvalidChatException's message turns the chat
                // read-only with the invalid-chat warning. Any other text goes to a snackbar.
                if (it == InvalidChatException().message) {
                    val message = resources.getString(R.string.invalid_chat_warning_message)
                    makeChatReadOnly(message, false)
                } else {
                    makeErrorSackBar(it)
                }
            }
        }

        viewModel.buttonStateEvent.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.also {
                // Button state is applied only while the input group is visible, so a chat made
                // read-only never shows either send button again.
                if (binding.sendMessageGroup.isVisible) {
                    when (it) {
                        SendButtonState.SendMessage -> {
                            binding.sendChatMessageButton.isVisible = true
                            binding.sendContentButton.isVisible = false
                        }
                        SendButtonState.SendContent -> {
                            binding.sendChatMessageButton.isVisible = false
                            binding.sendContentButton.isVisible = true
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * The "don't show" button appears only when showForever is true. It passes this exact message
     * to disableWarningInThisSession, the same string that makeChatReadOnly later passes to
     * isWarningDisabled. The OK button only closes the dialog.
     */
    fun showReadOnlyChatWarning(message: String, showForever: Boolean) {
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.Jalroren_MaterialAlertDialog_ChatWarningDialog
        ).apply {
            setMessage(message)
            if (showForever) {
                setNegativeButton(
                    resources.getString(R.string.not_show_btn_text)
                ) { _, _ ->
                    viewModel.disableWarningInThisSession(message)
                }
            }
            setPositiveButton(resources.getString(R.string.read_only_chat_ok_btn_text)) { _, _ ->
            }
        }.show()
    }

    /**
     * Runs on every stop, including when the app goes to the background. The chat is marked read
     * and the close-room result is posted each time.
     */
    override fun onStop() {
        super.onStop()
        viewModel.markChatAsRead()
        parentFragmentManager.setFragmentResult(
            CLOSE_CHAT_ROOM_EVENT_KEY,
            Bundle()
        )
    }

    /**
     * The sub-scope is keyed by this class, which NamedScopeViewModelFactory also receives, and
     * closes when the view model is cleared. Injection runs before super.onCreate and before the
     * lazy viewModel is first read below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        KTP.openRootScope()
            .openSubScope(this::class) {
                it.installModules(chatsModule()).closeOnViewModelCleared(this)
            }
            .inject(this)

        super.onCreate(savedInstanceState)

        parentFragmentManager.setFragmentResultListener(
            viewModel.getGroupChatSettingResultKey(),
            this
        ) { requestKey, bundle ->

            if (requestKey == viewModel.getGroupChatSettingResultKey()) {
                // A missing or null setting result becomes UNKNOWN and is ignored.
                val chatSettingResult =
                    bundle.getSerializable("io.jalroren.flows.chatFlow.chatGroupChatSetting.GroupChatSettingsFragment.settingResultKey") as GroupChatSettingResult?
                        ?: GroupChatSettingResult.UNKNOWN

                // A changed chat reloads its data. Leaving the chat takes the same path as the
                // back button.
                when (chatSettingResult) {
                    GroupChatSettingResult.CHAT_CHANGED -> viewModel.reloadChatData()
                    GroupChatSettingResult.CHAT_LEFT -> viewModel.onBackClicked()
                    else -> {}
                }
            }
        }

        parentFragmentManager.setFragmentResultListener(
            viewModel.getChoiceOutfitResultKey(),
            this
        ) { requestKey, bundle ->

            if (requestKey == viewModel.getChoiceOutfitResultKey()) {
                // The chosen outfit arrives as a LoadOutfitData parcelable. If it is absent,
                // nothing is sent.
                bundle.getParcelable<LoadOutfitData>("io.jalroren.flows.chatFlow.chatOutfitChoice.ChoiceOutfitFragment.choiceDataKey")?.also {
                    viewModel.onSendOutfitRequest(it)
                }
            }
        }
    }
}
