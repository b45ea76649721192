/*
 * Shows a full-screen dialog that cannot be cancelled, where the user searches for people and
 * picks them for a new chat or to add to one. onCreate opens a Toothpick subscope keyed by this
 * class, injects into it and registers a start-chat result listener; onDestroy closes the scope.
 * onViewCreated seeds the view model with users from the arguments, wires the input and lists to
 * view model calls, and observes the view model's events to drive the result list, the
 * selected-user row, the progress bar, placeholders and warning dialogs. On dismiss, the selected
 * users go back to the caller under the result key taken from the arguments.
 */
package io.jalroren.flows.chatFlow.chatUsersSearch

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

import io.jalroren.R
import io.jalroren.base.bazePaging.PagingLoadState
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItemAdapter
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.utils.recyclerUtils.tryCheck
import io.jalroren.base.utils.resolveOrThrow
import io.jalroren.databinding.FragmentSearchForChatBinding
import io.jalroren.flows.chatFlow.chatUsersSearch.adapter.selectedUserDelegate
import io.jalroren.flows.chatFlow.chatUsersSearch.adapter.userSearchForChatDelegate
import io.jalroren.flows.chatFlow.chatUsersSearch.di.searchForChatModule
import io.jalroren.flows.chatFlow.di.chatsModule
import io.jalroren.flows.messagingFlow.SharedFocusChangeListener

import kotlinx.parcelize.Parcelize

import toothpick.ktp.KTP
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Argument name that holds the caller's result key; it is read into resultKey in onViewCreated.
 */
private const val RESULT_KEY = "io.jalroren.flows.chatFlow.chatUsersSearch.SearchForChatFragment.searchResultKey"
/**
 * Used both to read the starting users from the arguments and to write the result bundle, so the
 * caller and this dialog exchange the same UsersListData shape.
 */
private const val USERS_KEY = "io.jalroren.flows.chatFlow.chatUsersSearch.SearchForChatFragment.startData"
private const val USERS_DIVIDER = ", "

class SearchForChatFragment : DialogFragment(R.layout.fragment_search_for_chat) {

    /**
     * Binds to requireView(), so it must first be read once the view exists, as it is from
     * onViewCreated onward.
     */
    private val binding: FragmentSearchForChatBinding by valueHolder { FragmentSearchForChatBinding.bind(requireView()) }
    /**
     * Built on first access. The factory gets the same class that onCreate uses as the subscope
     * key, and onCreate first touches the view model only after opening and injecting that scope.
     */
    private val viewModel: SearchForChatViewModel by lazy {
        ViewModelProvider(
            this,
            NamedScopeViewModelFactory(this::class)
        ).get(SearchForChatViewModel::class.java)
    }

    /**
     * Both adapters are assigned in onViewCreated before any observer that uses them is
     * registered.
     */
    private lateinit var selectedUserAdapter: UiRecyclerItemAdapter
    private lateinit var contentAdapter: UiRecyclerPagedItemAdapter

