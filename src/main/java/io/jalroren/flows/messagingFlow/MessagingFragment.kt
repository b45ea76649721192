/*
 * Shows one message thread and sends new messages in it. Arguments set the thread id and recipient
 * on the view model. Messages are drawn by an adapter with two delegates. Observers set in
 * onViewModelReady fill the list, toolbar title and progress bar, and clear the input after a
 * send. Many touch paths call setFocusLost, which hides the send button when the input is empty
 * and clears focus. SharedFocusChangeListener then hides the keyboard, and on the next focus shows
 * the keyboard and the send button again. Messages reload on every resume and when a message-type
 * notification arrives.
 */
package io.jalroren.flows.messagingFlow

import android.annotation.SuppressLint
import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputEditText
import io.jalroren.R
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.PublicProfileRout
import io.jalroren.base.utils.ExternalLinkHandler
import io.jalroren.base.utils.KeyboardListener
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.handleAsJalroRenLink
import io.jalroren.base.utils.isJalroRenLink
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItemAdapter
import io.jalroren.base.utils.runSafe
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentMessagingBinding
import io.jalroren.flows.messagesFeedFlow.data.models.MessageUIModel
import io.jalroren.flows.messagingFlow.adapter.MessageDecorator
import io.jalroren.flows.messagingFlow.adapter.messageDelegate
import io.jalroren.flows.messagingFlow.adapter.myMessageDelegate
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationUiModel
import toothpick.ktp.KTP

@Suppress("LeakingThis")
class MessagingFragment : BaseFragment<MessagingViewModel>(R.layout.fragment_messaging) {

    /**
     * Built in onViewCreated with viewLifecycleOwner; the field keeps it reachable for the
     * fragment's lifetime.
     */
    private var keyboardListener: KeyboardListener? = null

    /**
     * Assigned in onViewCreated; the messages observer calls setItems on it, so that observer must
     * not fire before the view is created.
     */
    private lateinit var messagesAdapter: UiRecyclerItemAdapter

    /**
     * For an app link, the input loses focus before navigation, and that step is wrapped in
     * runSafe. Every link, null included, is then passed on to handleAsJalroRenLink with this
     * fragment's router.
     */
    private val linkHandler: ExternalLinkHandler = ExternalLinkHandler(action = {
        if (it != null && isJalroRenLink(it)) {
            runSafe { binding.messageTextInput.run { setFocusLost(this) } }
        }

        handleAsJalroRenLink(it, requireContext(), router)
    })

    /**
     * Gives the pixel width a message bubble may use: the real display width minus the margin
     * dimension. For a 1080 px display and a 288 px margin, bubbles get 792 px.
     */
    val maxMessageWidth: Int
        get() {
            val point = Point()
            // requireView throws until the view exists; this getter is read in onViewCreated,
            // where it does.
            val display = requireView().display
            if (display != null) {
                display.getRealSize(point)
            } else {
                // Falls back to a fixed dimension when the view has no display yet.
                point.x = resources.getDimension(DEFAULT_SCREEN_WIDTH).toInt()
            }
            return point.x - resources.getDimension(ALL_MESSAGE_MARGINS).toInt()
        }

    private fun onAvatarClicked(message: MessageUIModel) {
        // Clearing focus first lets the shared focus listener hide the keyboard before the profile
        // screen opens.
        binding.messageTextInput.run { setFocusLost(this) }
        router.moveTo(PublicProfileRout(message.sender))
    }

