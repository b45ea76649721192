/*
 * Builds the inflater from the parent's context, so inflated rows pick up its theme.
 */
package io.jalroren.flows.chatFlow.chatMessaging.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object ChatOutfitLayoutInflaterProvider : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
