/*
 * Shows the comments of one outfit and lets the user write, send, reply to and edit comments, pick
 * users from search results while typing, and act on a comment through a bottom menu. onCreate
 * opens a dependency scope and injects before anything else, then registers the menu result
 * listener. onViewCreated reads the outfit id, starts the first load and wires the input field and
 * both lists. onViewModelReady observes the view model's LiveData and events to fill the adapters,
 * the input text, the toolbar title and the progress views. The comment input field is the shared
 * state: its focus decides keyboard and send-button visibility, and every text change is forwarded
 * to the view model.
 */
package io.jalroren.flows.commentOutfitFollow

import io.jalroren.flows.commentOutfitFollow.di.providers.commentOutfitModule
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputEditText
import io.jalroren.R
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.utils.ExternalLinkHandler
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.handleAsJalroRenLink
import io.jalroren.base.utils.hideKeyboard
import io.jalroren.base.utils.highlightLinks
import io.jalroren.base.utils.isJalroRenLink
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItemAdapter
import io.jalroren.base.utils.runSafe
import io.jalroren.base.utils.showKeyboard
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentCommentOutfitBinding
import io.jalroren.flows.bottomMenu.BottomMenuFragment
import io.jalroren.flows.commentOutfitFollow.CommentOutfitViewModel.Companion.UiState
import io.jalroren.flows.commentOutfitFollow.adapter.commentDelegate
import io.jalroren.flows.commentOutfitFollow.adapter.searchResultDelegate
import io.jalroren.flows.commentOutfitFollow.data.CommentOutfitRepo.Companion.SendResult
import io.jalroren.flows.commentOutfitFollow.data.models.ReportReason
import toothpick.ktp.KTP

class CommentOutfitFragment : BaseFragment<CommentOutfitViewModel>(R.layout.fragment_comment_outfit) {
    companion object {
        /**
         * Delay in milliseconds before a chosen bottom-menu action is run through mainHandler.
         */
        private const val MENU_EXECUTE_DELAY = 500L
    }

    /**
     * Built from requireView(), so it can only be read once the view exists; that is why the early
     * callbacks below wrap it in runSafe.
     */
    private val binding by valueHolder { FragmentCommentOutfitBinding.bind(requireView()) }

    /**
     * Created on first access with this fragment as owner, so the same instance is returned for
     * the life of the fragment's ViewModelStore.
     */
    override val viewModel: CommentOutfitViewModel by lazy {
        val factory = NamedScopeViewModelFactory(this::class)
        ViewModelProvider(this, factory)[CommentOutfitViewModel::class.java]
    }

    override val router: JalrorenActivityRouter by lazy {
        (activity as JalrorenActivity).router as JalrorenActivityRouter
    }

    /**
     * A null link is treated as an empty string. For app links the input first loses focus, which
     * also hides the keyboard. Every link, app link or not, is then passed to
     * handleAsJalroRenLink.
     */
    private val linkHandler: ExternalLinkHandler = ExternalLinkHandler(
        action = { link ->
            if (isJalroRenLink(link ?: "")) {
                runSafe { binding.commentText.setFocusLost() }
            }
            handleAsJalroRenLink(link ?: "", requireContext(), router)
        }
    )

    /**
     * Given to the comment delegate. A press inside a comment drops the input focus. Returning
     * false lets the touched view still handle the same event.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val insideInputTouchListener = View.OnTouchListener { _, event ->
        if (event.actionMasked == MotionEvent.ACTION_DOWN)
            runSafe { binding.commentText.setFocusLost() }
        return@OnTouchListener false
    }

    private val commentsAdapter: UiRecyclerItemAdapter = UiRecyclerItemAdapter(
        commentDelegate(insideInputTouchListener, linkHandler,
            //if Avatar Clicked
            { comment ->
                binding.commentText.setFocusLost()
                // Focus is dropped first so the keyboard is hidden before the view model reacts to
                // the avatar tap.
                viewModel.onAvatarClicked(comment)
            },
            //if Comment Answer Clicked
            { comment ->
                val editText = binding.commentText
                // Replaces the whole input with the reply prefix built from the author's name;
                // changeText also focuses the field and shows the keyboard.
                editText.changeText(
                    requireContext().getString(R.string.comments_reply_start_string, comment.userName)
                )
                // Stores the answered comment's id in the view model; nothing here resets it.
                viewModel.parentId = comment.id
            },
            //if Comment LongPress
            { comment ->
                binding.commentText.setFocusLost()
                viewModel.onItemLongClicked(comment)
            }
        )
    )
        .apply {
            // Scrolls to position 0 only when the list grows, for example from 5 to 6 items. An
            // update of equal size, such as an edit, or a shrinking list leaves the scroll
            // position alone.
            addListListener { old, new ->
                if (old.size < new.size)
                    runSafe { binding.commentsList.scrollToPosition(0) }
            }
        }

    /**
     * Picking a search result replaces the typed query at the end of the input with the user's
     * name. For example, text "hello jo" with queryString "jo" and userName "john" gives "hello
     * john " once changeText adds its trailing space.
     */
    private val searchResultsAdapter: UiRecyclerItemAdapter = UiRecyclerItemAdapter(
        searchResultDelegate { model ->
            binding.commentText.changeText(
                StringBuilder().apply {
                    binding.commentText.text.let {
                        val text = it ?: ""
                        // If the text does not end with the current query, the name is appended to
                        // the full text instead.
                        if (text.endsWith(viewModel.queryString)) {
                            text.subSequence(0, text.length - viewModel.queryString.length)
                        } else
                            text.subSequence(0, text.length)
                    }.let(this::append)

                    append(model.userName)
                }.toString()
            )
        }
    )