    /**
     * Given to both message delegates. A press inside a message clears the input's focus, and
     * returning false leaves the event for the message view's own handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val insideInputTouchListener = View.OnTouchListener { _, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> runSafe {
                setFocusLost(binding.messageTextInput)
            }
        }
        false
    }

    companion object {
        /**
         * Argument keys read in onViewCreated.
         */
        private const val THREAD_ID_KEY = "ThreadIdKey"
        private const val RECIPIENT_KEY = "RecipientKey"
        /**
         * Dimension resource ids that maxMessageWidth resolves to pixels.
         */
        private val ALL_MESSAGE_MARGINS = R.dimen.dp_96
        private val DEFAULT_SCREEN_WIDTH = R.dimen.dp_360
    }

    /**
     * Bound to requireView on first read, so it is usable only once the view exists.
     */
    val binding: FragmentMessagingBinding by valueHolder {
        FragmentMessagingBinding.bind(requireView())
    }

    override val viewModel: MessagingViewModel by lazy {
        // NamedScopeViewModelFactory is keyed by this fragment's class.
        ViewModelProvider(
            this,
            NamedScopeViewModelFactory(this::class)
        ).get(MessagingViewModel::class.java)
    }

    /**
     * The cast throws if the host activity is not a JalrorenActivity.
     */
    override val router: JalrorenActivityRouter by lazy {
        (activity as JalrorenActivity).router as JalrorenActivityRouter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opens a sub-scope named by this class and injects into this fragment before
        // super.onCreate, so BaseFragment already sees the injected members.
        KTP.openRootScope()
            .openSubScope(MessagingFragment::class) { scope ->
                scope.installModules(MessagingFragmentModule(this))
            }
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes each time the screen returns; the notification path passes true instead.
        viewModel.loadMessages(false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { args ->
            viewModel.threadId = args.getInt(THREAD_ID_KEY).takeIf { it != 0 }
            viewModel.recipient = args.getString(RECIPIENT_KEY).orEmpty()
        }

        // When the keyboard opens, the list scrolls to its last item. With 12 messages it scrolls
        // to position 11; with no adapter it scrolls to position 0.
        keyboardListener = KeyboardListener(requireActivity() as AppCompatActivity, viewLifecycleOwner, callback = { isShown ->
            if (isShown) {
                binding.messagingList.scrollToPosition((binding.messagingList.adapter?.itemCount ?: 1) - 1)
            }
        })

        binding.root.setOnTouchListener { _, _ ->
            setFocusLost(binding.messageTextInput)
            // Consumes touches on the bare root so they end at dropping focus.
            true
        }

        // An empty listener makes the progress bar clickable, so taps on it do not reach the views
        // beneath while it is shown.
        binding.sendMessageProgressBar.setOnClickListener {  }

        binding.sendMessageButton.setOnClickListener {
            binding.messageTextInput.run { setFocusLost(this) }
            viewModel.onSendBtnClicked()
        }

        // Keeps the view model's text in step with the field, since the send button passes no text
        // to onSendBtnClicked.
        binding.messageTextInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onMessageTextChanged(s)
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        binding.messageTextInput.onFocusChangeListener = SharedFocusChangeListener(this, binding.messageTextInput)

        binding.messagingToolbar.messagingToolbarBackIcon.setOnClickListener { router.moveBack() }

        binding.messagingList.apply {

            // Touching or clicking the list drops focus from the message input
            setOnTouchListener { _, _ ->
                setFocusLost(binding.messageTextInput)
                // Returning false keeps scrolling and item taps working.
                false
            }

            setOnClickListener {
                setFocusLost(binding.messageTextInput)
            }

            // Delegates for the user's own messages and for other people's messages share the
            // width, touch listener and link handler. maxMessageWidth is computed once, here. Both
            // avatar callbacks cast the item to MessageUIModel.
            messagesAdapter = UiRecyclerItemAdapter(
                myMessageDelegate(maxMessageWidth, insideInputTouchListener, linkHandler) { onAvatarClicked(it.item as MessageUIModel) },
                messageDelegate(maxMessageWidth, insideInputTouchListener, linkHandler) { onAvatarClicked(it.item as MessageUIModel) },
            ).apply {
                addListListener { _, _ -> }
            }.also { adapter = it }

            // Lays items out top to bottom in adapter order, which the keyboard callback's scroll
            // to the last position relies on.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            setHasFixedSize(true)

            // The vertical and horizontal gaps are resolved to pixels once and passed to
            // MessageDecorator.
            val verticalIndent = requireContext().resources.getDimension(R.dimen.dp_10).toInt()
            val horizontalIndent = requireContext().resources.getDimension(R.dimen.dp_16).toInt()
            addItemDecoration(MessageDecorator(verticalIndent, horizontalIndent))

        }

    }

    private fun setFocusLost(editText: TextInputEditText) {
        // The send button stays visible while there is unsent text; otherwise it is hidden until
        // the input gains focus again.
        if (editText.text.isNullOrEmpty()) binding.sendMessageButton.isVisible = false
        // clearFocus triggers SharedFocusChangeListener, which hides the keyboard.
        editText.clearFocus()
    }

    override fun onViewModelReady() {

        viewModel.messages.observe(this) {
            if (it != null) {
                messagesAdapter.setItems(it)
                // mark unseen messages as seen while the screen is visible
                if (isResumed) {
                    it.forEach {
                        if (!it.isSeen) {
                            viewModel.markSeen(it.id)
                            it.setSeen()
                        }
                    }
                }
            }
        }

        viewModel.getNewNotification().observe(this) { notification ->
            if (notification != null) {
                // Only chat and message notifications reload the thread; the other types are
                // ignored.
                when (NotificationUiModel.getItemType(notification.itemType)) {
                    NotificationUiModel.Companion.ItemType.CHAT_MESSAGE,
                    NotificationUiModel.Companion.ItemType.MESSAGE ->
                        viewModel.loadMessages(true)
                    else -> Unit
                }
            }
        }

        viewModel.recipientEvent.observe(this) { recipient ->
            if (recipient != null) {
                binding.messagingToolbar.messagingToolbarTitle.text = recipient
            }
        }

        viewModel.sendResult.observe(this) { result ->
            if (result != null) {
                // getContentIfNotHandled hands the result over once, so a repeat delivery does not
                // clear the input a second time.
                result.getContentIfNotHandled()?.also {
                    binding.messageTextInput.run {
                        setText("")
                        clearFocus()
                    }
                }
            }
        }

        viewModel.uiState.observe(this) {
            if (it != null) {
                // LOADING shows the progress bar and DONE, ERROR and EMPTY_RESULT hide it; any
                // other state leaves it as it is.
                when (it) {
                    MessagingViewModel.Companion.UiState.LOADING -> {
                        binding.sendMessageProgressBar.isVisible = true
                    }
                    MessagingViewModel.Companion.UiState.DONE,
                    MessagingViewModel.Companion.UiState.ERROR,
                    MessagingViewModel.Companion.UiState.EMPTY_RESULT -> {
                        binding.sendMessageProgressBar.isVisible = false
                    }
                    else -> Unit
                }
            }
        }
    }

}
