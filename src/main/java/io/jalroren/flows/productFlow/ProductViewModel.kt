/*
 * Backs the product screen by loading one product, its ideas (canvas drafts) and paged lists of
 * outfits and similar products, and by turning user actions into one-shot route events on
 * mainRout. The loaded product in _productData is shared state: like syncing, reporting and the
 * similar-products factory all read its id. Ideas are stepped through one at a time, with
 * _ideaEvent holding the current draft and the ideas list giving its neighbours. Loads cancel
 * their previous job and post progress events around their work.
 */
package io.jalroren.flows.productFlow

import android.os.Bundle
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.google.firebase.analytics.FirebaseAnalytics
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivityRouter.JalrorenRouts
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ViewProductRout
import io.jalroren.base.bazePaging.BaseDataSourceFactory
import io.jalroren.base.bazePaging.BasePagingViewModel
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.getTempImageFile
import io.jalroren.base.utils.loadImageSuspend
import io.jalroren.base.utils.shareFile
import io.jalroren.customViews.canvas.views.models.CanvasDraft
import io.jalroren.customViews.canvas.views.stickers.BaseStickerView
import io.jalroren.customViews.canvas.views.stickers.StickerImageView
import io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment
import io.jalroren.flows.bottomMenu.BottomMenuFragment
import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct
import io.jalroren.flows.productFlow.data.OutfitDataSourceFactory
import io.jalroren.flows.productFlow.data.OutfitPageSource
import io.jalroren.flows.productFlow.data.ProductRepository
import io.jalroren.flows.productFlow.data.SimilarProductDataSourceFactory
import io.jalroren.flows.productFlow.outfitAdapter.OutfitUiModel
import io.jalroren.flows.reportFlow.ReportsParentFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import toothpick.InjectConstructor

/**
 * The lint check is suppressed because a Context is kept as a field and used for toasts, image
 * loading and sharing.
 */
