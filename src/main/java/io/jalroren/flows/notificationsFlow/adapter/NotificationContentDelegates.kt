package io.jalroren.flows.notificationsFlow.adapter

import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.textview.MaterialTextView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.R
import io.jalroren.base.utils.ExternalLinkHandler
import io.jalroren.base.utils.applyStyleSpanToMatches
import io.jalroren.base.utils.createTextDrawableFromFirstLetter
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.databinding.ItemNotificationCommonBinding
import io.jalroren.databinding.ItemNotificationDateStampBinding
import io.jalroren.databinding.ItemNotificationPlaceholderBinding
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationDateStampUiModel
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationPlaceholderUiModel
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationUiModel
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationUiModel.Companion.ItemType

//Outfit Delegate
fun outfitNotificationDelegate(
    onCancelClicked: ((NotificationUiModel) -> Unit)?,
    onViewClicked: ((NotificationUiModel) -> Unit)?,
    ) = adapterDelegateViewBinding<NotificationUiModel, UiRecyclerItem, ItemNotificationCommonBinding>(
    { layoutInflater, root -> ItemNotificationCommonBinding.inflate(layoutInflater, root, false) },
    on = { item, _, _ -> item is NotificationUiModel && item.itemType == ItemType.OUTFIT },
) {
    bind {
        // The click lambdas read `item` when tapped, so they always act on the item currently
        // bound to this holder.
        binding.notificationAction1ClickArea.setOnClickListener { onViewClicked?.invoke(item) }
        binding.notificationAction2ClickArea.setOnClickListener { onCancelClicked?.invoke(item) }
        binding.notifyUserAvatar.loadImageAsAvatarAndSet(
            item.avatarUrl,
            listener = getAvatarLoadedListener(binding.notifyUserAvatar),
        )
        // The whole spanned text is rebuilt on every bind, so no spans from a previously bound
        // item carry over.
        setCommonText(binding.notificationText, item)
    }
}

//Message Delegate
fun messageNotificationDelegate(
    onCancelClicked: ((NotificationUiModel) -> Unit)?,
    onViewClicked: ((NotificationUiModel) -> Unit)?,
    ) = adapterDelegateViewBinding<NotificationUiModel, UiRecyclerItem, ItemNotificationCommonBinding>(
    { layoutInflater, root -> ItemNotificationCommonBinding.inflate(layoutInflater, root, false) },
    on = { item, _, _ -> item is NotificationUiModel && item.itemType == ItemType.MESSAGE },
) {
    bind {
        binding.notificationAction1ClickArea.setOnClickListener { onViewClicked?.invoke(item) }
        binding.notificationAction2ClickArea.setOnClickListener { onCancelClicked?.invoke(item) }
        binding.notifyUserAvatar.loadImageAsAvatarAndSet(
            item.avatarUrl,
            listener = getAvatarLoadedListener(binding.notifyUserAvatar),
        )
        setCommonText(binding.notificationText, item)
    }
}

//Follow Delegate
fun followNotificationDelegate(
    onFollowClicked: ((NotificationUiModel) -> Unit)?,
    onAvatarClicked: ((NotificationUiModel) -> Unit)?,
    ) = adapterDelegateViewBinding<NotificationUiModel, UiRecyclerItem, ItemNotificationCommonBinding>(
    { layoutInflater, root -> ItemNotificationCommonBinding.inflate(layoutInflater, root, false) },
    on = { item, _, _ -> item is NotificationUiModel && item.itemType == ItemType.FOLLOW },
) {
    bind {
        // Hiding without restoring is enough here. Each delegate gets its own view type, so this
        // holder is only ever rebound by this delegate and never shows these actions.
        binding.notificationAction2.visibility = View.GONE
        binding.notificationAction2ClickArea.visibility = View.GONE
        binding.notificationAction1ClickArea.setOnClickListener { onFollowClicked?.invoke(item) }
        binding.notifyUserAvatar.setOnClickListener { onAvatarClicked?.invoke(item) }
        binding.notifyUserAvatar.loadImageAsAvatarAndSet(
            item.avatarUrl,
            listener = getAvatarLoadedListener(binding.notifyUserAvatar),
        )
        setCommonText(binding.notificationText, item)
    }
}

//Comment Delegate
fun commentNotificationDelegate(
    linkHandler: ExternalLinkHandler,
    onCancelClicked: ((NotificationUiModel) -> Unit)?,
    onLikeClicked: ((NotificationUiModel) -> Unit)?,
    onReplyClicked: ((NotificationUiModel) -> Unit)?,
    onViewOutfitClicked: ((NotificationUiModel) -> Unit)?,
    ) = adapterDelegateViewBinding<NotificationUiModel, UiRecyclerItem, ItemNotificationCommonBinding>(
    { layoutInflater, root -> ItemNotificationCommonBinding.inflate(layoutInflater, root, false) },
    on = { item, _, _ -> item is NotificationUiModel && item.itemType == ItemType.COMMENT },
) {
    bind {
        binding.notificationAction1ClickArea.setOnClickListener { onReplyClicked?.invoke(item) }
        binding.notificationAction2ClickArea.setOnClickListener { onLikeClicked?.invoke(item) }
        // In comment rows, tapping the text opens the outfit. Action 1 replies and action 2 likes.
        binding.notificationText.setOnClickListener { onViewOutfitClicked?.invoke(item) }
        binding.notifyUserAvatar.loadImageAsAvatarAndSet(
            item.avatarUrl,
            listener = getAvatarLoadedListener(binding.notifyUserAvatar),
        )
        setCommonText(binding.notificationText, item)
    }
}

