/*
 * Binds one outfit notification row, made of an avatar, an outfit preview and a text, to the click
 * callbacks given at construction. The binder is itself a function over a view holder. It
 * registers a bind block, so the work below runs each time the holder gets an item.
 */
package io.jalroren.flows.notificationsFlow.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.jalroren.R
import io.jalroren.base.utils.createShimmer
import io.jalroren.base.utils.createTextDrawableFromFirstLetter
import io.jalroren.base.utils.loadImageAndSet
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.databinding.ItemNotificationCommonOutfitBinding
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationUiModel

internal class OutfitNotificationBinder(
    private val onUserAvatarClicked: (data: Any?) -> Unit,
    private val onOutfitClicked: (data: Any?) -> Unit,
) : ((AdapterDelegateViewBindingViewHolder<*, *>) -> Unit) {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        holder.bind {
            // Both casts throw if this binder is attached to another layout or item type.
            val binding = holder.binding as ItemNotificationCommonOutfitBinding
            val item = holder.item as NotificationUiModel

            with(binding) {
                val listener = onUserAvatarClicked
                notifyUserAvatar.apply {
                    setBackgroundResource(R.drawable.circle_gradient_bg)
                    // The click reads holder.item when it happens, so a recycled holder reports
                    // its current item.
                    setOnClickListener { listener(holder.item) }
                    setImageDrawable(createTextDrawableFromFirstLetter(item.name, R.color.white))
                    // The letter drawable set just before stays visible until this load replaces
                    // it.
                    loadImageAsAvatarAndSet(item.avatarUrl, listener = getAvatarLoadedListener(this))
                }

                outfitPreviewImage.apply {
                    // The preview click passes the item paired with the image view, while the text
                    // click below passes the item alone.
                    setOnClickListener { onOutfitClicked(holder.item to this) }
                    setImageDrawable(
                        createShimmer(R.color.mercury, resources.getDimension(R.dimen.dp_8).toInt())
                    )
                    loadImageAndSet(item.imagePreviewUrl, true)
                }

                notificationText.apply {
                    setCommonText(this, item)
                    setOnClickListener { onOutfitClicked(holder.item) }
                }
            }
        }
    }
}
