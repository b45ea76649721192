/*
 * Toothpick module for the sign-up scope that makes IAuthEndpoints resolvable there through
 * AuthApiProvider.
 */
package io.jalroren.flows.authFlow.signUpPage

import io.jalroren.flows.authFlow.data.IAuthEndpoints
import io.jalroren.flows.authFlow.di.AuthApiProvider
import toothpick.config.Module
import toothpick.ktp.binding.bind

/** The sign-up page's scope: the auth endpoints its use case registers through. */
class SignUpModule : Module() {
    init {
        // Each resolution goes through AuthApiProvider, whose get builds a new Retrofit proxy.
        bind<IAuthEndpoints>().toProvider(AuthApiProvider::class)
    }
}
