/*
 * Shows the user's notifications as a paged, pull-to-refresh list and sends every tap, reply and
 * follow toggle to NotificationViewModel. onCreate opens and injects a scope named after this
 * fragment before super.onCreate, then listens for reply results. onViewCreated builds the row
 * adapter, and onViewModelReady observes the view model's LiveData streams to fill that adapter,
 * show progress and empty states, and route. Both observers that read contentAdapter need
 * onViewCreated to have assigned it before any list or followings data arrives.
 */
package io.jalroren.flows.notificationsFlow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.bazePaging.PagingLoadState
import io.jalroren.base.utils.ExternalLinkHandler
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.TextViewLinkHandler
import io.jalroren.base.utils.getThemeColor
import io.jalroren.base.utils.handleAsJalroRenLink
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.utils.recyclerUtils.scrollTo
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentNotificationsBinding
import io.jalroren.flows.commentOutfitFollow.di.providers.commentOutfitModule
import io.jalroren.flows.notificationsFlow.adapter.achievementNotificationDelegate
import io.jalroren.flows.notificationsFlow.adapter.challengeNotificationDelegate
import io.jalroren.flows.notificationsFlow.adapter.commentNotificationDelegate
import io.jalroren.flows.notificationsFlow.adapter.followNotificationDelegate
import io.jalroren.flows.notificationsFlow.adapter.messageNotificationDelegate
import io.jalroren.flows.notificationsFlow.adapter.notificationDateStampDelegate
import io.jalroren.flows.notificationsFlow.adapter.notificationPlaceholderDelegate
import io.jalroren.flows.notificationsFlow.adapter.outfitNotificationDelegate
import io.jalroren.flows.notificationsFlow.di.notificationsModule
import toothpick.ktp.KTP
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class NotificationFragment : BaseFragment<NotificationViewModel>(R.layout.fragment_notifications) {
    companion object {
        /**
         * Argument key for a notification id; onViewModelReady treats 0 as meaning no notification
         * to open.
         */
        private const val NOTIFY_ID_KEY = "io.jalroren.flows.notificationsFlow.NotificationFragment.notifyId"
    }

    /**
     * Assigned only in onViewCreated; the _viewContent and followingsData observers read it, so
     * data delivered before that would throw.
     */
    private lateinit var contentAdapter: UiRecyclerPagedItemAdapter

    /**
     * Built from requireView() on first access, so the first access must happen while the view
     * exists.
     */
    private val binding: FragmentNotificationsBinding by valueHolder {
        FragmentNotificationsBinding.bind(requireView())
    }

    override val viewModel: NotificationViewModel by lazy {
        ViewModelProvider(
            this,
            NamedScopeViewModelFactory(this::class)
        ).get(NotificationViewModel::class.java)
    }

    override val router: JalrorenActivityRouter by lazy {
        (activity as JalrorenActivity).router as JalrorenActivityRouter
    }

    /**
     * Reads requireContext() and router only when a link is tapped, not at construction, so
     * creating it as a field before attachment is fine.
     */
    private val linkHandler = ExternalLinkHandler(
        consumeTouch = TextViewLinkHandler.DispatchNoLinkTouchBehavior.DISPATCH_NO_LINK_TOUCH
    ) { link ->
        handleAsJalroRenLink(link, requireContext(), router)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the lazy viewModel is first created by
        // getInputReplyKey() below, and the scope is closed when that view model is cleared.
        KTP.openRootScope()
            .openSubScope(NotificationFragment::class) { scope ->
                scope.installModules(
                    notificationsModule(),
                    commentOutfitModule()
                ).closeOnViewModelCleared(this)
            }.inject(this)
        super.onCreate(savedInstanceState)
        // The key is compared again because the listener is bound to viewModel.getInputReplyKey(); the
        // result bundle is handed to sendReply unchanged.
        setFragmentResultListener(viewModel.getInputReplyKey()) { key, res ->
            if (key == viewModel.getInputReplyKey()) viewModel.sendReply(res)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Consuming every touch makes the visible progress overlay block input to the list beneath
        // it.
        binding.notificationProgress.setOnTouchListener { _, _ -> true }
        binding.root.run {
            setColorSchemeColors(requireContext().getThemeColor(R.attr.colorPrimary))
            // The refresh spinner started here is cleared by the state observer once any state
            // other than LOAD_INITIAL or LOADING arrives.
            setOnRefreshListener { viewModel.reloadContent(null) }
        }
        binding.notificationsPageToolbar.notificationsToolbarBackIcon.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.notificationsList.run {
            setHasFixedSize(true)
            // One delegate per row type; each callback goes straight to a view model handler, and
            // the avatar callback is shared by every notification row type.
            contentAdapter = UiRecyclerPagedItemAdapter(
                *arrayOf<AdapterDelegate<*>>(
                    commentNotificationDelegate(
                        linkHandler = linkHandler,
                        onItemClick = viewModel::onCommentClicked,
                        onReplyClick = viewModel::onReplyClicked,
                        onOutfitClick = viewModel::onOutfitClicked,
                        onUserClick = viewModel::onUserAvatarClicked
                    ),
                    outfitNotificationDelegate(
                        onItemClick = viewModel::onOutfitClicked,
                        onUserClick = viewModel::onUserAvatarClicked
                    ),
                    challengeNotificationDelegate(
                        onItemClick = viewModel::onChallengeClicked,
                        onUserClick = viewModel::onUserAvatarClicked
                    ),
                    messageNotificationDelegate(
                        onItemClick = viewModel::onMessageClicked,
                        onUserClick = viewModel::onUserAvatarClicked
                    ),
                    achievementNotificationDelegate(
                        onUserClick = viewModel::onUserAvatarClicked
                    ),
                    followNotificationDelegate(
                        onFollowClick = { viewModel.setFollowingsState(it.name, !it.isSubscribed) },
                        onUserClick = viewModel::onUserAvatarClicked
                    ),
                    notificationDateStampDelegate(),
                    notificationPlaceholderDelegate()
                )
            ).also { adapter = it }
        }
    }

    override fun onViewModelReady() {
        // getInt returns 0 for a missing key, so absent arguments, a missing key and an id of 0
        // all skip routing; id 42 calls resolveNextRout(42).
        arguments?.getInt(NOTIFY_ID_KEY)?.takeUnless { it == 0 }?.let(viewModel::resolveNextRout)
        viewModel._viewContent.observe(viewLifecycleOwner) { data ->
            data ?: return@observe
            contentAdapter.submitList(data)
            // Followings are applied to rows only after a list has been submitted, so the refresh
            // has items to update.
            viewModel.followingsData.observe(viewLifecycleOwner) {
                it ?: return@observe
                SharedViewModel.refreshFollowings(contentAdapter, it)
            }
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state ?: return@observe) {
                // Returning here skips the also block, so the refresh spinner keeps running during
                // loading while the empty-state group stays hidden.
                PagingLoadState.LOAD_INITIAL, PagingLoadState.LOADING -> {
                    binding.noNotifyGroup.visibility = View.GONE
                    return@observe
                }

                PagingLoadState.EMPTY_RESULT -> {
                    binding.noNotifyGroup.visibility = View.VISIBLE
                }

                // Clears the unread count only once paging reports DONE, not on an empty result.
                PagingLoadState.DONE -> viewModel.resetNotificationsCount()

                else -> {}
            }.also {
                // Runs for EMPTY_RESULT, DONE and every other non-loading state.
                binding.root.isRefreshing = false
            }
        }
        viewModel.progress.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                binding.notificationProgress.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
        viewModel.count.observe(viewLifecycleOwner) {}
        viewModel.replySussesEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                // The event content fills the placeholder in the confirmation text.
                requireContext().getString(R.string.notification_reply_send_susses, it)
                    .run { makeInfoSackBar(this@NotificationFragment, this) }
            }
        }
        viewModel.scrollEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { binding.notificationsList.scrollTo(it, 0) }
        }
        viewModel.rout.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { router.moveTo(it) }
        }
    }
}
