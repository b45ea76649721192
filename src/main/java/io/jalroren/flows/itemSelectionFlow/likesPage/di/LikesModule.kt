/*
 * Binds ILikesEndpoints to LikesApiProvider, so Toothpick obtains every injected likes endpoint
 * through that provider class.
 */
package io.jalroren.flows.itemSelectionFlow.likesPage.di

import io.jalroren.flows.itemSelectionFlow.likesPage.data.ILikesEndpoints
import io.jalroren.flows.itemSelectionFlow.likesPage.di.providers.LikesApiProvider
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun likesModule() = module {
	val named = bind<ILikesEndpoints>()
	named.toProvider(LikesApiProvider::class)
}
