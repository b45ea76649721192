/*
 * Binds IPublicProfileDesignsEndpoints to PublicDesignsApiProvider in a Toothpick module, so any
 * injection of that endpoint interface gets its instance from the provider.
 */
package io.jalroren.flows.profileFlow.publicProfileDesignsPage.di

import io.jalroren.flows.profileFlow.publicProfileDesignsPage.data.IPublicProfileDesignsEndpoints
import io.jalroren.flows.profileFlow.publicProfileDesignsPage.di.providers.PublicDesignsApiProvider
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun publicDesignsModule():Module = module {
    bind<IPublicProfileDesignsEndpoints>().toProvider(PublicDesignsApiProvider::class)
}
