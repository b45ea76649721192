/*
 * Binds the public profile endpoints interface to a provider class, so Toothpick creates it
 * through that provider when it is requested.
 */
package io.jalroren.flows.profileFlow.di

import io.jalroren.flows.profileFlow.data.IPublicProfileEndpoints
import io.jalroren.flows.profileFlow.di.providers.PublicProfileApiProvider
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun publicProfileModule(): Module = module {
    bind<IPublicProfileEndpoints>().toProvider(PublicProfileApiProvider::class)
}
