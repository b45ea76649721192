/*
 * Builds the Toothpick module that binds the challenges endpoints and error handler to their
 * providers.
 */
package io.jalroren.flows.challengesFlow.di

import io.jalroren.base.utils.ErrorHandler
import io.jalroren.flows.challengesFlow.data.IChallengesEndpoints
import io.jalroren.flows.challengesFlow.di.providers.ChallengesApiProvider
import io.jalroren.flows.challengesFlow.di.providers.ChallengesErrorHandlerProvider
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun challengesModule(): Module {
    return module {
        // Singleton, so every injection shares one endpoints instance from the provider.
        bind<IChallengesEndpoints>().toProvider(ChallengesApiProvider::class).singleton()
        // No singleton scope here, unlike the endpoints binding.
        bind<ErrorHandler>().toProvider(ChallengesErrorHandlerProvider::class)
    }
}