    // Touching a list item takes the focus away from the search input
    @SuppressLint("ClickableViewAccessibility")
    private val insideInputTouchListener = View.OnTouchListener { _, event ->
        onInsideInputTouch(event)
        // Returning false leaves the touch unconsumed, so the list item still gets its own click
        // handling.
        false
    }
    /**
     * Stays null when no arguments were given, and then onDismiss sends no result.
     */
    private var resultKey: String? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A result is sent only when a key was passed in and at least one user is selected, so the
        // caller's listener is not called for an empty selection.
        resultKey?.run {
            if (viewModel.getSelectedUsersList().isNotEmpty()) {
                setFragmentResult(
                    this,
                    bundleOf(USERS_KEY to UsersListData(viewModel.getSelectedUsersList()))
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        // Arguments are optional; without them getUsers is never called here and no result key is
        // set.
        arguments?.run {
            viewModel.setStartUserList(getUsers(this))
            resultKey = getString(RESULT_KEY)
        }
        with(binding) {
            // Returning true consumes every touch, so while the bar is visible, taps do not reach
            // the views under it.
            userSearchProgressBar.setOnTouchListener { _, _ -> true }
            chatMessagingToolbar.searchForChatBackIcon.setOnClickListener { viewModel.justClose() }
            chatMessagingToolbar.searchForChatToolbarTitle.setText(
                if (viewModel.isAddUserUi()) {
                    requireContext().getString(R.string.search_for_chat_add_title)
                } else {
                    requireContext().getString(R.string.search_for_chat_create_title)
                }
            )
            val startButton = chatMessagingToolbar.searchForChatActionButton
            startButton.setText(getStartButtonText())
            // The toolbar button passes true, while the warning dialog and the start-chat fragment
            // result both pass false.
            startButton.setOnClickListener { viewModel.onStartChatClicked(true) }
            selectedUsersContainer.selectedUsersTitle.setText(
                if (viewModel.isAddUserUi()) {
                    requireContext().getString(R.string.search_for_chat_add_users_caption)
                } else {
                    requireContext().getString(R.string.search_for_chat_create_users_caption)
                }
            )
            with(userSearchSearchInput) {
                // before is the number of characters the edit replaced, and it is passed through
                // with the new text.
                doOnTextChanged { text, _, before, _ ->
                    viewModel.onSearchQueryChanged(text, before)
                }
                // Returning false keeps the keyboard's default action handling, and the search
                // action additionally drops focus from the input.
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        clearFocus()
                    }
                    false
                }
                onFocusChangeListener = SharedFocusChangeListener(this@SearchForChatFragment, this)
            }
            userSearchClearSearchButton.setOnClickListener {
                userSearchSearchInput.setText("")
            }
            // A click on a result forwards its item to the view model, and the second callback
            // does nothing.
            contentAdapter = UiRecyclerPagedItemAdapter(
                userSearchForChatDelegate({ viewModel.onResultClicked(it.item) }, { }, insideInputTouchListener)
            )
            with(userSearchUsersList) {
                setHasFixedSize(true)
                adapter = contentAdapter
            }
            selectedUserAdapter = UiRecyclerItemAdapter(selectedUserDelegate { viewModel.onSelectedUserRemoved(it.item) }).apply {
                // Keeps the action button visible only while at least one user is selected, also
                // after removals made through the adapter. It uses this view's binding, as a list
                // diffed in the background can land after the dialog's view is gone.
                addListListener { _, it -> chatMessagingToolbar.searchForChatActionButton.isVisible = it.isNotEmpty() }
            }
            with(selectedUsersContainer.selectedUsers) {
                // The selected users are laid out as one horizontal, non-reversed row.
                this.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                setHasFixedSize(true)
                adapter = selectedUserAdapter
            }
            // The input is still empty at this point, so this shows the no-search placeholder.
            adjustResultUi(true)
            // Paged results are not observed until the view model posts an unhandled request
            // event, after which _viewContent feeds contentAdapter.
            viewModel.requestState.observe(viewLifecycleOwner) {
                it.getContentIfNotHandled()?.run {
                    viewModel._viewContent.observe(viewLifecycleOwner) { list -> contentAdapter.submitList(list) }
                }
            }
            viewModel.inputCleared.observe(viewLifecycleOwner) {
                it.getContentIfNotHandled()?.let {
                    // Submitting null empties the result list, and adjustResultUi then shows the
                    // placeholder that fits the current input text.
                    contentAdapter.submitList(null)
                    adjustResultUi(true)
                }
            }
            viewModel.clearInputEvent.observe(viewLifecycleOwner) {
                it.getContentIfNotHandled()?.run {
                    userSearchSearchInput.setText("")
                }
            }
            viewModel.selectedUsers.observe(viewLifecycleOwner) {
                it.getContentIfNotHandled()?.let {
                    // This sets the action button the same way the adapter's list listener does,
                    // so the button shows only while the new selection is non-empty.
                    binding.chatMessagingToolbar.searchForChatActionButton.isVisible = it.isNotEmpty()
                    selectedUserAdapter.setItems(it)
                }
            }
            viewModel.changeSelectionEvent.observe(viewLifecycleOwner) {
                it?.getContentIfNotHandled()?.run {
                    // Each loaded result is passed to tryCheck with its index and the event's
                    // content, and nothing is done while no list has been submitted.
                    contentAdapter.currentList?.forEachIndexed { idx, u ->
                        tryCheck(contentAdapter, u, this, idx, true)
                    }
                }
            }
            viewModel.dismissEvent.observe(viewLifecycleOwner) {
                it?.getContentIfNotHandled()?.run {
                    dismiss()
                }
            }
            viewModel.usersNotAllowMsgWarningEvent.observe(viewLifecycleOwner) { eventData ->
                eventData?.getContentIfNotHandled()?.run {
                    MaterialAlertDialogBuilder(requireContext(), R.style.Jalroren_MaterialAlertDialog_ChatWarningDialog).apply {
                        setMessage(
                            if (this@run.size > 1) {
                                resources.getString(R.string.users_not_allow_warning_text, makeBlockUsersString(this@run))
                            } else {
                                resources.getString(R.string.user_not_allow_warning_text, makeBlockUsersString(this@run))
                            }
                        )
                        if (viewModel.getSelectedUsersList().isNotEmpty()) {
                            setNegativeButton(resources.getString(R.string.start_chat_cancel_btn_text)) { _, _ -> }
                        }
                        setPositiveButton(
                            if (viewModel.getSelectedUsersList().isNotEmpty()) {
                                getStartButtonText()
                            } else {
                                resources.getString(R.string.warning_got_it_button)
                            }
                        ) { _, _ ->
                            viewModel.onStartChatClicked(false)
                        }
                    }.show()
                }
            }
            // Loading states show the bar and hide both placeholders, and EMPTY_RESULT shows a
            // placeholder. DONE and the error states hide the bar and placeholders, while any
            // other state only hides the bar.
            viewModel.state.observe(viewLifecycleOwner) { state ->
                userSearchProgressBar.isVisible = when (state) {
                    PagingLoadState.LOADING,
                    PagingLoadState.LOAD_INITIAL -> {
                        adjustResultUi(false)
                        true
                    }
                    PagingLoadState.EMPTY_RESULT -> {
                        adjustResultUi(true)
                        false
                    }
                    PagingLoadState.DONE,
                    PagingLoadState.ERROR,
                    PagingLoadState.LOAD_INITIAL_ERROR -> {
                        adjustResultUi(false)
                        false
                    }
                    else -> {
                        false
                    }
                }
            }
            // Each unhandled error message is shown once as a long, error-styled Snackbar.
            viewModel.error.observe(viewLifecycleOwner) { error ->
                error.getContentIfNotHandled()?.run {
                    Snackbar.make(requireView(), this, Snackbar.LENGTH_LONG).apply {
                        applyErrorStyle()
                        show()
                    }
                }
            }
            // Progress events set the bar directly, apart from the paging state mapping above.
            viewModel.progress.observe(viewLifecycleOwner) { progress ->
                progress.getContentIfNotHandled()?.run {
                    binding.userSearchProgressBar.isVisible = this
                }
            }
            viewModel.clearSearchButtonState.observe(viewLifecycleOwner) {
                binding.userSearchClearSearchButton.isVisible = it
            }
            viewModel.userLimitWarningEvent.observe(viewLifecycleOwner) { event ->
                event?.getContentIfNotHandled()?.run {
                    MaterialAlertDialogBuilder(requireContext(), R.style.Jalroren_MaterialAlertDialog_ChatWarningDialog).apply {
                        setMessage(resources.getString(R.string.user_limit_warning_text))
                        setPositiveButton(resources.getString(R.string.user_limit_ok_btn_text)) { _, _ -> }
                    }.show()
                }
            }
        }
    }

