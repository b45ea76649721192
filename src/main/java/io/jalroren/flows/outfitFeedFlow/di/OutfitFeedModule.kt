/*
 * Builds a Toothpick module that supplies the outfit feed endpoints interface to injection.
 */
package io.jalroren.flows.outfitFeedFlow.di

import io.jalroren.flows.outfitFeedFlow.data.IOutfitFeedEndpoints
import io.jalroren.flows.outfitFeedFlow.di.providers.OutfitFeedApiProvider
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun outfitFeedModule() = module {
    // Instances of the interface are obtained through OutfitFeedApiProvider.
    bind<IOutfitFeedEndpoints>().toProvider(OutfitFeedApiProvider::class)
}
