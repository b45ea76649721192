/*
 * Shows a paged list of message conversations with pull-to-refresh, a central progress bar and an
 * empty placeholder, and sends taps to a profile, a conversation, user search or back. onCreate
 * opens and injects a Toothpick sub-scope before calling super. onViewCreated wires the swipe
 * layout, toolbar and list. onViewModelReady then observes the view model's paged list and load
 * state to drive the adapter and the indicators. A refresh invalidates the current data source, so
 * the paged pipeline builds a fresh source and emits a new list.
 */
package io.jalroren.flows.messagesFeedFlow

import androidx.core.view.isVisible
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.R
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.getThemeColor
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentMessagesFeedBinding
import io.jalroren.flows.messagesFeedFlow.adapter.FeedMessagesDecorator
import io.jalroren.flows.messagesFeedFlow.adapter.feedMessageDelegate
import io.jalroren.flows.messagesFeedFlow.data.MessagesFeedPageSource
import io.jalroren.flows.messagesFeedFlow.data.models.MessageUIModel
import io.jalroren.flows.messagesFeedFlow.di.messagesFeedsModule
import io.jalroren.flows.userSearchFlow.UserSearchFragment
import toothpick.ktp.KTP
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class MessagesFeedFragment : BaseFragment<MessagesFeedViewModel>(R.layout.fragment_messages_feed) {

    val binding by valueHolder { FragmentMessagesFeedBinding.bind(requireView()) }
    override val viewModel by lazy {
        // The factory is given this fragment's class, the same class that names the sub-scope
        // opened in onCreate.
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class))
            .get(MessagesFeedViewModel::class.java)
    }
    /**
     * Assigned only in initRecyclerView, so the observers in onViewModelReady and the click
     * handlers need onViewCreated to have run first.
     */
    private lateinit var contentAdapter: UiRecyclerPagedItemAdapter
    override val router by lazy { (activity as JalrorenActivity).router }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSwipeLayout()
        initToolbarButtons()
        initRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected members exist before base-class
        // setup. The sub-scope is closed when this fragment's view model is cleared.
        KTP.openRootScope()
            .openSubScope(MessagesFeedFragment::class) {
                it.installModules(messagesFeedsModule())
                    .closeOnViewModelCleared(this)
            }
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewModelReady() {
        // Null emissions are skipped, which leaves the adapter's previous list on screen.
        viewModel._messages.observe(viewLifecycleOwner, Observer { messages ->
            messages?.let { contentAdapter.submitList(messages as PagedList<UiRecyclerItem>) }
        })
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            if (state != null) {
                when (state) {
                    // An error only stops both spinners; no error view is shown here.
                    MessagesFeedPageSource.State.DONE,
                    MessagesFeedPageSource.State.ERROR -> {
                        binding.root.isRefreshing = false
                        binding.messagesFeedProgressBar.isVisible = false
                    }
                    MessagesFeedPageSource.State.LOADING -> {
                        // During a pull-to-refresh the swipe spinner is already showing, so the
                        // central bar appears only for loads not started by a swipe.
                        if (binding.root.isRefreshing != true) {
                            binding.messagesFeedProgressBar.isVisible = true
                        }
                        binding.messagesFeedEmpty.root.isVisible = false
                    }
                    // An empty result shows the placeholder and stops both spinners, the swipe
                    // spinner included.
                    MessagesFeedPageSource.State.EMPTY_RESULT -> {
                        binding.messagesFeedEmpty.root.isVisible = true
                        binding.messagesFeedProgressBar.isVisible = false
                        binding.root.isRefreshing = false
                    }
                }
            }
        })
    }

    private fun initRecyclerView() {
        with(binding.messagesList) {
            setHasFixedSize(true)
            contentAdapter = UiRecyclerPagedItemAdapter(
                feedMessageDelegate(
                    ::onAvatarClicked,
                    ::onMessageClicked
                )
            ).also { contentAdapter ->
                adapter = contentAdapter
                // The 16dp dimension is converted to pixels and truncated to an Int before it
                // reaches the decorator.
                addItemDecoration(
                    FeedMessagesDecorator(
                        requireContext().resources.getDimension(R.dimen.dp_16).toInt()
                    )
                )
            }
        }
    }

    private fun onAvatarClicked(message: MessageUIModel) {
        with(message) {
            // The avatar opens the other participant's profile: the recipient when the current
            // user sent the message, otherwise the sender.
            router.moveTo(
                JalrorenActivityRouter.JalrorenRouts.PublicProfileRout(
                    if (isSenderCurrentUser) recipient else sender
                )
            )
        }
    }

    private fun onMessageClicked(message: MessageUIModel) {
        with(message) {
            // Mark the opened conversation as read in the loaded list before navigating to it
            contentAdapter.currentList?.let { items ->
                for (item in items) {
                    // Every loaded item with this id is updated, not just the first match.
                    if (item is MessageUIModel && item.id == id) {
                        item.setSeen()
                        item.setUnseenCount()
                    }
                }
                // The items were changed in place and no new list is submitted, so the whole
                // adapter is told to rebind.
                contentAdapter.notifyDataSetChanged()
            }
            router.moveTo(JalrorenActivityRouter.JalrorenRouts.MessagingRout(id))
        }
    }

    private fun initToolbarButtons() {
        with(binding) {
            // Opens user search in the mode for starting a new message.
            messagesFeedToolbar.messageToNewUserButton.setOnClickListener {
                router.moveTo(
                    JalrorenActivityRouter.JalrorenRouts.UserSearchRout(
                        UserSearchFragment.Companion.SearchTarget.SearchForMessageStart
                    )
                )
            }
            messagesFeedToolbar.messagesFeedBackButton.setOnClickListener {
                router.moveBack()
            }
        }
    }

    private fun initSwipeLayout() {
        binding.root.apply {
            setColorSchemeColors(requireContext().getThemeColor(R.attr.colorPrimary))
            setOnRefreshListener {
                // Invalidating makes the paged pipeline request a new source and emit a fresh
                // list. If no list has been emitted yet, nothing is invalidated.
                viewModel._messages.value?.dataSource?.invalidate()
            }
        }
    }
}