    /**
     * Only ACTION_DOWN clears focus, so each gesture does this once. A failure of clearFocus is
     * printed and not rethrown, so the touch listener never throws.
     */
    private fun onInsideInputTouch(event: MotionEvent) = event.actionMasked.let {
        if (it == MotionEvent.ACTION_DOWN) {
            kotlin.runCatching {
                binding.userSearchSearchInput.clearFocus()
            }.onFailure { e ->
                e.printStackTrace()
            }
        }
    }

    /**
     * Both placeholders are always hidden first, so at most one is visible afterwards. With show
     * true, empty input text picks the no-search view and non-empty text picks the no-matches
     * view. Null text also gives the no-matches view, because the check compares with true.
     */
    fun adjustResultUi(show: Boolean) {
        binding.userSearchNoSearchUi.root.isVisible = false
        binding.userSearchNoSearchMatchesUi.root.isVisible = false
        if (!show) {
            return
        }

        val showAppropriateUi = binding.userSearchSearchInput.text?.isEmpty() == true

        if (showAppropriateUi) {
            binding.userSearchNoSearchUi.root.isVisible = true
        } else {
            binding.userSearchNoSearchMatchesUi.root.isVisible = true
        }
    }

    /**
     * Add mode and create mode use different texts, and the toolbar button and the warning
     * dialog's positive button share this text.
     */
    fun getStartButtonText(): String = if (viewModel.isAddUserUi()) {
        requireContext().getString(R.string.search_for_chat_add_button)
    } else {
        requireContext().getString(R.string.search_for_chat_create_button)
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        // The scope must be open and the injection done before the view model is first touched, a
        // few lines below.
        KTP.openRootScope()
            .openSubScope(SearchForChatFragment::class) {
                it.installModules(module {
                    bind<Fragment>().toInstance(this@SearchForChatFragment)
                }, searchForChatModule(), chatsModule())
            }
            .inject(this)
        // With this set, back presses and outside taps do not close the dialog, so it closes
        // through dismissEvent.
        isCancelable = false
        super.onCreate(savedInstanceState)
        // setStyle comes after super.onCreate, and it throws if the theme lacks the full-screen
        // dialog attribute, given resolveOrThrow.
        setStyle(STYLE_NORMAL, requireContext().resolveOrThrow(R.attr.fullScreenDialogWhiteStatusStyle))
        viewModel.getStartChatKey().run {
            // A fragment result posted under the view model's start-chat key starts the chat with
            // false, the same as the warning dialog's positive button.
            setFragmentResultListener(this) { key, _ ->
                if (key == viewModel.getStartChatKey()) {
                    viewModel.onStartChatClicked(false)
                }
            }
        }
    }

    override fun onDestroy() {
        // This closes the subscope opened in onCreate, so a later instance opens a fresh one.
        KTP.closeScope(SearchForChatFragment::class)
        super.onDestroy()
    }

    companion object {
        /**
         * A missing bundle or entry gives an empty list, because the code falls back to a default
         * UsersListData.
         */
        fun getUsers(bundle: Bundle?): List<String> =
            (bundle?.getParcelable<UsersListData>(USERS_KEY) ?: UsersListData()).users

        /**
         * Names are joined with USERS_DIVIDER between them, with none before the first: ["a", "b",
         * "c"] gives "a, b, c".
         */
        fun makeBlockUsersString(users: List<String>): String {
            return StringBuilder().apply {
                users.forEachIndexed { index, user ->
                    if (index > 0) {
                        append(USERS_DIVIDER)
                    }
                    append(user)
                }
            }.toString()
        }

        /**
         * This parcelable wrapper carries the user list in bundles, both as the starting data and
         * as the result, and it defaults to an empty list.
         */
        @Parcelize
        data class UsersListData(val users: List<String> = emptyList()) : Parcelable

    }

}
