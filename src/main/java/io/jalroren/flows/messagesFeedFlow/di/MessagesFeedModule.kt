/*
 * Builds a Toothpick module that binds IMessagesFeedEndpoints to MessagesFeedApiProvider, so
 * requests for the endpoints interface are served by that provider.
 */
package io.jalroren.flows.messagesFeedFlow.di

import io.jalroren.flows.messagesFeedFlow.data.IMessagesFeedEndpoints
import io.jalroren.flows.messagesFeedFlow.di.providers.MessagesFeedApiProvider
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun messagesFeedsModule(): Module {
    return module {
        bind<IMessagesFeedEndpoints>().toProvider(MessagesFeedApiProvider::class)
    }
}
