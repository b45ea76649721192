/*
 * Gives settings pages with no page-specific logic a ready view model: it is fixed to
 * SettingEmptyViewModel, created lazily on first access, and onViewModelReady does nothing.
 */
package io.jalroren.flows.settingFlow.base

import androidx.lifecycle.ViewModelProvider
import io.jalroren.base.utils.NamedScopeViewModelFactory

/**
 * Base class for all fragment withot view model
 */
abstract class SimpleSettingPageFragment : BaseSettingsPageFragment<SettingEmptyViewModel> {

    @Suppress("FunctionName")
    constructor() : super()

    @Suppress("FunctionName")
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    final override val viewModel: SettingEmptyViewModel
        get() = viewModelDelegate.value

    final override fun onViewModelReady() {}

    private val viewModelDelegate =
        lazy {
            // The factory gets the runtime subclass, the same class onCreate opens the DI subscope
            // for.
            ViewModelProvider(this, NamedScopeViewModelFactory(this::class))
                .get(SettingEmptyViewModel::class.java)
        }
}
