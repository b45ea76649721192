/*
 * Toothpick module that binds the settings endpoint interface to its provider.
 */
package io.jalroren.flows.settingFlow.di

import io.jalroren.flows.settingFlow.data.ISettingsEndPoints
import io.jalroren.flows.settingFlow.di.providers.SettingsApiProvider
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun settingsModule() = module {
    // Requests for ISettingsEndPoints are satisfied through SettingsApiProvider.
    bind<ISettingsEndPoints>().toProvider(SettingsApiProvider::class)
}
