/*
 * Binds IReactionsEndpoints so that injected requests for it are answered through
 * ReactionsApiProvider.
 */
@file:JvmName("ReactionsModuleKt")

package io.jalroren.flows.reactionsRequestFlow.di

import io.jalroren.flows.reactionsRequestFlow.data.IReactionsEndpoints
import io.jalroren.flows.reactionsRequestFlow.di.providers.ReactionsApiProvider
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun reactionsModule() = module {
    bind<IReactionsEndpoints>().toProvider(ReactionsApiProvider::class)
}
