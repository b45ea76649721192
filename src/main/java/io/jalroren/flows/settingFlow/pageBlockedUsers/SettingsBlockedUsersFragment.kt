/*
 * Shows the blocked-users list from SettingsBlockedUsersViewModel in a RecyclerView and turns taps
 * into view-model calls or profile routes. The view model comes from a NamedScopeViewModelFactory
 * keyed by this fragment's class and is built only on first use. The adapter's click lambdas rely
 * on that: they are created with the fragment but run only after it is shown. Once
 * BaseSettingsPageFragment reports the view model ready, the list and error LiveData drive the
 * progress bar, the empty group and the adapter.
 */
package io.jalroren.flows.settingFlow.pageBlockedUsers

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import io.jalroren.R
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.PublicProfileRout
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItemAdapter
import io.jalroren.databinding.FragmentSettingsBlockedUsersBinding
import io.jalroren.flows.profileFlow.PublicProfileFragment
import io.jalroren.flows.settingFlow.base.BaseSettingsPageFragment
import io.jalroren.flows.settingFlow.pageBlockedUsers.adapter.blockedUserDelegate

/**
 * Settings › Blocked users: the users I blocked, each with a button that unblocks (or blocks
 * again); a tap on a user opens the profile.
 */
class SettingsBlockedUsersFragment :
    BaseSettingsPageFragment<SettingsBlockedUsersViewModel>(R.layout.fragment_settings_blocked_users) {

    val binding by valueHolder { FragmentSettingsBlockedUsersBinding.bind(requireView()) }

    override val viewModel: SettingsBlockedUsersViewModel by lazy {
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class))
            .get(SettingsBlockedUsersViewModel::class.java)
    }

    /**
     * Created with the fragment; the lambdas read viewModel only when tapped, and avatar and row
     * taps both open the same profile.
     */
    private val blockedUsersAdapter = UiRecyclerItemAdapter(
        blockedUserDelegate(
            onBlockButtonClicked = { viewModel.onBlockButtonClicked(it.item) },
            onUserAvatarClicked = { openProfile(it.item.blockedUsername) },
            onItemClicked = { openProfile(it.item.blockedUsername) }
        )
    )

    /**
     * The profile is added over Settings without hiding this page, so the page's back callback
     * stays enabled; a callback held by the profile, added after it, lets back close the profile.
     */
    private fun openProfile(userName: String) {
        router.moveTo(PublicProfileRout(userName))
        // Pending transactions run first so the profile just routed to can be found right away by
        // its simple class name; with no such fragment, no callback is added.
        router.fragmentManager.run { executePendingTransactions(); findFragmentByTag(PublicProfileFragment::class.java.simpleName) }
            ?.let { profile -> requireActivity().onBackPressedDispatcher.addCallback(profile) { router.moveBack() } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Consume touches so they don't reach the pages underneath, also while loading
        binding.root.setOnTouchListener { _, _ -> true }
        binding.settingsBlockedUsersProgressBar.setOnTouchListener { _, _ -> true }
        binding.settingsBlockedUsersToolbar.settingsBlockedUsersBackButton.setOnClickListener {
            checkAndGoBack()
        }
        binding.settingsBlockedUsersList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = blockedUsersAdapter
        }
    }

    override fun onViewModelReady() {
        // A null list means the blocked users are (re)loading.
        viewModel.blockedUserData.observe(viewLifecycleOwner) { users ->
            binding.settingsBlockedUsersProgressBar.isVisible = users == null
            // Each non-null emission replaces the whole adapter content, and the empty group is
            // visible exactly while the list is empty.
            if (users != null) {
                binding.emptyUsersListGroup.isVisible = users.isEmpty()
                blockedUsersAdapter.setItems(users as List<UiRecyclerItem>)
            }
        }
        // contentIfNotHandled hands each error out once, so a re-created view does not show the
        // same snackbar again.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { makeErrorSackBar(it) }
        }
    }
}
