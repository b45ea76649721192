/*
 * Toothpick module that binds IChallengeEndpoints to ChallengeApiProvider, so injected endpoint
 * instances come from that provider.
 */
package io.jalroren.flows.challengeFollow.di

import io.jalroren.flows.challengeFollow.data.IChallengeEndpoints
import io.jalroren.flows.challengeFollow.di.providers.ChallengeApiProvider
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun challengeModule() = module {
    bind<IChallengeEndpoints>().toProvider(ChallengeApiProvider::class)
}
