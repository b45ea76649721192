/*
 * Shows five notification switches and an update button, passes each switch change and the button
 * click to the view model, and renders the view model's progress, error, button-enabled and
 * notification-state events. The view model is built lazily through a factory given this
 * fragment's class, and the binding is bound to the fragment's inflated view. onViewCreated sets
 * initial switch values and attaches listeners, while onViewModelReady subscribes to the view
 * model's streams and then asks for the stored state.
 */
package io.jalroren.flows.settingFlow.pageNotifications

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import io.jalroren.R
import io.jalroren.base.utils.KeyboardListener
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.databinding.FragmentSettingsNotificationsBinding
import io.jalroren.flows.settingFlow.base.BaseSettingsPageFragment

class SettingsNotificationFragment :
    BaseSettingsPageFragment<SettingsNotificationsViewModel>(R.layout.fragment_settings_notifications) {
    /**
     * Created on first access, so the provider call runs only when something reads viewModel.
     */
    override val viewModel by lazy {
        ViewModelProvider(
            this,
            NamedScopeViewModelFactory(this::class)
        )[SettingsNotificationsViewModel::class.java]
    }

    val binding: FragmentSettingsNotificationsBinding by valueHolder {
        FragmentSettingsNotificationsBinding.bind(requireView())
    }

    private lateinit var keyboardListener: KeyboardListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Returning true consumes every touch on these views, so touches do not reach the
            // views underneath them.
            root.setOnTouchListener { view, _ -> true }
            settingsNotificationsProgressBar.setOnTouchListener { view, _ -> true }
            settingsNotificationsToolbar.settingsNotificationsBackButton.setOnClickListener {
                checkAndGoBack()
            }
            // Each switch is reset before its listener is attached, so the reset does not reach
            // the view model.
            settingsNotificationsMessagesSwitch.isChecked = false
            settingsNotificationsMessagesSwitch.setOnCheckedChangeListener { compoundButton, messagesEnabled ->
                viewModel.onMessagesNotifyStateChange(messagesEnabled)
            }
            settingsNotificationsLikesSwitch.isChecked = false
            settingsNotificationsLikesSwitch.setOnCheckedChangeListener { compoundButton, likesEnabled ->
                viewModel.onLikesNotifyStateChange(likesEnabled)
            }
            settingsNotificationsFollowsSwitch.isChecked = false
            settingsNotificationsFollowsSwitch.setOnCheckedChangeListener { compoundButton, followsEnabled ->
                viewModel.onFollowsNotifyStateChange(followsEnabled)
            }
            settingsNotificationsCommunitySwitch.isChecked = false
            settingsNotificationsCommunitySwitch.setOnCheckedChangeListener { compoundButton, communityEnabled ->
                viewModel.onCommunityNotifyStateChange(communityEnabled)
            }
            settingsNotificationsEngagementsSwitch.isChecked = false
            settingsNotificationsEngagementsSwitch.setOnCheckedChangeListener { compoundButton, engagementsEnabled ->
                viewModel.onEngagementsNotifyStateChange(engagementsEnabled)
            }
            settingsNotificationUpdateBtn.setOnClickListener {
                viewModel.updateNotificationState()
            }
        }
    }

    override fun onViewModelReady() {
        // Observers use viewLifecycleOwner, so they stop when the fragment's view is destroyed; an
        // event whose contentIfNotHandled is null is ignored.
        viewModel.progress.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                binding.settingsNotificationsProgressBar.isVisible = it
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                makeErrorSackBar(it)
            }
        }
        viewModel.updateBtnState.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                binding.settingsNotificationUpdateBtn.isEnabled = it
            }
        }
        viewModel.notificationState.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { newState ->
                with(binding) {
                    // Setting isChecked to a different value fires the change listeners from
                    // onViewCreated, so loaded values also go through the view model's
                    // on…NotifyStateChange methods.
                    settingsNotificationsMessagesSwitch.isChecked = newState.messages
                    settingsNotificationsLikesSwitch.isChecked = newState.likes
                    settingsNotificationsFollowsSwitch.isChecked = newState.follows
                    settingsNotificationsCommunitySwitch.isChecked = newState.community
                    settingsNotificationsEngagementsSwitch.isChecked = newState.engagements
                }
            }
        }
        // Runs after all observers are registered, so the loaded state, progress and any error are
        // delivered to them.
        viewModel.getNotificationState()
    }

    override fun makeErrorSackBar(message: String) {
        // Anchored to a dedicated view in the layout and shown for Snackbar.LENGTH_LONG.
        Snackbar.make(binding.settingsNotificationsSnackBarAnchor, message, Snackbar.LENGTH_LONG).show()
    }

}
