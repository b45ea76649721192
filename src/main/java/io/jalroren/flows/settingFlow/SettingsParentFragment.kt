/*
 * Hosts the settings pages, and the settings router places them into this fragment's root view.
 * onCreate opens a Toothpick subscope with the settings and chats modules and injects the
 * fragment. onViewCreated then opens either the route passed in the arguments or the main settings
 * page.
 */
package io.jalroren.flows.settingFlow

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.jalroren.R
import io.jalroren.base.navigation.FragmentRouter
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.databinding.FragmentSettingsParentBinding
import io.jalroren.flows.chatFlow.di.chatsModule
import io.jalroren.flows.settingFlow.base.BaseSettingsPageFragment
import io.jalroren.flows.settingFlow.di.settingsModule
import toothpick.ktp.KTP

class SettingsParentFragment : Fragment(R.layout.fragment_settings_parent),
    FragmentRouter.HostFragment {

    companion object {
        private const val SETTING_ROUT_KEY = "settingsRout"
    }
    private val binding by valueHolder { FragmentSettingsParentBinding.bind(requireView()) }
    val router by lazy { SettingsRouter(this) }

    /**
     * Uses the binding, so it is only valid once the view exists.
     */
    override val containerId: Int get() = binding.root.id

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            // Any arguments bundle must carry a route under SETTING_ROUT_KEY. That page opens with
            // the skip-main-page flag set.
            val rout = it.getSerializable(SETTING_ROUT_KEY) as SettingsRouter.SettingsRout
            router.moveTo(rout, bundleOf(BaseSettingsPageFragment.SKIP_MAIN_PAGE_FLAG_KEY to true))
            // Returns so the main page is not opened on top of the requested route.
            return
        }
        router.moveTo(SettingsRouter.SettingsRout.MAIN_SETTINGS_PAGE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are ready before the base
        // Fragment's creation work.
        KTP.openRootScope()
            .openSubScope(SettingsParentFragment::class) { it.installModules(settingsModule(), chatsModule()) }
            .inject(this)
        super.onCreate(savedInstanceState)
    }
}
