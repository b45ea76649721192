/*
 * Builds a Toothpick module that binds the uploads endpoints interface to UploadsApiProvider, so
 * any scope installing it gets those endpoints from that provider.
 */
package io.jalroren.flows.profileFlow.PublicProfileUploadsPage.di

import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.IUploadsEndpoints
import io.jalroren.flows.itemSelectionFlow.uploadsPage.di.UploadsApiProvider
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun publicUploadsModule(): Module  = module {
    bind<IUploadsEndpoints>().toProvider(UploadsApiProvider::class)
}