    /**
     * The send button is hidden only when the field is empty, so a half-written comment keeps it
     * visible. clearFocus triggers the focus listener, which hides the keyboard.
     */
    private fun TextInputEditText.setFocusLost() {
        if (text.isNullOrEmpty())
            binding.sendCommentButton.visibility = View.GONE
        clearFocus()
    }

    /**
     * Also calls onCommentTextChanged through the text watcher, once for each setText. Requesting
     * focus shows the keyboard and the send button through the focus listener, and the caret is
     * placed after the trailing space.
     */
    fun TextInputEditText.changeText(newText: String) {
        setText("")
        clearFocus()
        requestFocus()
        setText("$newText ")
        highlightLinks(this)
        text?.let { setSelection(it.length) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading is skipped only when there are no arguments. Bundle.getInt returns 0 for a
        // missing key, so a bundle without this key loads outfit 0.
        arguments?.getInt("io.jalroren.flows.outfitFlow.OutfitFragment.OutfitId")
            ?.let {
                viewModel.outfitId = it
                viewModel.loadComments(false)
            }

        with(binding) {
            // Returns true, so touches on the background are consumed after the input focus is
            // dropped.
            root.setOnTouchListener { _, _ ->
                commentText.setFocusLost()
                return@setOnTouchListener true
            }
            // Setting a listener makes the progress bar clickable, so taps on it stop there and do
            // not reach the views below.
            sendProgressBar.setOnClickListener {  }
            sendCommentButton.setOnClickListener {
                viewModel.onSendBtnClicked()
            }
            // Only onTextChanged matters. Programmatic setText calls reach the view model here as
            // well.
            commentText.addTextChangedListener(
                beforeTextChanged = { _, _, _, _ -> },
                onTextChanged = { s, _, _, _ ->
                    viewModel.onCommentTextChanged(s)
                },
                afterTextChanged = { _ -> }
            )
            // Gaining focus shows the keyboard and the send button. Losing focus only hides the
            // keyboard; setFocusLost decides separately whether the button goes.
            binding.commentText.setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    requireActivity().hideKeyboard(view.windowToken)
                } else {
                    requireActivity().showKeyboard(commentText)
                    binding.sendCommentButton.visibility = View.VISIBLE
                }
            }

            commentsPageToolbar.commentsToolbarBackIcon.setOnClickListener {
                viewModel.onBackClicked()
            }
            // Returns false, so the list still scrolls and its items still get the touch after
            // focus is cleared.
            commentsList.setOnTouchListener { _, _ ->
                val editText = binding.commentText
                editText.setFocusLost()
                false
            }
            commentsList.setOnClickListener { binding.commentText.setFocusLost() }
            commentsList.adapter = commentsAdapter
            commentsList.layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false
            )
            commentsList.setHasFixedSize(true)

