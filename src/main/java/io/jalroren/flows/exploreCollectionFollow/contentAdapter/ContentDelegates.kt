/*
 * Builds four AdapterDelegates for one mixed List<Any> adapter, each picking its item type with an
 * is-check and binding it into a card of fixed height inside a TableRow. Views are reused across
 * items, so each bind pass resets the card's layout params, click listeners, icons, texts and
 * visibility for the current item. User actions leave through caller-supplied lambdas, and
 * isCreatorOwner and targetUi are read again on every bind, so their current values decide which
 * icons and buttons appear. The only per-holder state is the collection card's jobHolder, which
 * ties async preview loading to a lifecycle and is cancelled when the holder is recycled.
 */
package io.jalroren.flows.exploreCollectionFollow.contentAdapter

import android.view.View
import android.widget.TableRow
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.R
import io.jalroren.base.utils.createProgress
import io.jalroren.base.utils.createShimmer
import io.jalroren.base.utils.loadImageAndSet
import io.jalroren.base.utils.loadImagesAndSet
import io.jalroren.databinding.ItemDesignBinding
import io.jalroren.databinding.ItemOutfitProductBinding
import io.jalroren.databinding.ItemProductOutfitBinding
import io.jalroren.databinding.ItemProfileCollectionBinding
import io.jalroren.flows.dashboardFlow.designspage.designadapter.DesignsUiModel
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription
import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct
import io.jalroren.flows.productFlow.outfitAdapter.OutfitUiModel
import kotlinx.coroutines.Job

/**
 * A dimen resource id, not pixels; the product and design cards turn it into pixels with
 * getDimension at bind time for their shimmer corner radius.
 */
private val ITEM_CORNER_RADIUS = R.dimen.dp_8
/**
 * Collection card with four preview slots, a title and a like count; when the item has no preview
 * URLs, addPreviewUrlsTo starts loading them, returns the Job and later hands the filled
 * collection to the given callback.
 */
fun collectionItemDelegate(
    onCollectionClicked: (CollectionDescription) -> Unit,
    onLikeClicked: (CollectionDescription) -> Unit,
    addPreviewUrlsTo: (CollectionDescription, (CollectionDescription) -> Unit) -> Job,
    getLifeCycleOwner: () -> LifecycleOwner?,
    targetUi: TargetUi
): AdapterDelegate<List<Any>> {
    // Type arguments are the bound item type, the list element type and the binding; the on
    // predicate routes only CollectionDescription items here.
    return adapterDelegateViewBinding<CollectionDescription, Any, ItemProfileCollectionBinding>(
        { layoutInflater, root -> ItemProfileCollectionBinding.inflate(layoutInflater, root, false) },
        on = { item: Any, _, _ -> item is CollectionDescription }
    ) {
        // Runs once per created view holder, not per bind; if getLifeCycleOwner returns null the
        // job holder is left unconnected and only the recycle cancel below stops its job.
        getLifeCycleOwner.invoke()?.let {
            binding.jobHolder.connectToLifecycle(it)
        }
        // The preview callback writes into this holder's icons, so cancelling here keeps a request
        // started for an earlier item from filling a holder that now shows another one.
        onViewRecycled {
            binding.jobHolder.coroutineJob?.cancel()
        }
        bind {
            // Full width and a fixed dp_270 height with end and bottom margins; the same block is
            // repeated in every delegate so all cards line up in the table.
            binding.itemContainer.layoutParams = TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                (binding.root.resources.getDimension(R.dimen.dp_270).toInt())
            ).apply {
                marginEnd = binding.root.resources.getDimension(R.dimen.dp_6).toInt()
                bottomMargin = binding.root.resources.getDimension(R.dimen.dp_4).toInt()
            }
            val previewIcons = listOf(
                binding.previewIcon1,
                binding.previewIcon2,
                binding.previewIcon3,
                binding.previewIcon4
            )
            // Shimmer placeholders, with a corner radius of 0, first replace whatever images the
            // recycled holder still showed, then real previews load over them.
            for (icon in previewIcons) {
                icon.setImageDrawable(icon.createShimmer(R.color.mercury, 0))
            }
            // Empty previewUrls means the previews still have to be fetched, so the Job is stored
            // for cancelling; otherwise the known URLs load at once.
            if (item.previewUrls.isEmpty()) {
                // Previews are loaded asynchronously; the job is kept so it can be cancelled on recycle
                binding.jobHolder.coroutineJob = addPreviewUrlsTo(item) { collection ->
                    val previewUrls = collection.previewUrls
                    previewIcons.loadImagesAndSet(previewUrls)
                }
            } else {
                previewIcons.loadImagesAndSet(item.previewUrls)
            }
            binding.profileCollectionLikesCount.setOnClickListener {
                onLikeClicked(item)
            }
            // Relative bounds are start, top, end, bottom, so the heart sits above the count text.
            binding.profileCollectionLikesCount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                if (item.isLiked) R.drawable.ic_heart_2_filled else R.drawable.ic_heart_2_unfilled,
                0,
                0
            )
            // A count of 0 or less shows an empty label and only the heart remains; 12 shows "12".
            binding.profileCollectionLikesCount.text = if (item.likesCount > 0)
                item.likesCount.toString() else ""
            binding.root.setOnClickListener {
                onCollectionClicked(item)
            }
            binding.profileCollectionsItemTitle.text = item.title
        }
    }
}

