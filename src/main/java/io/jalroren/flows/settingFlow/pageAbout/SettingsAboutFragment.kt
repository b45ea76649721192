/*
 * Full-screen settings page whose two rows open the privacy and terms pages through openWebLink,
 * and whose back button goes through checkAndGoBack from SimpleSettingPageFragment. The binding is
 * built lazily from requireView(), so it is first touched in onViewCreated, once the view exists.
 */
package io.jalroren.flows.settingFlow.pageAbout

import android.os.Bundle
import android.view.View
import io.jalroren.R
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.openWebLink
import io.jalroren.databinding.FragmentSettingsAboutBinding
import io.jalroren.flows.settingFlow.base.SimpleSettingPageFragment

/**
 * Settings › About: links to the privacy policy and the terms of use.
 */
class SettingsAboutFragment : SimpleSettingPageFragment(R.layout.fragment_settings_about) {

    /**
     * Using the binding before onViewCreated would fail, because requireView throws while the
     * fragment has no view.
     */
    val binding by valueHolder { FragmentSettingsAboutBinding.bind(requireView()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Consume touches so they don't reach the pages underneath
        binding.root.setOnTouchListener { _, _ -> true }
        binding.settingsAboutToolbar.settingsAboutBackButton.setOnClickListener {
            checkAndGoBack()
        }
        binding.settingsPrivacy.setOnClickListener {
            openWebLink(requireContext(), PRIVACY_LINK)
        }
        binding.settingsTerms.setOnClickListener {
            openWebLink(requireContext(), TERMS_LINK)
        }
    }

    companion object {
        private const val PRIVACY_LINK = "https://app.example/privacy"
        private const val TERMS_LINK = "https://app.example/terms"
    }
}
