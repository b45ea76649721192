/*
 * Supplies the LayoutInflater for date-stamp rows, taken from the parent view's context so the row
 * uses that context's theme.
 */
package io.jalroren.flows.notificationsFlow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

internal object DateStampParentInflater : ((ViewGroup) -> LayoutInflater) {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
