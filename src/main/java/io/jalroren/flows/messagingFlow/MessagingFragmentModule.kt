/*
 * Binds, as soon as the module is built, the given Fragment instance and a provider-backed
 * messaging API, so a Toothpick scope that installs it can inject both.
 */
package io.jalroren.flows.messagingFlow

import androidx.fragment.app.Fragment
import io.jalroren.flows.messagingFlow.data.IMessagingEndpoints
import io.jalroren.flows.messagingFlow.di.providers.MessagingApiProvider
import toothpick.config.Module

/**
 * Scope of the legacy conversation screen: the fragment itself and the messaging REST API its
 * MessagingRepo needs.
 */
class MessagingFragmentModule(fragment: Fragment) : Module() {
    init {
        bind(Fragment::class.java).toInstance(fragment)
        bind(IMessagingEndpoints::class.java).toProvider(MessagingApiProvider::class.java)
    }
}