//Challenge Delegate
fun challengeNotificationDelegate(
    onCancelClicked: ((NotificationUiModel) -> Unit)?,
    onViewClicked: ((NotificationUiModel) -> Unit)?,
    ) = adapterDelegateViewBinding<NotificationUiModel, UiRecyclerItem, ItemNotificationCommonBinding>(
    { layoutInflater, root -> ItemNotificationCommonBinding.inflate(layoutInflater, root, false) },
    on = { item, _, _ -> item is NotificationUiModel && item.itemType == ItemType.CHALLENGE },
) {
    bind {
        binding.notificationAction1ClickArea.setOnClickListener { onViewClicked?.invoke(item) }
        binding.notificationAction2ClickArea.setOnClickListener { onCancelClicked?.invoke(item) }
        binding.notifyUserAvatar.loadImageAsAvatarAndSet(
            item.avatarUrl,
            listener = getAvatarLoadedListener(binding.notifyUserAvatar),
        )
        setCommonText(binding.notificationText, item)
    }
}

//General Achievement Delegate
fun achievementNotificationDelegate(
    onUserAvatarClicked: ((NotificationUiModel) -> Unit)?,
    ) = adapterDelegateViewBinding<NotificationUiModel, UiRecyclerItem, ItemNotificationCommonBinding>(
    { layoutInflater, root -> ItemNotificationCommonBinding.inflate(layoutInflater, root, false) },
    on = { item, _, _ -> item is NotificationUiModel && item.itemType == ItemType.ACHIEVEMENT_EARNED },
) {
    bind {
        // All four action views stay hidden for this view type. Recycled holders come only from
        // this delegate, so there is no need to make them visible again.
        binding.notificationAction2.visibility = View.GONE
        binding.notificationAction2ClickArea.visibility = View.GONE
        binding.notificationAction1.visibility = View.GONE
        binding.notificationAction1ClickArea.visibility = View.GONE
        with(binding.notifyUserAvatar) {
            // The gradient is set again on every bind because the Glide listener nulls the
            // background after a successful load. Without this, a recycled holder would lose the
            // gradient behind the next item's avatar.
            setBackgroundResource(R.drawable.circle_gradient_bg)
            setOnClickListener { onUserAvatarClicked?.invoke(item) }
            setImageDrawable(createTextDrawableFromFirstLetter(item.name, R.color.white))
            loadImageAsAvatarAndSet(item.avatarUrl, listener = getAvatarLoadedListener(this))
        }
        setCommonText(binding.notificationText, item)
    }
}

/**
 * Has no `on` predicate, so the library matches rows by the item's class alone.
 */
fun notificationDateStampDelegate() =
    adapterDelegateViewBinding<NotificationDateStampUiModel, UiRecyclerItem, ItemNotificationDateStampBinding>(
        { layoutInflater, root -> ItemNotificationDateStampBinding.inflate(layoutInflater, root, false) },
    ) {
        bind {
            binding.notificationDate.text = item.date
        }
    }

/**
 * A static layout with nothing to bind.
 */
fun notificationPlaceholderDelegate() =
    adapterDelegateViewBinding<NotificationPlaceholderUiModel, UiRecyclerItem, ItemNotificationPlaceholderBinding>(
        { layoutInflater, root -> ItemNotificationPlaceholderBinding.inflate(layoutInflater, root, false) },
    ) {}

// Name is emphasised, the time since the event is shown in smaller gray text
private fun setCommonText(view: MaterialTextView, model: NotificationUiModel) {
    // Builds "text. time" and styles the name and the time. For example, text "Anna liked your
    // outfit" and time "2h" give "Anna liked your outfit. 2h", where "Anna" gets the medium 16
    // style in dark color and "2h" the medium 14 style in gray.
    view.text = "${model.text}$COMMON_DIVIDER ${model.truncatedTimeSince}"
        .applyStyleSpanToMatches(
            model.name,
            TextAppearanceSpan(view.context, R.style.TextAppearance_Jalroren_Poppins_Medium16),
        )
        .applyStyleSpanToMatches(
            model.name,
            ForegroundColorSpan(view.resources.getColor(R.color.black_021422, null)),
        )
        .applyStyleSpanToMatches(
            model.truncatedTimeSince,
            TextAppearanceSpan(view.context, R.style.TextAppearance_Jalroren_Poppins_Medium14),
        )
        .applyStyleSpanToMatches(
            model.truncatedTimeSince,
            ForegroundColorSpan(view.resources.getColor(R.color.gray, null)),
        )
}

// Drops the placeholder background once the real avatar is loaded
private fun getAvatarLoadedListener(avatarView: ImageView) = object : RequestListener<Drawable> {
    // Returning false leaves failure handling to Glide. The background is kept, so the placeholder
    // stays visible.
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean,
    ): Boolean = false

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        // Clears the placeholder background so it does not show behind the loaded avatar.
        // Returning false still lets Glide put the resource into the target.
        avatarView.background = null
        return false
    }
}

private const val MAX_COMMENT_LEN = 330
private const val COMMENT_DIVIDER = ":"
private const val COMMON_DIVIDER = "."
private const val TRUNCATE_MARK = "..."
private val OUTFIT_CORNER_RADIUS = R.dimen.dp_8
