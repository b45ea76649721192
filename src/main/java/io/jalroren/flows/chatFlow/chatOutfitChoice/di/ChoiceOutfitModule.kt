/*
 * Builds a Toothpick module that binds the endpoints interface to ChoiceOutfitApiProvider, so
 * injected IChoiceOutfitEndPoints instances are obtained through that provider.
 */
package io.jalroren.flows.chatFlow.chatOutfitChoice.di

import io.jalroren.flows.chatFlow.chatOutfitChoice.data.IChoiceOutfitEndPoints
import io.jalroren.flows.chatFlow.chatOutfitChoice.di.providers.ChoiceOutfitApiProvider
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun choiceChatModule(): Module {
    return module {
        bind<IChoiceOutfitEndPoints>().toProvider(ChoiceOutfitApiProvider::class)
    }
}
