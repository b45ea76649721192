/*
 * Builds a Toothpick module that binds IFollowEndpoints to FollowApiProvider, so requests for that
 * interface are resolved through the provider.
 */
package io.jalroren.flows.followingFlow.di

import io.jalroren.flows.followingFlow.data.IFollowEndpoints
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun followModule(): Module {
    return module {
        bind<IFollowEndpoints>()
            .toProvider(FollowApiProvider::class)
    }
}