/**
 * Outfit card with like, bookmark and optional creator name; the bookmark icon depends only on
 * isCreatorOwner, not on the item.
 */
fun outfitItemDelegate(
    isCreatorOwner: () -> Boolean,
    onOutfitClicked: (OutfitUiModel) -> Unit,
    onOutfitLikeClicked: (OutfitUiModel) -> Unit,
    onOutfitCreatorClicked: (OutfitUiModel) -> Unit,
    onOutfitBookmarkClicked: (OutfitUiModel) -> Unit,
    targetUi: TargetUi = TargetUi.Undefined
): AdapterDelegate<List<Any>> {
    return adapterDelegateViewBinding<OutfitUiModel, Any, ItemProductOutfitBinding>(
        { layoutInflater, root -> ItemProductOutfitBinding.inflate(layoutInflater, root, false) },
        on = { item: Any, _, _ -> item is OutfitUiModel }
    ) {
        bind {
            binding.itemContainer.layoutParams = TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                (binding.root.resources.getDimension(R.dimen.dp_270).toInt())
            ).apply {
                marginEnd = binding.root.resources.getDimension(R.dimen.dp_6).toInt()
                bottomMargin = binding.root.resources.getDimension(R.dimen.dp_4).toInt()
            }
            val icon = binding.outfitIcon
            binding.root.setOnClickListener {
                // Only this callback gets a copy carrying the card's image view in sharedView; the
                // like, bookmark and creator callbacks receive the item as bound.
                onOutfitClicked(item.copy(sharedView = icon))
            }
            binding.likeOutfit.setOnClickListener {
                onOutfitLikeClicked(item)
            }
            binding.likeOutfit.setImageResource(
                if (item.isLiked)
                    R.drawable.ic_item_liked_btn_ui_3
                else R.drawable.ic_item_like_btn_ui_3
            )
            binding.addOutfitToBookmarks.setOnClickListener {
                onOutfitBookmarkClicked(item)
            }
            binding.addOutfitToBookmarks.setImageResource(
                if (isCreatorOwner())
                    R.drawable.ic_collection_bookmarked_2
                else R.drawable.ic_add_to_collection_btn_ui_3
            )
            val creator = binding.outfitCreatorName
            val guide = binding.outfitImageBottomGuide
            // The creator line shows only for a non-empty creator when the viewer is not the
            // owner; guideline 0.89 shrinks the image area to leave room for it, 1.0 lets the
            // image fill the card, and both branches set visibility and guideline so no earlier
            // layout carries over.
            if (item.creator.isNotEmpty() && !isCreatorOwner()){
                guide.setGuidelinePercent(0.89f)
                creator.text = context.getString(R.string.product_fragment_outfit_creator, item.creator)
                creator.setOnClickListener {
                    onOutfitCreatorClicked(item)
                }
                creator.visibility = View.VISIBLE
            } else {
                creator.visibility = View.GONE
                guide.setGuidelinePercent(1.0f)
            }
            // A progress drawable stands in until loadImageAndSet replaces it with the preview
            // image.
            icon.setImageDrawable(icon.context.createProgress())
            icon.loadImageAndSet(item.imagePreviewUrl)
        }
    }
}

/**
 * Product card; targetUi together with isCreatorOwner picks the bookmark icon and whether the
 * delete button appears.
 */
