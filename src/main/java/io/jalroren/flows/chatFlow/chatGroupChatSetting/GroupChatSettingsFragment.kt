/*
 * Runs the group chat settings screen: it shows the member list, member count and title that the
 * view model publishes, and hands the user's actions (follow, avatar, add members, leave, back)
 * back to the view model. onCreate injects through a sub-scope before calling super, then listens
 * for results from the user search and the leave-chat flow. onViewCreated copies the chat id and
 * result key from the arguments into the view model and builds the list adapter. Observers are
 * attached in onViewModelReady. onStop sends the view model's result to the parent under the
 * caller's key.
 */
package io.jalroren.flows.chatFlow.chatGroupChatSetting

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.jalroren.R
import io.jalroren.base.routers.IRouter
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItemAdapter
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentGroupChatSettingBinding
import io.jalroren.flows.chatFlow.chatGroupChatSetting.adapter.addMemberDelegate
import io.jalroren.flows.chatFlow.chatGroupChatSetting.adapter.memberDelegate
import io.jalroren.flows.chatFlow.chatGroupChatSetting.adapter.myMemberDelegate
import io.jalroren.flows.chatFlow.chatUsersSearch.SearchForChatFragment
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatMemberUiModel
import toothpick.ktp.KTP

class GroupChatSettingsFragment : BaseFragment<GroupChatSettingsViewModel>(R.layout.fragment_group_chat_setting) {

    /**
     * Built from requireView(), so it may be read only while the view exists.
     */
    val binding: FragmentGroupChatSettingBinding by valueHolder {
        FragmentGroupChatSettingBinding.bind(requireView())
    }
    private lateinit var contentAdapter: UiRecyclerItemAdapter

