/*
 * Builds a Toothpick module that binds IStickersEndpoints to instances created by
 * StickersApiProvider.
 */
package io.jalroren.flows.itemSelectionFlow.stickersPage.di

import io.jalroren.flows.itemSelectionFlow.stickersPage.data.IStickersEndpoints
import io.jalroren.flows.itemSelectionFlow.stickersPage.di.providers.StickersApiProvider
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun stickersModule() = module {
    bind<IStickersEndpoints>().toProvider(StickersApiProvider::class)
}
