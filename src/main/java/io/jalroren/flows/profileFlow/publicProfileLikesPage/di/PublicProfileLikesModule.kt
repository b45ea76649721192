/*
 * Builds a Toothpick module giving the public likes page its two endpoint interfaces, each made by
 * a provider class.
 */
package io.jalroren.flows.profileFlow.publicProfileLikesPage.di

import io.jalroren.flows.addToCollectionFollow.data.ICollectionEndpoints
import io.jalroren.flows.profileFlow.publicProfileLikesPage.data.IPublicProfileLikedEndpoints
import io.jalroren.flows.profileFlow.publicProfileLikesPage.di.providers.PublicProfileCollectionsApiProvider
import io.jalroren.flows.profileFlow.publicProfileLikesPage.di.providers.PublicProfileLikesApiProvider
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun publicLikesModule() = module {
    // No singleton flag is set, so reuse of the instance depends on the provider.
    bind<IPublicProfileLikedEndpoints>().toProvider(PublicProfileLikesApiProvider::class)
    // Scopes installing this module get this provider's collection endpoints.
    bind<ICollectionEndpoints>().toProvider(PublicProfileCollectionsApiProvider::class)
}
