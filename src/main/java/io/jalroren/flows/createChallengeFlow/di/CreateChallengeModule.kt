/*
 * Builds a Toothpick module that binds ICreateChallengeEndPoints to instances supplied by
 * CreateChallengeApiProvider.
 */
package io.jalroren.flows.createChallengeFlow.di

import io.jalroren.flows.createChallengeFlow.data.ICreateChallengeEndPoints
import io.jalroren.flows.createChallengeFlow.di.providers.CreateChallengeApiProvider
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Returns the module so callers can install it into a Toothpick scope.
 */
fun createChallengeModule() = module {
    bind<ICreateChallengeEndPoints>().toProvider(CreateChallengeApiProvider::class)
}
