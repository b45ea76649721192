/*
 * Supplies the LayoutInflater for placeholder rows from the parent view's context, so the rows
 * match the parent's theme.
 */
package io.jalroren.flows.notificationsFlow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

internal object PlaceholderParentInflater : ((ViewGroup) -> LayoutInflater) {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }

}
