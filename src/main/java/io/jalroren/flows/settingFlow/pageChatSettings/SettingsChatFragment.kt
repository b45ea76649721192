/*
 * Shows a screen where the user picks who may send them chat messages, using three switches and an
 * update button. Each switch toggle and the button press go to the view model. The observers
 * registered in onViewModelReady write the view model's progress, error, button-enabled and
 * loaded-preference values back onto the views. The initial preference load is requested only
 * after all of those observers are attached.
 */
package io.jalroren.flows.settingFlow.pageChatSettings

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import io.jalroren.R
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.databinding.FragmentSettingsChatBinding
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageReceivePreference
import io.jalroren.flows.settingFlow.base.BaseSettingsPageFragment

class SettingsChatFragment : BaseSettingsPageFragment<SettingsChatViewModel>(R.layout.fragment_settings_chat) {

    val binding by valueHolder { FragmentSettingsChatBinding.bind(requireView()) }

    /**
     * Built lazily through ViewModelProvider scoped to this fragment, with a factory given this
     * fragment's class, so repeated access returns the same instance.
     */
    override val viewModel by lazy {
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class))[SettingsChatViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swallow touches so they don't reach views underneath
        binding.root.setOnTouchListener { _, _ ->
            true
        }

        // The progress bar also consumes every touch that lands on it instead of passing it on.
        binding.settingsChatsProgressBar.setOnTouchListener { _, _ ->
            true
        }

        binding.settingsChatsToolbar.settingsChatsBackButton.setOnClickListener {
            checkAndGoBack()
        }

        // Each switch starts unchecked before its listener is attached, so this assignment does
        // not reach the view model. The real state arrives later through currentReceiveMsgPrefs.
        binding.chatAnyoneOptionSwitch.isChecked = false
        // Each switch reports its own preference together with whether it is now on or off. How
        // that combines with the other switches is decided by onReceiveMsgPrefChanged.
        binding.chatAnyoneOptionSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onReceiveMsgPrefChanged(
                preference = ChatMessageReceivePreference.ReceiveFromEveryone,
                selected = isChecked
            )
        }

        binding.settingsChatsFollowOptionSwitch.isChecked = false
        binding.settingsChatsFollowOptionSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onReceiveMsgPrefChanged(
                preference = ChatMessageReceivePreference.ReceiveOnlyFromFollowers,
                selected = isChecked
            )
        }

        binding.settingsChatNoOneOptionSwitch.isChecked = false
        binding.settingsChatNoOneOptionSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onReceiveMsgPrefChanged(
                preference = ChatMessageReceivePreference.NoReceive,
                selected = isChecked
            )
        }

        binding.settingsChatsUpdateBtn.setOnClickListener {
            viewModel.updateNotificationState()
        }
    }

    override fun onViewModelReady() {
        // A true event shows the progress bar and a false event hides it. Events with no unhandled
        // content change nothing.
        viewModel.progress.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let { shouldVisible ->
                binding.settingsChatsProgressBar.isVisible = shouldVisible
            }
        })
        viewModel.error.observe(viewLifecycleOwner, {
            it?.contentIfNotHandled?.let { error ->
                makeErrorSackBar(error)
            }
        })
        viewModel.updateBtnState.observe(viewLifecycleOwner, {
            it?.contentIfNotHandled?.let { enableState ->
                binding.settingsChatsUpdateBtn.isEnabled = enableState
            }
        })
        // All three switches are cleared first so that at most one ends up checked. For example,
        // NoReceive leaves only the no-one switch on, and Undefined leaves all three off.
        viewModel.currentReceiveMsgPrefs.observe(viewLifecycleOwner, {
            it?.contentIfNotHandled?.let { receiverTypeSelected ->
                binding.chatAnyoneOptionSwitch.silentlySetChecked(false)
                binding.settingsChatsFollowOptionSwitch.silentlySetChecked(false)
                binding.settingsChatNoOneOptionSwitch.silentlySetChecked(false)
                when (receiverTypeSelected) {
                    ChatMessageReceivePreference.ReceiveFromEveryone -> binding.chatAnyoneOptionSwitch.silentlySetChecked(true)
                    ChatMessageReceivePreference.ReceiveOnlyFromFollowers -> binding.settingsChatsFollowOptionSwitch.silentlySetChecked(true)
                    ChatMessageReceivePreference.NoReceive -> binding.settingsChatNoOneOptionSwitch.silentlySetChecked(true)
                    ChatMessageReceivePreference.Undefined -> Unit
                }
            }
        })
        // Called after the observers above are registered, so the loaded preference and any
        // progress or error events are shown by them.
        viewModel.getChatMessagePrefs()
    }

    /**
     * Shows the message for Snackbar.LENGTH_LONG. settingsChatsSnackBarAnchor is passed as the
     * view that Snackbar uses to find its parent.
     */
    override fun makeErrorSackBar(message: String) {
        Snackbar.make(binding.settingsChatsSnackBarAnchor, message, Snackbar.LENGTH_LONG).show()
    }
}