fun productItemDelegate(
    targetUi: TargetUi,
    isCreatorOwner: () -> Boolean,
    onProductClicked: (OutfitUiProduct) -> Unit,
    onLikeClicked: (OutfitUiProduct) -> Unit,
    onBookmarkClicked: (OutfitUiProduct) -> Unit,
    onDeleteClicked: (OutfitUiProduct) -> Unit = {}
): AdapterDelegate<List<Any>> {
    return adapterDelegateViewBinding<OutfitUiProduct, Any, ItemOutfitProductBinding>(
        { layoutInflater, root -> ItemOutfitProductBinding.inflate(layoutInflater, root, false) },
        on = { item: Any, _, _ -> item is OutfitUiProduct }
    ) {
        bind {
            binding.itemContainer.layoutParams = TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
            (binding.root.resources.getDimension(R.dimen.dp_270).toInt())
            ).apply {
                marginEnd = binding.root.resources.getDimension(R.dimen.dp_6).toInt()
                bottomMargin = binding.root.resources.getDimension(R.dimen.dp_4).toInt()
            }

            binding.root.setOnClickListener {
                onProductClicked(item)
            }

            // Both branches set the sold-out label so a recycled view never keeps the previous
            // product's state.
            if (item.isAvailable){
                binding.soldOutLabel.visibility = View.GONE
            } else {
                binding.soldOutLabel.visibility = View.VISIBLE
            }

            binding.likeProduct.setOnClickListener {
                onLikeClicked(item)
            }
            binding.likeProduct.setImageResource(
                if (item.isLiked)
                    R.drawable.ic_item_liked_btn_ui_3
                else R.drawable.ic_item_like_btn_ui_3
            )
            binding.addProductToBookmarks.setOnClickListener {
                onBookmarkClicked(item)
            }
            // Bookmarked icon only for an owner in ExploreCollectionsUi; an owner in UploadsTabUi
            // gets the add icon and the delete button instead.
            binding.addProductToBookmarks.setImageResource(
                if (isCreatorOwner() && targetUi == TargetUi.ExploreCollectionsUi)
                    R.drawable.ic_collection_bookmarked_2
                else R.drawable.ic_add_to_collection_btn_ui_3
            )
            binding.deleteProductBtn.run {
                if (isCreatorOwner() && targetUi == TargetUi.UploadsTabUi){
                    visibility = View.VISIBLE
                    this.setOnClickListener {
                        onDeleteClicked(item)
                    }
                } else {
                    visibility = View.GONE
                }
            }
            // A null productPrice hides the price row; otherwise the text comes from
            // productPriceWitchCurrency, not from productPrice itself.
            if (item.productPrice != null) {
                binding.outfitProductPrice.visibility = View.VISIBLE
                binding.outfitProductPrice.text = item.productPriceWitchCurrency
            } else {
                binding.outfitProductPrice.visibility = View.GONE
            }
            // Null and empty sellers are both treated as absent and hide the seller line.
            if (!item.seller.isNullOrEmpty()) {
                binding.outfitProductSeller.visibility = View.VISIBLE
                binding.outfitProductSeller.text = item.seller
            } else {
                binding.outfitProductSeller.visibility = View.GONE
            }

            // Brand "B" and title "T" give "B | T"; a null or empty brand gives just "T".
            binding.productDescription.text = if (!item.productBrand.isNullOrEmpty())
                item.productBrand + " | " + item.productTitle else item.productTitle

            val icon = binding.productIcon
            // Shimmer with the ITEM_CORNER_RADIUS corner shows until the product image loads.
            icon.setImageDrawable(
                icon.createShimmer(R.color.mercury, icon.resources.getDimension(ITEM_CORNER_RADIUS).toInt())
            )

            icon.loadImageAndSet(item.imageUrl)
        }
    }
}

/**
 * Design card with image, likes and comment counts; every callback except onOutfitClicked gets the
 * item unchanged.
 */
fun profileOutfitItemDelegate(
    onOutfitClicked: (DesignsUiModel) -> Unit,
    onOutfitLikeClicked: (DesignsUiModel) -> Unit,
    onCommentClicked: (DesignsUiModel) -> Unit,
    targetUi: TargetUi,
): AdapterDelegate<List<Any>> {
    return adapterDelegateViewBinding<DesignsUiModel, Any, ItemDesignBinding>(
        { layoutInflater, root -> ItemDesignBinding.inflate(layoutInflater,root,false) },
        on = { item: Any, _, _ ->
            item is DesignsUiModel
        }
    ) {
        bind {
            // The container is forced visible on every bind, and activeDesignsGroup below is
            // hidden on every bind.
            binding.itemContainer.isVisible = true
            binding.itemContainer.layoutParams = TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                (binding.root.resources.getDimension(R.dimen.dp_270).toInt())
            ).apply {
                marginEnd = binding.root.resources.getDimension(R.dimen.dp_6).toInt()
                bottomMargin = binding.root.resources.getDimension(R.dimen.dp_4).toInt()
            }
            val icon = binding.designImage
            binding.root.setOnClickListener {
                // As in the outfit card, the click passes a copy whose sharedView is this card's
                // image view.
                onOutfitClicked(item.copy(sharedView = icon))
            }

            binding.likesCount.setOnClickListener {
                onOutfitLikeClicked(item)
            }
            binding.likesCount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                if (item.isLiked) R.drawable.ic_heart_2_filled else R.drawable.ic_heart_2_unfilled,
                0,
                0
            )
            binding.likesCount.text = if (item.likesCount > 0)
                item.likesCount.toString() else ""

            binding.messageCount.setOnClickListener {
                onCommentClicked(item)
            }
            // Same rule as likes: a count of 0 or less leaves the comment label empty.
            binding.messageCount.text = if (item.commentsCount > 0)
                item.commentsCount.toString() else ""

            binding.activeDesignsGroup.isGone = true

            // Shimmer placeholder with the ITEM_CORNER_RADIUS corner until the design preview
            // loads.
            icon.setImageDrawable(
                icon.createShimmer(R.color.mercury, icon.resources.getDimension(ITEM_CORNER_RADIUS).toInt())
            )
            icon.loadImageAndSet(item.imagePreviewUrl)
        }
    }
}
