/*
 * Builds, with the Toothpick Kotlin DSL, a new module on each call that holds the notifications
 * endpoint binding.
 */
package io.jalroren.flows.notificationsFlow.di

import io.jalroren.flows.notificationsFlow.data.INotificationsEndpoints
import io.jalroren.flows.notificationsFlow.di.providers.NotificationApiProvider
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Toothpick module that resolves INotificationsEndpoints through NotificationApiProvider.
 */
fun notificationsModule() = module {
    bind<INotificationsEndpoints>().toProvider(NotificationApiProvider::class)
}