@SuppressLint("StaticFieldLeak")
@InjectConstructor
class ProductViewModel(
    errorHandler: ErrorHandler,
    private val productRepository: ProductRepository,
    private val outfitSourceFactory: OutfitDataSourceFactory,
    private val similarProductSourceFactory: SimilarProductDataSourceFactory,
    private val sharedViewModel: SharedViewModel,
    private val context: Context,
    private val analytics: FirebaseAnalytics
) :
    BasePagingViewModel<SimilarProductDataSourceFactory>(errorHandler, similarProductSourceFactory) {

    /**
     * These overrides set the base class's similar-products paging: pages of 40, with initial load
     * and prefetch at 20.
     */
    override val pageSize: Int
        get() = Companion.SIMILAR_PAGE_SIZE
    override val initialLoadSize: Int
        get() = Companion.INITIAL_LOAD_SIZE
    override val prefetchDistance: Int
        get() = Companion.PREFETCH_DIST

    /**
     * Built once, on first access, from the outfit factory. Later getOutfits calls return this
     * same LiveData. Placeholders are off, so the list holds only loaded items.
     */
    private val outfits by lazy {
        LivePagedListBuilder(
            outfitSourceFactory, PagedList.Config.Builder()
                .setPageSize(PAGE_SIZE)
                .setInitialLoadSizeHint(INITIAL_LOAD_SIZE)
                .setEnablePlaceholders(false)
                .build()
        ).build()
    }

    /**
     * Kept so a new load cancels the one still running, and an older response cannot overwrite a
     * newer one.
     */
    private var loadProductJob: Job? = null
    private var loadIdeasJob: Job? = null
    /**
     * Stays null until loadIdeas succeeds. The current idea's position is found by equality
     * against this list.
     */
    private var ideas: List<CanvasDraft>? = null

    private val _productData = MutableLiveData<OutfitUiProduct>()
    val productData: LiveData<OutfitUiProduct> = _productData

    private val _ideaEvent = MutableLiveData<Event<CanvasDraft>>()
    val ideaEvent: LiveData<Event<CanvasDraft>> = _ideaEvent

    /**
     * Read from the shared view model so likes stay in step with other screens.
     */
    val likesData get() = sharedViewModel.likesData

    /**
     * switchMap follows whichever outfit source the factory currently exposes, so state keeps
     * flowing when a new source replaces the old one.
     */
    val outfitLoadState get() = outfitSourceFactory.outfitSourceLiveData.switchMap { it.state }

    /**
     * The id is set before the lazy list is first touched, so the first page load already uses it.
     */
    fun getOutfits(productId: Int): LiveData<PagedList<OutfitUiModel>> {
        outfitSourceFactory.setProductId(productId)
        return outfits
    }

    /**
     * The id is null if no product has loaded yet when the base class calls this.
     */
    override fun initSourceFactory(sourceFactory: BaseDataSourceFactory) {
        val factory = sourceFactory as SimilarProductDataSourceFactory
        factory.showPlaceholders = false
        factory.errorHandler = errorHandler
        factory.placeholders = null
        factory.setProductId(_productData.value?.id)
    }

    fun onProductClicked(product: OutfitUiProduct) {
        _mainRout.value = Event(ViewProductRout(product.id))
    }

    /**
     * Only image stickers carry a product. Navigation happens only when a product is loaded and
     * its id differs, so tapping the current product or tapping before loading does nothing.
     */
    fun onProductInIdeaClicked(sticker: BaseStickerView) {
        if (sticker is StickerImageView) {
            sticker.product?.id?.toInt()?.let {
                if (_productData.value?.let { product -> product.id != it } == true) {
                    _mainRout.value = Event(ViewProductRout(it))
                }
            }
        }
    }

    /**
     * For example, with product 5 not liked and 10 likes, a list containing 5 publishes a copy
     * with isLiked true and 11 likes. When the state already matches, nothing is posted.
     */
    fun setProductLiked(likedId: List<Int>) {
        _productData.value?.also {
            val isLiked = likedId.contains(it.id)
            var likesCount = it.likesCount
            if (isLiked != it.isLiked) {
                likesCount += if (isLiked) 1 else -1
                _productData.value = it.copy(isLiked = isLiked, likesCount = likesCount)
            }
        }
    }

    /**
     * Nullable because onBookmarkClicked posts null for item types it does not route.
     */
    private val _mainRout = MutableLiveData<Event<Any>?>()
    val mainRout: LiveData<Event<Any>?> = _mainRout

    fun loadIdeas(productId: Int) {
        // Cancelled first so ideas from an earlier product cannot arrive after those of the
        // current one.
        loadIdeasJob?.cancel()
        loadIdeasJob = viewModelScope.launch {
            try {
                // A null result keeps the previous ideas from being overwritten with anything but
                // null, and an empty list sets no idea event.
                // ideas is set before the first idea goes out: its observer asks isHasNextIdea().
                productRepository.getIdeas(productId).also { ideas = it }?.also { list ->
                    if (list.isNotEmpty()) {
                        _ideaEvent.value = Event(list[0])
                    }
                }
            } catch (t: Throwable) {
                // On failure the previous ideas and the current idea stay as they were.
                errorHandler.handleThrowable(t)
            }
        }
    }

    fun setOutfitLikedState(outfitId: Int, isLiked: Boolean) {
        sharedViewModel.setOutfitLikedState(outfitId, isLiked)
    }

    fun setProductLikedState(productId: Int, isLiked: Boolean) {
        sharedViewModel.setProductLikedState(productId, isLiked)
    }

    /**
     * Steps back by finding the current idea's index. For example, with [A, B, C] and C shown,
     * index 2 gives B. Duplicate drafts resolve to the first equal match.
     */
    fun previousIdeaRequest() {
        ideas?.also { list ->
            if (list.isNotEmpty() && !isFirstIdea()) {
                list[list.indexOfFirst { _ideaEvent.value?.peekContent() == it } - 1]
                    .also { _ideaEvent.value = Event(it) }
            }
        }
    }

    /**
     * Steps forward from the current index. For example, with [A, B, C] and A shown, index 0 gives
     * B.
     */
    fun nextIdeaRequest() {
        if (isHasNextIdea()) {
            ideas?.also { list ->
                list[list.indexOfFirst { _ideaEvent.value?.peekContent() == it } + 1]
                    .also { _ideaEvent.value = Event(it) }
            }
        }
    }

    /**
     * True only when the list is non-empty and the shown idea equals its first entry. With no idea
     * shown, or no ideas, it is false.
     */
    fun isFirstIdea(): Boolean = ideas?.let { list ->
        if (list.isNotEmpty()) {
            _ideaEvent.value?.peekContent()?.let { list[0] == it } ?: false
        } else {
            false
        }
    } ?: false

    // With no idea shown yet, the next request moves to the first one
    fun isHasNextIdea(): Boolean = ideas?.let { list ->
        if (list.isNotEmpty()) {
            // A null current idea never equals the last entry, so this is true before any idea is
            // shown.
            list.last() != _ideaEvent.value?.peekContent()
        } else {
            false
        }
    } ?: false

    /**
     * Progress is hidden after both success and failure, since the reset follows the try block.
     */
    fun loadProduct(productId: Int) {
        loadProductJob?.cancel()
        progress.value = Event(true)
        loadProductJob = viewModelScope.launch {
            try {
                _productData.value = productRepository.getProduct(productId)
            } catch (t: Throwable) {
                errorHandler.handleThrowable(t)
            }
            progress.value = Event(false)
        }
    }

    /**
     * The hash code suffix keeps this instance's menu results apart from those of other instances
     * that use the same base key.
     */
    val bottomMenuKey get() = PRODUCT_BOTTOM_MENU_KEY + hashCode()

    /**
     * Offers a red report item with a flag icon and a plain cancel item. onMenuResult handles the
     * choice.
     */
    fun onBottomMenuRequest() {
        val list: List<BottomMenuFragment.Companion.BottomMenuItemData> = listOf(
            BottomMenuFragment.Companion.BottomMenuItemData(
                R.string.product_fragment_bottom_menu_report_option,
                R.color.guardsman_red,
                R.style.TextAppearance_Jalroren_Headline3Medium,
                itemIconId = R.drawable.ic_outline_flag_24
            ),
            BottomMenuFragment.Companion.BottomMenuItemData(
                R.string.product_fragment_menu_cancel_option,
                R.color.charcoal_grey,
                R.style.TextAppearance_Jalroren_Headline3Medium
            )
        )
        _mainRout.value = Event(
            JalrorenRouts.BottomMenu(
                list,
                bottomMenuKey
            )
        )
    }

    /**
     * Both item kinds use the same request key. Any other item type posts null, so no route
     * follows.
     */
    fun onBookmarkClicked(item: SharedViewModel.Item) {
        _mainRout.value = when (item) {
            is SharedViewModel.ItemProduct -> Event(
                JalrorenRouts.AddToCollection(
                    AddToCollectionFragment.Companion.ItemType.Product,
                    item.id,
                    "io.jalroren.JalrorenActivity.addToCollectionRequest"
                )
            )

            is SharedViewModel.ItemOutfit -> Event(
                JalrorenRouts.AddToCollection(
                    AddToCollectionFragment.Companion.ItemType.Outfit,
                    item.id,
                    "io.jalroren.JalrorenActivity.addToCollectionRequest"
                )
            )

            else -> null
        }
    }

    /**
     * with(SharedViewModel) brings the companion's toLoadOutfitData extension into scope for the
     * conversion.
     */
    fun onOutfitClicked(outfit: OutfitUiModel) {
        _mainRout.value = Event(
            JalrorenRouts.ViewOutfitRout(
                with(SharedViewModel) { outfit.toLoadOutfitData() }
            )
        )
    }

    fun onUserClicked(name: String) {
        _mainRout.value = Event(JalrorenRouts.PublicProfileRout(name))
    }

    fun onCreatorClicked(outfit: OutfitUiModel) {
        _mainRout.value = Event(JalrorenRouts.PublicProfileRout(outfit.creator))
    }

    /**
     * Suffixed with the hash code, like bottomMenuKey, so report results reach this instance.
     */
    val reportResultKey get() = REPORT_RESULT_KEY + hashCode()

    /**
     * Handles the option picked in the product's bottom menu; only report does something, cancel
     * just closes the menu.
     */
    fun onMenuResult(pack: Bundle) {
        // The picked item is identified by its string resource id, the same one used to build the
        // report menu entry.
        if (BottomMenuFragment.getMenuItemId(pack) == R.string.product_fragment_bottom_menu_report_option) {
            reportProduct()
        }
    }

    /**
     * Confirms a sent product report with a short message.
     */
    fun onReportSent() {
        // Uses the held application context, so it needs no view.
        Toast.makeText(context, R.string.product_fragment_report_susses_event, Toast.LENGTH_SHORT).show()
    }

    /**
     * Does nothing until a product has loaded. The route carries reportResultKey so the report
     * result can be matched to this instance.
     */
    fun reportProduct() {
        _productData.value?.also {
            _mainRout.value = Event(
                JalrorenRouts.ReportRout(
                it.id,
                "",
                ReportsParentFragment.Companion.ReportTargetCategory.ToProduct, reportResultKey
            )
            )
        }
    }

    /**
     * A missing user name is logged as an empty string rather than omitted.
     */
    fun onBuyClicked(link: String) {
        analytics.logEvent(
            "user_click_on_buy_link", bundleOf(
                "username" to (sharedViewModel.getUserName() ?: ""),
                "link" to link
            )
        )
    }

    /**
     * Loads the image, writes it to a temporary PNG file and shares it with a link made of
     * LINK_PREFIX and the id. For example, id 42 gives the prefix followed by 42.
     */
    fun shareProduct(imageUrl: String, id: Int) {
        viewModelScope.launch {
            progress.value = Event(true)
            val file = try {
                loadImageSuspend(context, imageUrl)?.let {
                    context.getTempImageFile(TEMP_FILE_PREFIX, TEMP_FILE_EXTENSION, it, false, TEMP_FILE_FORMAT, TEMP_FILE_QUALITY)
                }
            } catch (t: Throwable) {
                // Progress must be hidden here too, because the early return skips the reset
                // below.
                errorHandler.handleThrowable(t)
                progress.value = Event(false)
                return@launch
            }
            progress.value = Event(false)
            // A null file, from an image that failed to load, ends the share silently after hiding
            // progress.
            file?.let {
                shareFile(
                    context, it, "$LINK_PREFIX$id", context.resources.getString(
                        R.string.share_product_message
                    )
                )
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
        private const val PRODUCT_BOTTOM_MENU_KEY =
            "io.jalroren.flows.productFlow.ProductViewModel.productBottomMenu"
        private const val INITIAL_LOAD_SIZE = 20
        private const val PREFETCH_DIST = 20
        private const val REPORT_RESULT_KEY =
            "io.jalroren.flows.productFlow.ProductViewModel.reportResult"

        /**
         * Similar products use pages twice as large as the outfit list's pages.
         */
        private const val SIMILAR_PAGE_SIZE = 40

        internal val TEMP_FILE_FORMAT = Bitmap.CompressFormat.PNG
        /**
         * Bitmap.compress ignores the quality value for PNG, so 100 has no effect with this
         * format.
         */
        const val TEMP_FILE_QUALITY = 100
        const val TEMP_FILE_PREFIX = "productImage"
        const val TEMP_FILE_EXTENSION = ".png"
        const val LINK_PREFIX = "store.example/product-preview/"
        const val MME_TYPE = "image/png"
    }
}
