/*
 * Builds a Toothpick module that resolves IDesignsEndpoints through DesignsApiProvider, so the
 * instance is obtained from that provider.
 */
package io.jalroren.flows.dashboardFlow.designspage.di

import io.jalroren.flows.dashboardFlow.designspage.data.IDesignsEndpoints
import io.jalroren.flows.dashboardFlow.designspage.di.providers.DesignsApiProvider
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun designsModule() = module {
    bind<IDesignsEndpoints>().toProvider(DesignsApiProvider::class)
}
