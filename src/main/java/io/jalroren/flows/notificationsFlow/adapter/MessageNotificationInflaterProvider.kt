/*
 * Supplies a LayoutInflater from the parent's context, so rows inflate with that context's theme.
 */
package io.jalroren.flows.notificationsFlow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object MessageNotificationInflaterProvider :
    (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup) =
        LayoutInflater.from(parent.context)
}
