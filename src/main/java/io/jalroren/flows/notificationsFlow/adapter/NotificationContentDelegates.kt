/*
 * Builds the adapter delegates that turn notification list items into rows, each from
 * adapterDelegateViewBinding with a binding factory, a predicate that picks the items it handles,
 * and a bind block. The outfit and comment delegates turn a NotificationUiModel into
 * LoadOutfitData before calling the outfit callback. The shared helpers setCommonText and
 * getAvatarLoadedListener style the notification sentence and manage the avatar background. The
 * challenge and achievement delegates inflate ItemNotificationCommonBinding themselves and match
 * on itemType, while the other delegates take their factories, predicates and binders from named
 * objects.
 */
package io.jalroren.flows.notificationsFlow.adapter

import android.graphics.drawable.Drawable
import android.text.style.CharacterStyle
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
import androidx.viewbinding.ViewBinding
import io.jalroren.databinding.ItemNotificationCommentBinding
import io.jalroren.databinding.ItemNotificationCommonBinding
import io.jalroren.databinding.ItemNotificationCommonOutfitBinding
import io.jalroren.databinding.ItemNotificationDatestampBinding
import io.jalroren.databinding.ItemNotificationPlaceholderBinding
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationDateStampUi
import io.jalroren.base.bazePaging.RecyclerItemPlaceholder
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationUiModel
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationUiModel.Companion.ItemType
import io.jalroren.flows.outfitFeedFlow.data.models.LoadOutfitData

//Outfit Delegate
fun outfitNotificationDelegate(
    onItemClick: (LoadOutfitData) -> Unit,
    onUserClick: (NotificationUiModel) -> Unit,
    ) = adapterDelegateViewBinding<NotificationUiModel, UiRecyclerItem, ItemNotificationCommonOutfitBinding>(
    OutfitBindingFactory,
    on = OutfitItemMatcher,
    layoutInflater = OutfitParentInflater,
    block = OutfitNotificationBinder(
        onUserAvatarClicked = { onUserClick(it as NotificationUiModel) },
        // The preview passes the item paired with its image view, the text passes the item alone.
        onOutfitClicked = { data ->
            val (item, view) = data as? Pair<*, *> ?: (data to null)
            onItemClick(with(NotificationUiModel) { (item as NotificationUiModel).toLoadOutfitData(view as View?) })
        },
    ),
)

//Message Delegate
fun messageNotificationDelegate(
    onItemClick: (NotificationUiModel) -> Unit,
    onUserClick: (NotificationUiModel) -> Unit,
    ) = adapterDelegateViewBinding<NotificationUiModel, UiRecyclerItem, ItemNotificationCommonBinding>(
    MessageNotificationInflater,
    on = MessageNotificationFilter,
    layoutInflater = MessageNotificationInflaterProvider,
    block = MessageNotificationHolderBinder(onUserClick, onItemClick),
)

//Follow Delegate
fun followNotificationDelegate(
    onFollowClick: (NotificationUiModel) -> Unit,
    onUserClick: (NotificationUiModel) -> Unit,
    ) = adapterDelegateViewBinding<NotificationUiModel, UiRecyclerItem, ViewBinding>(
    FollowNotificationInflater,
    on = FollowNotificationFilter,
    layoutInflater = FollowNotificationParentInflater,
    block = FollowNotificationBindBlock(onUserClick, onFollowClick),
)

//Comment Delegate
fun commentNotificationDelegate(
    linkHandler: ExternalLinkHandler,
    onItemClick: (NotificationUiModel) -> Unit,
    onReplyClick: (NotificationUiModel) -> Unit,
    onOutfitClick: (LoadOutfitData) -> Unit,
    onUserClick: (NotificationUiModel) -> Unit,
    ) = adapterDelegateViewBinding<NotificationUiModel, UiRecyclerItem, ItemNotificationCommentBinding>(
    CommentNotificationViewBinder,
    on = CommentNotificationPredicate,
    layoutInflater = CommentNotificationInflater,
    block = CommentNotificationDelegateLambda(
        linkHandler,
        onItemClick,
        onUserClick,
        { onOutfitClick(with(NotificationUiModel) { it.toLoadOutfitData(null) }) },
        onReplyClick,
    ),
)

//Challenge Delegate
fun challengeNotificationDelegate(
    onItemClick: (NotificationUiModel) -> Unit,
    onUserClick: (NotificationUiModel) -> Unit,
    ) = adapterDelegateViewBinding<NotificationUiModel, UiRecyclerItem, ItemNotificationCommonBinding>(
    { layoutInflater, root -> ItemNotificationCommonBinding.inflate(layoutInflater, root, false) },
    on = { item, _, _ -> item is NotificationUiModel && item.itemType == ItemType.CHALLENGE },
    block = ChallengeNotificationDelegateLambda(onUserClick, onItemClick),
)

