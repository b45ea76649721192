/*
 * Builds view-binding adapter delegates for the discover screen: a user row, a tappable banner, a
 * featured-user card holding a nested two-column grid of last outfits, and the outfit tile used
 * inside that grid. Each delegate receives its click callbacks from the caller and passes the
 * bound item back to them. Items and listeners are applied inside bind, so a recycled view shows
 * the current item's data. Any setup placed outside bind runs once per created view holder. In
 * both user layouts the follow button state comes from isSubscribed.
 */
package io.jalroren.flows.DiscoverV2Flow.adapters

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.R
import io.jalroren.base.bazePaging.RecyclerItemPlaceholder
import io.jalroren.base.utils.createShimmer
import io.jalroren.base.utils.createTextDrawableFromFirstLetter
import io.jalroren.base.utils.loadImageAndSet
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItemAdapter
import io.jalroren.databinding.ItemDiscoverUserBinding
import io.jalroren.databinding.ItemFeaturedUserBannerBinding
import io.jalroren.databinding.ItemFeaturedUserBinding
import io.jalroren.databinding.ItemFeaturedUserPlaceholderBinding
import io.jalroren.databinding.ItemLastOutfitBinding
import io.jalroren.flows.DiscoverV2Flow.data.models.uiModels.FeaturedUserBannerUiModel
import io.jalroren.flows.DiscoverV2Flow.data.models.uiModels.FeaturedUserUiModel
import io.jalroren.flows.DiscoverV2Flow.data.models.uiModels.LastOutfitUiModel
import io.jalroren.flows.followingFlow.data.model.FollowModel

/**
 * Dimension resource id for the text size of the first-letter drawable that both user delegates
 * show in place of an avatar.
 */
private val USER_TEXT_SIZE = R.dimen.dp_28

fun discoverUserDelegate(
    onFollowClicked: (FollowModel) -> Unit,
    onUserClicked: (FollowModel) -> Unit
) = adapterDelegateViewBinding<FollowModel, Any, ItemDiscoverUserBinding>(
    { layoutInflater, parent ->
        ItemDiscoverUserBinding.inflate(layoutInflater, parent, false)
    }
) {
    bind {
        with(binding) {
            with(discoverUserIcon) {
                // The letter drawable is set first as the view's initial image, and the avatar
                // load for item.image follows it.
                setImageDrawable(createTextDrawableFromFirstLetter(item.name, R.color.white, USER_TEXT_SIZE))
                loadImageAsAvatarAndSet(item.image)
                // Listeners are set inside bind so each one captures the item currently bound to a
                // recycled view.
                setOnClickListener { onUserClicked(item) }
            }
            discoverUserName.text = item.name
            with(discoverUserFollowStatus) {
                setOnClickListener { onFollowClicked(item) }
                // The selected state is the inverse of isSubscribed. For example, isSubscribed =
                // true gives isSelected = false and the "following" text, while false gives
                // isSelected = true and the "follow" text.
                with(item.isSubscribed) {
                    when {
                        this -> {
                            isSelected = false
                            text =
                                itemView.context.getString(R.string.followers_btn_following_state)
                        }
                        !this -> {
                            isSelected = true
                            text =
                                itemView.context.getString(R.string.followers_btn_follow_state)
                        }
                    }
                }
            }
        }
    }
}

fun featuredUserBannerDelegate(
    onBannerClicked: () -> Unit
) = adapterDelegateViewBinding<FeaturedUserBannerUiModel, Any, ItemFeaturedUserBannerBinding>(
    { layoutInflater, parent ->
        ItemFeaturedUserBannerBinding.inflate(layoutInflater, parent, false)
    }
) {
    // This listener is set once at creation rather than in bind, because the callback takes no
    // item.
    binding.root.setOnClickListener {
        onBannerClicked()
    }
}

fun featuredUserDelegate(
    onFollowClicked: (FeaturedUserUiModel) -> Unit,
    onUserClicked: (FeaturedUserUiModel) -> Unit,
    onOutfitClicked: (LastOutfitUiModel) -> Unit
) = adapterDelegateViewBinding<FeaturedUserUiModel, Any, ItemFeaturedUserBinding>(
    { layoutInflater, parent ->
        ItemFeaturedUserBinding.inflate(layoutInflater, parent, false)
    }
) {
    // This block runs once per created view holder, not on every bind. It attaches the nested
    // outfit adapter, a two-column grid and fixed sizing, and it turns off change animations. The
    // cast expects the default animator to be a SimpleItemAnimator.
    with(binding.lastOutfitsList) {
        adapter = UiRecyclerItemAdapter(
            lastOutfitDelegate(onOutfitClicked)
        )
        layoutManager = GridLayoutManager(itemView.context, 2)
        setHasFixedSize(true)
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }
    bind {
        // Every bind replaces the nested adapter's items with this user's lastOutfits, so a
        // recycled card never keeps another user's outfits.
        with(binding) {
            ((lastOutfitsList.adapter) as UiRecyclerItemAdapter).setItems(item.lastOutfits)
            with(featuredUserIcon) {
                setImageDrawable(createTextDrawableFromFirstLetter(item.name, R.color.white, USER_TEXT_SIZE))
                loadImageAsAvatarAndSet(item.userAvatarURL)
                setOnClickListener { onUserClicked(item) }
            }
            featuredUserName.text = item.name
            with(featuredUserFollowStatus) {
                setOnClickListener { onFollowClicked(item) }
                // This uses the same follow-button mapping as the user row: subscribed gives
                // isSelected = false and the "following" text.
                with(item.isSubscribed) {
                    when {
                        this -> {
                            isSelected = false
                            text =
                                itemView.context.getString(R.string.followers_btn_following_state)
                        }
                        !this -> {
                            isSelected = true
                            text =
                                itemView.context.getString(R.string.followers_btn_follow_state)
                        }
                    }
                }
            }
        }
    }
}

// Handles only placeholders that have no explicit item height
fun featuredUserPlaceholderDelegate() = adapterDelegateViewBinding<UiRecyclerItem, UiRecyclerItem, ItemFeaturedUserPlaceholderBinding>(
    { layoutInflater, parent ->
        ItemFeaturedUserPlaceholderBinding.inflate(layoutInflater, parent, false)
    },
    on = { item, _, _ ->
        item is RecyclerItemPlaceholder &&
                item.itemHeight == null
    }
) { }

/**
 * Outfit tile for the nested grid in featuredUserDelegate. The tile only loads a preview image and
 * reports clicks.
 */
fun lastOutfitDelegate(
    onOutfitClicked: (LastOutfitUiModel) -> Unit
) = adapterDelegateViewBinding<LastOutfitUiModel, Any, ItemLastOutfitBinding>(
    { layoutInflater, parent ->
        ItemLastOutfitBinding.inflate(layoutInflater, parent, false)
    }
) {
    bind {
        with(binding.outfitIcon) {
            setOnClickListener {
                // The callback receives a copy of the item with sharedView set to the clicked
                // image view, and the item held in the list is left unchanged.
                onOutfitClicked(item.copy(sharedView = this))
            }
            // A mercury-coloured shimmer drawable is set as the placeholder before loading
            // imagePreviewUrl, so a recycled tile does not show the previous image first.
            setImageDrawable(createShimmer(R.color.mercury, 0))
            loadImageAndSet(item.imagePreviewUrl)
        }
    }
}
