/*
 * Creates the ItemNotificationCommonBinding for each new message row from the given inflater and
 * parent. MessageNotificationBinder later casts holder.binding back to this type.
 */
package io.jalroren.flows.notificationsFlow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import io.jalroren.databinding.ItemNotificationCommonBinding

internal object MessageNotificationInflater : (LayoutInflater, ViewGroup) -> ItemNotificationCommonBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemNotificationCommonBinding = ItemNotificationCommonBinding.inflate(inflater,parent)
}