    override val viewModel: GroupChatSettingsViewModel by lazy {
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class))[GroupChatSettingsViewModel::class.java]
    }

    override val router: JalrorenActivityRouter by lazy {
        (activity as JalrorenActivity).router as JalrorenActivityRouter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opens a sub-scope named after this class, installs its module and injects before
        // super.onCreate, so the injected members are set before the base class's onCreate runs.
        KTP.openRootScope()
            .openSubScope(GroupChatSettingsFragment::class) { scope ->
                scope.installModules(
                    GroupChatSettingsFragmentModule(),
                )
            }
            .inject(this)

        super.onCreate(savedInstanceState)

        // Users picked in the search screen come back in a bundle. SearchForChatFragment.getUsers
        // reads them and they are passed to addMembersToChat.
        setFragmentResultListener(viewModel.getSearchForAddUsersKey()) { requestKey, data ->
            if (requestKey == viewModel.getSearchForAddUsersKey())
                viewModel.addMembersToChat(SearchForChatFragment.getUsers(data))
        }

        // A leave-chat result takes the same path as confirming the leave dialog.
        setFragmentResultListener(viewModel.getLeaveChatKey()) { requestKey, _ ->
            if (requestKey == viewModel.getLeaveChatKey()) viewModel.onLeaveChatRequest()
        }
    }

    override fun onStop() {
        super.onStop()
        // A result goes out only when the caller passed a result key. This runs on every stop, and
        // each call replaces the value that was sent under that key before.
        viewModel.resultKey?.let {
            parentFragmentManager.setFragmentResult(it, bundleOf(SETTING_RESULT_KEY to viewModel.result))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments
        // If the arguments or the key are missing, the chat id is the empty string.
        viewModel.chatId = args?.getString(CHAT_ID_KEY, "") ?: ""
        // Null when the caller passed no key, which turns off the result in onStop.
        viewModel.resultKey = args?.getString(CHAT_CHANGED_KEY)

        // Returning true consumes every touch on the progress bar, so while it shows, touches
        // don't reach the views behind it.
        binding.groupChatSettingProgressBar.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }

        binding.groupChatSettingToolbar.chatSettingToolbarBackIcon.setOnClickListener {
            viewModel.onBackClicked(false)
        }

        // Only the positive button starts leaving the chat. The negative button just closes the
        // dialog.
        binding.leaveGroupMessage.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext(), R.style.Jalroren_MaterialAlertDialog_ChatWarningDialog).apply {
                setMessage(resources.getString(R.string.leave_chat_warning_text))

                setNegativeButton(resources.getString(R.string.leave_chat_cancel_btn_text)) { dialog, _ ->
                    dialog.dismiss()
                }

                setPositiveButton(resources.getString(R.string.leave_chat_ok_btn_text)) { _, _ ->
                    viewModel.onLeaveChatRequest()
                }

                show()
            }
        }

        val membersList = binding.membersList

        // The member delegate gets the follow, avatar and long-click handlers, the add-member
        // delegate gets the add-users handler, and the own-member delegate takes none.
        contentAdapter = UiRecyclerItemAdapter(
                memberDelegate(::onFollowClicked, ::onAvatarClicked, ::onUserLongClicked),
                myMemberDelegate(),
                addMemberDelegate(::onAddUsersClicked)
        )

        // The number of rows changes as members are added or reloaded.
        membersList.setHasFixedSize(false)
        membersList.adapter = contentAdapter
    }

    private fun onFollowClicked(member: ChatMemberUiModel) {
        // Asks for the opposite of the current state: a member with isSubscribed true is sent
        // false, which unfollows.
        viewModel.setFollowingsState(member.name, !member.isSubscribed)
    }

    private fun onAvatarClicked(member: ChatMemberUiModel) {
        viewModel.onAvatarClicked(member)
    }

    // Long clicks on members have no action.
    private fun onUserLongClicked(member: ChatMemberUiModel) {
    }

    private fun onAddUsersClicked(item: GroupChatSettingsViewModel.AddUsersItem) {
        viewModel.onAddUsersRequest(item)
    }

    override fun onViewModelReady() {
        // Each observer reads its event through contentIfNotHandled and skips the update when that
        // gives null.
        viewModel.chatMembersEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                contentAdapter.setItems(it)
            }
        }

        viewModel.memberCountEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                binding.memberCount.text = it.toString()
            }
        }

        viewModel.titleEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                binding.groupChatSettingToolbar.chatSettingToolbarTitle.text = it
            }
        }

        // A plain value, not an event. On each non-null emission it checks every row that supports
        // followings and redraws only the rows whose follow state checkAndSetFollowState reports
        // as changed.
        viewModel.followingsData.observe(viewLifecycleOwner) { followings ->
            if (followings != null) contentAdapter.items?.forEachIndexed { index, uiRecyclerItem ->
                if (uiRecyclerItem is SharedViewModel.ItemSupportedFollowings) {
                    if (SharedViewModel.checkAndSetFollowState(uiRecyclerItem, followings))
                        contentAdapter.notifyItemChanged(index)
                }
            }
        }

        viewModel.rout.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                // The content is cast to IRouter.Rout, so any other type throws here.
                router.moveTo(it as IRouter.Rout)
            }
        }

        viewModel.progress.observe(viewLifecycleOwner) { progress ->
            progress?.contentIfNotHandled?.let {
                // Shows or hides the progress bar, which blocks touches while it is visible.
                binding.groupChatSettingProgressBar.isVisible = it
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            error?.contentIfNotHandled?.let {
                makeErrorSackBar(it)
            }
        }

        viewModel.notPossibleAddUsersWarningEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                // The message comes from the event, and the only button is OK, which closes the
                // dialog.
                MaterialAlertDialogBuilder(requireContext(), R.style.Jalroren_MaterialAlertDialog_ChatWarningDialog).apply {
                    setMessage(it)

                    setPositiveButton(resources.getString(R.string.user_limit_ok_btn_text)) { dialog, _ ->
                        dialog.dismiss()
                    }

                    show()
                }
            }
        }
    }

    companion object {
        /**
         * Keys carry the full class path so they don't clash with other entries in shared bundles.
         */
        private const val CHAT_ID_KEY =
                "io.jalroren.flows.chatFlow.chatGroupChatSetting.GroupChatSettingsFragment.chatIdKey"
        private const val CHAT_CHANGED_KEY =
                "io.jalroren.flows.chatFlow.chatGroupChatSetting.GroupChatSettingsFragment.reloadKey"
        private const val SETTING_RESULT_KEY =
                "io.jalroren.flows.chatFlow.chatGroupChatSetting.GroupChatSettingsFragment.settingResultKey"

        /**
         * The values a caller may receive under SETTING_RESULT_KEY. The view model picks which one
         * to send.
         */
        enum class GroupChatSettingResult {
            CHAT_CHANGED,
            CHAT_LEFT,
            UNKNOWN
        }
    }
}
