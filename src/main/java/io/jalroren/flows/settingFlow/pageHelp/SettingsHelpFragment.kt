/*
 * Shows the settings help page and forwards each row tap to its view model, while the back button
 * calls checkAndGoBack. Once the view model is ready, its progress events toggle the progress bar
 * and its error events show an error snackbar.
 */
package io.jalroren.flows.settingFlow.pageHelp

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import io.jalroren.R
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.databinding.FragmentSettingsHelpBinding
import io.jalroren.flows.settingFlow.base.BaseSettingsPageFragment

class SettingsHelpFragment : BaseSettingsPageFragment<SettingsHelpViewModel>(R.layout.fragment_settings_help) {

    val binding by valueHolder { FragmentSettingsHelpBinding.bind(requireView()) }

    /**
     * Built on first access through a ViewModelProvider scoped to this fragment, so the same
     * instance is returned across configuration changes.
     */
    override val viewModel: SettingsHelpViewModel by lazy {
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class)).get(SettingsHelpViewModel::class.java)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Consume touches so they don't reach the views underneath
        binding.root.setOnTouchListener { _, _ -> true }
        // Returning true consumes touches on the progress bar, so taps made while it is shown do
        // not reach the rows beneath.
        binding.settingsHelpProgressBar.setOnTouchListener { _, _ -> true }
        binding.settingsHelpToolbar.settingsHelpBackButton.setOnClickListener {
            checkAndGoBack()
        }
        binding.settingsHelpCenter.setOnClickListener {
            viewModel.onHelpClicked()
        }
        binding.settingsForum.setOnClickListener {
            viewModel.onForumClicked()
        }
        binding.settingsContactTo.setOnClickListener {
            viewModel.onContactClicked()
        }
        binding.settingsSubscribe.setOnClickListener {
            viewModel.checkPremium(null)
        }
    }
    
    override fun onViewModelReady() {
        // Only content returned by contentIfNotHandled is applied; a null result leaves the bar as
        // it is.
        viewModel.progress.observe(viewLifecycleOwner){ event ->
            event.contentIfNotHandled?.let { value ->
                binding.settingsHelpProgressBar.isVisible = value
            }
        }
        // Both the event and its content are null-checked before a snackbar is shown.
        viewModel.error.observe(viewLifecycleOwner){ event ->
            event?.let {
                it.contentIfNotHandled?.let { msg ->
                    makeErrorSackBar(msg)
                }
            }
        }
    }
}
