/*
 * Builds a Toothpick module that binds IMessagingEndpoints to instances supplied by
 * MessagingApiProvider, for installing into an injection scope.
 */
package io.jalroren.flows.messagingFlow.di

import io.jalroren.flows.messagingFlow.data.IMessagingEndpoints
import io.jalroren.flows.messagingFlow.di.providers.MessagingApiProvider
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun messagingFeedsModule() = module {
    bind<IMessagingEndpoints>().toProvider(MessagingApiProvider::class)
}
