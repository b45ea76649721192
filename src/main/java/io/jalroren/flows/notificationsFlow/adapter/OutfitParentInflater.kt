/*
 * Supplies the LayoutInflater for outfit rows from the parent view's context, so inflated rows use
 * that context's theme and resources.
 */
package io.jalroren.flows.notificationsFlow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

internal object OutfitParentInflater : ((ViewGroup) -> LayoutInflater) {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }

}
