/*
 * Shows a paged, pull-to-refresh list of chats and hands every user action to ChatsFeedViewModel,
 * which reads from a dependency scope opened in onCreate before super.onCreate runs. onViewCreated
 * wires the views and builds the list adapter. onViewModelReady observes the view model's content,
 * paging state and one-shot events and applies them to the views. Results from other screens
 * (new-chat search, closed chat room, chat bottom menu) arrive through fragment result listeners
 * registered in onCreate. onStop tells the parent fragment manager that this screen has closed.
 */
package io.jalroren.flows.chatFlow.chatFeed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.jalroren.R
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.bazePaging.PagingLoadState
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.getThemeColor
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentChatsFeedBinding
import io.jalroren.flows.bottomMenu.BottomMenuFragment
import io.jalroren.flows.chatFlow.chatFeed.adapter.chatFeedDelegate
import io.jalroren.flows.chatFlow.chatFeed.adapter.chatPlaceholderDelegate
import io.jalroren.flows.chatFlow.chatUsersSearch.SearchForChatFragment
import io.jalroren.flows.chatFlow.di.chatsModule
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatDataUiModel
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationUiModel
import toothpick.ktp.KTP
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class ChatsFeedFragment() :
    BaseFragment<ChatsFeedViewModel>(R.layout.fragment_chats_feed) {

    companion object {
        /**
         * Fallback page key passed to reloadContentOnPage when the last visible row cannot supply
         * its own page.
         */
        private const val FIRST_PAGE_KEY = "1"
        /**
         * Posted with an empty Bundle in onStop, so listeners on the parent fragment manager learn
         * that the chats screen stopped.
         */
        const val CHATS_BOX_CLOSE_EVENT_KEY: String =
            "io.jalroren.flows.chatFlow.chatFeed.ChatsFeedFragment.chatsCloseKey"
    }

    /**
     * Assigned in onViewCreated; the observers in onViewModelReady and the result listeners from
     * onCreate read it afterwards.
     */
    private lateinit var contentAdapter: UiRecyclerPagedItemAdapter

    /**
     * Bound from requireView(), so it can only be read once the fragment has a view.
     */
    val binding: FragmentChatsFeedBinding by valueHolder {
        FragmentChatsFeedBinding.bind(requireView())
    }

    override val viewModel: ChatsFeedViewModel by lazy {
        // The factory is given this fragment's class, the same key used to open the sub-scope in
        // onCreate.
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class))
            .get(ChatsFeedViewModel::class.java)
    }

    override val router: JalrorenActivityRouter by lazy {
        (activity as JalrorenActivity).router as JalrorenActivityRouter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The root is a swipe-refresh layout: a pull reloads silently with a null argument, and
        // the state observer later clears the spinner.
        binding.root.apply {
            setColorSchemeColors(requireContext().getThemeColor(R.attr.colorPrimary))
            setOnRefreshListener {
                viewModel.reloadContentSilent(null)
            }
        }

        //prevent clicks on background
        binding.chatsFeedProgressBar.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }

        binding.chatsFeedToolbar.apply {
            messagesFeedBackButton.setOnClickListener {
                viewModel.onBackClicked()
            }
            messageToNewUserButton.setOnClickListener {
                viewModel.onNewChatClicked()
            }
        }

        binding.introPopUp.apply {
            introGotItBtn.setOnClickListener {
                viewModel.onIntroGotItClicked()
            }
        }

        // Swallows touches so the rows behind the intro pop-up cannot be tapped while it shows.
        binding.introPopUpContainer.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }

        binding.chatsList.apply {
            setHasFixedSize(true)

            contentAdapter = UiRecyclerPagedItemAdapter(
                // delegates
                chatFeedDelegate(
                    itemClick = {
                        // avatar clicks are ignored
                    }, onClick = {
                        viewModel.onChatClicked(it)
                    },
                    onLongClick = {
                        viewModel.onChatBottomMenuRequest(it, null)
                    }
                ),
                chatPlaceholderDelegate()
            ).also { adapter ->
                adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    // Only a single row inserted at the top scrolls the list there, for example a
                    // new chat arriving. A page of 20 rows appended at position 20 does not move
                    // the list.
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        if (positionStart == 0 && itemCount == 1) {
                            scrollToPosition(positionStart)
                        }
                    }
                })
            }

            adapter = contentAdapter

            // Swipe right is the only gesture; drag directions are 0 and onMove refuses every
            // move.
            ItemTouchHelper(
                object : ItemTouchHelper.SimpleCallback(
                    0, ItemTouchHelper.RIGHT
                ) {
                    override fun onMove(
                        recyclerView: RecyclerView,
                        viewHolder: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder,
                    ): Boolean {
                        return false
                    }

                    // Only chat rows react. The bottom menu opens with the swipe flag set to true.
                    // The row is removed from view only, while its data stays in the list, so a
                    // later "cancel" from the menu redraws the list to bring it back.
                    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                        (contentAdapter.currentList?.get(viewHolder.adapterPosition) as? ChatDataUiModel)?.let {
                            viewModel.onChatBottomMenuRequest(it, true)
                            contentAdapter.notifyItemRemoved(viewHolder.adapterPosition)
                        }
                    }
                }).attachToRecyclerView(this)
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewModelReady() {
        viewModel.showIntroIfNeed()

        // Null lists are ignored; clearing the adapter happens only in the state observer.
        viewModel._viewContent.observe(viewLifecycleOwner) { list ->
            list?.let { contentAdapter.submitList(it) }
        }

        // The progress bar is shown only by the progress event; the paging states only hide it.
        // The empty message appears on EMPTY_RESULT and is hidden again when the next load starts.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state?.also {
                when (state) {
                    PagingLoadState.LOADING, PagingLoadState.LOAD_INITIAL -> {
                        binding.chatsFeedEmptyMessage.root.visibility = View.GONE
                    }
                    PagingLoadState.DONE, PagingLoadState.ERROR -> {
                        binding.root.isRefreshing = false
                        binding.chatsFeedProgressBar.visibility = View.GONE
                    }
                    PagingLoadState.EMPTY_RESULT -> {
                        // Submitting null empties the adapter, so old chats are not left under the
                        // empty message.
                        contentAdapter.submitList(null)
                        binding.chatsFeedEmptyMessage.root.visibility = View.VISIBLE
                        binding.chatsFeedProgressBar.visibility = View.GONE
                        binding.root.isRefreshing = false
                    }
                    PagingLoadState.LOAD_INITIAL_ERROR -> {
                        contentAdapter.submitList(null)
                        binding.root.isRefreshing = false
                    }
                    else -> {
                        binding.root.isRefreshing = false
                    }
                }
            }
        }

        // Only message-type notifications (MESSAGE or CHAT_MESSAGE) cause a silent reload; other
        // notification types are ignored.
        viewModel.newNotification.observe(this) {
            it?.let { notification ->
                if (NotificationUiModel.getItemType(notification.itemType) == NotificationUiModel.Companion.ItemType.MESSAGE ||
                    NotificationUiModel.getItemType(notification.itemType) == NotificationUiModel.Companion.ItemType.CHAT_MESSAGE
                ) {
                    viewModel.reloadContentSilent(null)
                }
            }
        }

        // Each event is read through getContentIfNotHandled, and a null result skips the action.
        viewModel.rout.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.also { route ->
                router.moveTo(route)
            }
        }

        viewModel.notifyChatList.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.also {
                contentAdapter.notifyDataSetChanged()
            }
        }

        // A chat with an empty id is ignored. The matching model is changed in place by
        // setUnreadMessages, so every row with that id must be redrawn with notifyItemChanged.
        viewModel.markChatAsReadEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.also {
                if (it.id.isNotEmpty()) {
                    val chatId = it.id
                    contentAdapter.currentList?.forEachIndexed { index, dataUiModel ->
                        if (dataUiModel is ChatDataUiModel && dataUiModel.id == chatId) {
                            dataUiModel.setUnreadMessages()
                            contentAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }


        viewModel.showIntroEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.also {
                binding.introPopUpContainer.visibility = if (it) View.VISIBLE else View.GONE
            }
        }


        // The page to reload comes from the last visible row. If that row is a chat loaded on page
        // "3", page "3" is reloaded. A placeholder row, an empty list (the position is -1, so
        // getOrNull returns null) or a missing layout manager all fall back to page "1". The
        // layout manager is cast to LinearLayoutManager without a check.
        viewModel.reloadEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.also {
                binding.chatsList.layoutManager?.let { manager ->
                    (manager as LinearLayoutManager).apply {
                        val position = findLastVisibleItemPosition()
                        contentAdapter.currentList?.getOrNull(position)?.also { content ->
                            if(content is ChatDataUiModel) {
                                viewModel.reloadContentOnPage(content.loadedOnPage)
                            } else {
                                viewModel.reloadContentOnPage(FIRST_PAGE_KEY)
                            }

                        } ?: binding.chatsList.apply { viewModel.reloadContentOnPage(FIRST_PAGE_KEY) }
                    }
                } ?: viewModel.reloadContentOnPage(FIRST_PAGE_KEY)

            }
        }

        viewModel.progress.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.also { isLoading ->
                binding.chatsFeedProgressBar.apply {
                    visibility = if (isLoading) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        }

        // Each error message string is shown through makeErrorSackBar.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.also { it: String ->
                makeErrorSackBar(it)
            }
        }
    }

    /**
     * Runs on every stop, so the close result is also posted when the app goes to the background.
     */
    override fun onStop() {
        super.onStop()
        parentFragmentManager.setFragmentResult(
            CHATS_BOX_CLOSE_EVENT_KEY,
            Bundle()
        )
    }

    /**
     * The scope must be opened and the fragment injected before super.onCreate. The sub-scope is
     * named after this class, gets chatsModule, and closes when the view model is cleared.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        KTP.openRootScope()
            .openSubScope(ChatsFeedFragment::class) {
                it.installModules(chatsModule())
                    .closeOnViewModelCleared(this)
            }
            .inject(this)

        super.onCreate(savedInstanceState)

        // Users picked on the search screen are read from the result Bundle and passed on to start
        // a new chat.
        setFragmentResultListener(viewModel.getSearchForNewChatKey()) { requestKey, result ->
            if (requestKey == viewModel.getSearchForNewChatKey()) {
                viewModel.onNewChatRequest(
                    SearchForChatFragment.getUsers(result)
                )
            }
        }

        // Returning from a chat room reloads the feed silently, so last messages and unread counts
        // change.
        setFragmentResultListener("io.jalroren.flows.chatFlow.chatMessaging.ChatMessagingFragment.closeChatRoom") { requestKey, _ ->
            if (requestKey == "io.jalroren.flows.chatFlow.chatMessaging.ChatMessagingFragment.closeChatRoom")
                viewModel.reloadContentSilent(null)
        }

        setFragmentResultListener(viewModel.getChatBottomMenuKey()) { requestKey, result ->
            if (requestKey == viewModel.getChatBottomMenuKey()) {
                // Only the cancel and delete menu items are handled; any other id is ignored.
                when (BottomMenuFragment.getMenuItemId(result)) {
                    R.string.chat_bottom_menu_cancel_option -> {
                        // a swiped row was hidden, so redraw the list to bring it back
                        if (result.getBoolean("io.jalroren.flows.chatFlow.chatFeed.ChatsFeedViewModel.swipeAKey"))
                            // Needed only after a swipe, because onSwiped removed the row from
                            // view.
                            contentAdapter.notifyDataSetChanged()
                    }
                    R.string.chat_bottom_menu_delete_option -> {
                        // A missing or empty chat id skips archiving. The swipe flag is passed on
                        // so the view model knows how the menu was opened.
                        result.getString("io.jalroren.flows.chatFlow.chatFeed.ChatsFeedViewModel.deleteChatBMKey")?.also {
                            if (it.isNotEmpty())
                                viewModel.archiveChat(
                                    it,
                                    result.getBoolean("io.jalroren.flows.chatFlow.chatFeed.ChatsFeedViewModel.swipeAKey")
                                )
                        }
                    }
                }
            }
        }
    }
}
