/*
 * Returns a LayoutInflater built from the parent's context, used to inflate status-message rows.
 */
package io.jalroren.flows.chatFlow.chatMessaging.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ChatStatusMessageInflater : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }

}