//General Achievement Delegate
fun achievementNotificationDelegate(
    onUserClick: ((NotificationUiModel) -> Unit)?,
    ) = adapterDelegateViewBinding<NotificationUiModel, UiRecyclerItem, ItemNotificationCommonBinding>(
    { layoutInflater, root -> ItemNotificationCommonBinding.inflate(layoutInflater, root, false) },
    on = { item, _, _ -> item is NotificationUiModel && item.itemType == ItemType.ACHIEVEMENT_EARNED },
) {
    // Achievement rows have no actions, so both action views and their click areas are hidden on
    // every bind, and only the avatar and text are filled.
    bind {
        binding.notificationAction2.visibility = View.GONE
        binding.notificationAction2ClickArea.visibility = View.GONE
        binding.notificationAction1.visibility = View.GONE
        binding.notificationAction1ClickArea.visibility = View.GONE
        // The avatar first shows a gradient circle with the name's first letter drawn on it, then
        // asks for the remote image, so a letter is visible until the image arrives.
        with(binding.notifyUserAvatar) {
            setBackgroundResource(R.drawable.circle_gradient_bg)
            // The callback is nullable, so tapping the avatar does nothing when the delegate was
            // built with null.
            setOnClickListener { onUserClick?.invoke(item) }
            setImageDrawable(createTextDrawableFromFirstLetter(item.name, R.color.white))
            // The listener clears the gradient background only once the real image is ready, so it
            // does not show around the loaded avatar.
            loadImageAsAvatarAndSet(item.avatarUrl, listener = getAvatarLoadedListener(this))
        }
        // Uses the same text styling as the other common rows.
        setCommonText(binding.notificationText, item)
    }
}

/**
 * Matches rows by the item's class alone.
 */
fun notificationDateStampDelegate() =
    adapterDelegateViewBinding<NotificationDateStampUi, UiRecyclerItem, ItemNotificationDatestampBinding>(
        DateStampBindingFactory,
        on = DateStampItemMatcher,
        layoutInflater = DateStampParentInflater,
        block = DateStampHolderBinder,
    )

/**
 * Placeholder rows are bound from RecyclerItemPlaceholder items rather than from
 * NotificationUiModel.
 */
fun notificationPlaceholderDelegate() =
    adapterDelegateViewBinding<RecyclerItemPlaceholder, UiRecyclerItem, ItemNotificationPlaceholderBinding>(
        PlaceholderBindingFactory,
        on = PlaceholderItemMatcher,
        layoutInflater = PlaceholderParentInflater,
        block = PlaceholderHolderBinder,
    )

/**
 * Wraps the imported three-argument helper as an extension with the receiver as the first
 * argument, so setCommonText can chain one span after another on the result of the previous call.
 */
private fun CharSequence.applyStyleSpanToMatches(regexString: String, styleSpan: CharacterStyle) = applyStyleSpanToMatches(this, regexString, styleSpan)

// Name is emphasised, the time since the event is shown in smaller gray text
internal fun setCommonText(view: MaterialTextView, model: NotificationUiModel) {
    // The sentence is the text, the divider, a space and the time, so "Anna liked your outfit"
    // with "2h" gives "Anna liked your outfit. 2h". The name then gets two spans, a Medium16
    // appearance and a black colour, and the time gets a Medium14 appearance and gray. Each part
    // needs two spans because TextAppearanceSpan and ForegroundColorSpan set different attributes.
    // Each span lands only where the helper matches model.name or model.truncatedTimeSince in the
    // built string.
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
internal fun getAvatarLoadedListener(avatarView: ImageView) = object : RequestListener<Drawable> {
    // Returning false leaves the failure to Glide's normal handling. The background is not touched
    // here, so the gradient circle behind the avatar stays.
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean,
    ): Boolean = false

    // Returning false lets Glide still put the drawable into its target. This listener only adds
    // the background change.
    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        // Clearing the background removes the gradient circle that was set before the load.
        avatarView.background = null
        return false
    }
}

private const val MAX_COMMENT_LEN = 330
private const val COMMENT_DIVIDER = ":"
/**
 * Joins the notification text to the time in setCommonText.
 */
private const val COMMON_DIVIDER = "."
private const val TRUNCATE_MARK = "..."
/**
 * This holds a dimension resource id, not a pixel size, so it must be resolved through resources
 * before it can be used as a radius.
 */
private val OUTFIT_CORNER_RADIUS = R.dimen.dp_8
