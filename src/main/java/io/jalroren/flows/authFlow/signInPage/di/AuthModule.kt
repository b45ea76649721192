/*
 * Builds a Toothpick module that binds the auth endpoints interface to a provider class.
 */
package io.jalroren.flows.authFlow.signInPage.di

import io.jalroren.flows.authFlow.data.IAuthEndpoints
import io.jalroren.flows.authFlow.di.AuthApiProvider
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun signModule() = module {
    // Toothpick creates AuthApiProvider and asks it for the implementation to inject.
    bind<IAuthEndpoints>().toProvider(AuthApiProvider::class)
}
