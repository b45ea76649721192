package io.jalroren.flows.chatFlow.chatMessaging.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Runs once per created holder; it registers no bind callback, so recycled placeholders keep their
 * static layout.
 */
internal object ChatMessagesPlaceholderHolderSetup : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        // The placeholder shows static skeletons, nothing to bind
    }
}