            searchResultsList.adapter = searchResultsAdapter
            searchResultsList.layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false
            )
            // Search results change size as the query changes, so the fixed-size optimisation
            // stays off here.
            searchResultsList.setHasFixedSize(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The subscope is keyed by the same class that NamedScopeViewModelFactory receives, and
        // injection runs before super.onCreate.
        KTP.openRootScope()
            .openSubScope(CommentOutfitFragment::class) { scope ->
                scope.installModules(commentOutfitModule())
            }
            .inject(this)
        super.onCreate(savedInstanceState)
        // Reading viewModel here creates it through the lazy delegate, so this must stay after
        // injection. The key check repeats the registration key.
        setFragmentResultListener(viewModel.commentBottomMenuKey) { key, result ->
            if (key == viewModel.commentBottomMenuKey) {
                mainHandler.postDelayed(
                    {
                        // Maps the chosen menu item's string id to an action. Ids that match no
                        // branch are ignored.
                        when (BottomMenuFragment.getMenuItemId(result)) {
                            R.string.comments_menu_option_delete -> {
                                // Deletion happens only when the result carries a comment id.
                                CommentOutfitViewModel.getCommentId(result)?.let(viewModel::tryDeleteComment)
                            }
                            R.string.comments_menu_option_edit -> {
                                viewModel.onEditCommentClicked(result)
                            }
                            R.string.comments_menu_option_report_offensive -> {
                                viewModel.onReportCommentClicked(
                                    result,
                                    ReportReason.Offensive
                                )
                            }
                            R.string.comments_menu_option_report_spam -> {
                                viewModel.onReportCommentClicked(
                                    result,
                                    ReportReason.Spam
                                )
                            }
                            R.string.comments_menu_option_report_other -> {
                                viewModel.onReportCommentClicked(
                                    result,
                                    ReportReason.Other
                                )
                            }
                        }
                    },
                    MENU_EXECUTE_DELAY
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Focusing on every resume opens the keyboard and shows the send button through the focus
        // listener.
        binding.commentText.requestFocus()
    }

    override fun onViewModelReady() {
        with(viewModel) {
            comments.observe(viewLifecycleOwner) {
                // Null lists are skipped. A longer list also triggers the scroll to the top set up
                // on the adapter.
                it?.let(commentsAdapter::setItems)
            }
            sendResult.observe(viewLifecycleOwner) { res ->
                res?.getContentIfNotHandled()?.let {
                    when (it) {
                        SendResult.CommentSent,
                        SendResult.ReplySent -> {
                            binding.commentText.apply {
                                setText("")
                                clearFocus()
                            }
                            // A new comment or reply clears the input and reloads the list.
                            loadComments(false)
                        }
                        // An edit clears the input without reloading. Any other result leaves the
                        // screen as it is.
                        SendResult.Updated -> {
                            binding.commentText.apply {
                                setText("")
                                clearFocus()
                            }
                        }
                        else -> Unit
                    }
                }
            }
            fillInputFieldEvent.observe(viewLifecycleOwner) { e ->
                e?.getContentIfNotHandled()?.let { binding.commentText.changeText(it) }
            }

            bottomMessageEvent.observe(viewLifecycleOwner) {
                // Empty messages are dropped, so no blank snackbar appears.
                it?.getContentIfNotHandled()?.takeIf(String::isNotEmpty)?.let { makeInfoSackBar(this@CommentOutfitFragment, it) }
            }

            searchResults.observe(viewLifecycleOwner) {
                it?.let { list ->
                    with(binding.searchResultsLayout) {
                        // The search panel shows only while there are matches and hides again on
                        // an empty list.
                        visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                    }
                    searchResultsAdapter.setItems(list)
                }
            }

            rout.observe(viewLifecycleOwner) { e ->
                e?.getContentIfNotHandled()?.let(router::moveTo)
            }
            error.observe(viewLifecycleOwner) { e ->
                e?.getContentIfNotHandled()?.let(::makeErrorSackBar)
            }
            uiState.observe(viewLifecycleOwner) {
                it?.let { state ->
                    when (state) {
                        // Only DONE puts the state's message into the toolbar title.
                        UiState.DONE -> {
                            binding.sendProgressBar.visibility = View.GONE
                            with(binding.commentsPageToolbar) {
                                with(commentsToolbarTitle) {
                                    text = requireContext().getString(
                                        R.string.comments_toolbar_title, state.message
                                    )
                                }
                            }
                        }
                        UiState.ERROR -> {
                            binding.sendProgressBar.visibility = View.GONE
                        }
                        // LOADING hides the empty-list message so it does not show together with
                        // the progress bar.
                        UiState.LOADING -> {
                            with(binding) {
                                emptyListMessage.visibility = View.GONE
                                sendProgressBar.visibility = View.VISIBLE
                            }
                        }
                        // The title switches to the no-comments text and the empty message is
                        // shown.
                        UiState.EMPTY_RESULT -> {
                            with(binding) {
                                sendProgressBar.visibility = View.GONE
                                emptyListMessage.visibility = View.VISIBLE
                                with(commentsPageToolbar.commentsToolbarTitle) {
                                    text = requireContext()
                                        .getString(R.string.comments_toolbar_no_comments_title)
                                }
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
}
