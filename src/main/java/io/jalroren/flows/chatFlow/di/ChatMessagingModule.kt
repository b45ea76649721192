/*
 * Builds a Toothpick module that binds IChatsEndpoint to ChatMessagingApiProvider, so injectors
 * using this module obtain the endpoint from that provider.
 */
package io.jalroren.flows.chatFlow.di

import io.jalroren.flows.chatFlow.data.IChatsEndpoint
import io.jalroren.flows.chatFlow.di.providers.ChatMessagingApiProvider
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun chatsModule(): Module {
    return module {
        bind<IChatsEndpoint>().toProvider(ChatMessagingApiProvider::class)
    }
}
