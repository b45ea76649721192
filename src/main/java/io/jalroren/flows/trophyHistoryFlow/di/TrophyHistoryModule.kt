/*
 * Toothpick module binding IPublicProfileEndpoints to ApiProvider, so scopes installing it give
 * TrophyHistoryRepo those endpoints.
 */
package io.jalroren.flows.trophyHistoryFlow.di

import io.jalroren.flows.profileFlow.data.IPublicProfileEndpoints
import io.jalroren.flows.trophyHistoryFlow.di.providers.ApiProvider
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun trophiesHistoryModule() = module {
    bind<IPublicProfileEndpoints>().toProvider(ApiProvider::class)
}
