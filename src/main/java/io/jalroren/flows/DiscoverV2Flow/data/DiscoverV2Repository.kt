/*
 * Fetches discover-screen content from several endpoint interfaces and turns each response into a
 * UiItemPage of UI models. The content covers events, featured users, products, image uploads,
 * outfits, users and collections. Every request goes through checkAndThrowIfNeed before its body
 * is force-unwrapped. Like, following and premium state are read from the shared view model at the
 * moment of each call, so the flags reflect whatever those values hold then. Events and the seller
 * list are fetched once and then kept in fields. searchProducts depends on that seller cache to
 * resolve seller names, and empty outfit or user queries fall back to the events or featured-users
 * pages.
 */
package io.jalroren.flows.DiscoverV2Flow.data

import android.content.Context
import io.jalroren.SharedViewModel
import io.jalroren.base.utils.addToPosAndReturnNewInstance
import io.jalroren.base.utils.checkAndThrowIfNeed
import io.jalroren.base.utils.normaliseImageUrl
import io.jalroren.di.models.UrlHolder
import io.jalroren.flows.DiscoverV2Flow.data.models.uiModels.FeaturedUserBannerUiModel
import io.jalroren.flows.DiscoverV2Flow.data.models.uiModels.FeaturedUserUiModel
import io.jalroren.flows.DiscoverV2Flow.data.models.uiModels.LastOutfitUiModel
import io.jalroren.flows.discoverFlow.data.IDiscoverEndpoints
import io.jalroren.flows.discoverFlow.data.IDiscoverRepository
import io.jalroren.flows.discoverFlow.data.models.UIEvent
import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage
import io.jalroren.flows.followingFlow.data.model.FollowModel
import io.jalroren.flows.followingFlow.data.model.FollowModel.Companion.toFollowModel
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription.Companion.toCollectionDescription
import io.jalroren.flows.itemSelectionFlow.productsPage.data.IProductsEndpoints
import io.jalroren.flows.itemSelectionFlow.productsPage.data.models.Sellers
import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.getCurrencySign
import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct
import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct.Companion.toOutfitUiProduct
import io.jalroren.flows.productFlow.outfitAdapter.OutfitUiModel
import io.jalroren.flows.productFlow.outfitAdapter.OutfitUiModel.Companion.toOutfitUiModel
import toothpick.InjectConstructor
import kotlin.math.roundToInt

@InjectConstructor
class DiscoverV2Repository(
    private val productsApi: IProductsEndpoints,
    private val discoverApi: IDiscoverEndpoints,
    private val imageDiscoverApi: IDiscoverImageEndpoints,
    private val usersDiscoverApi: IDiscoverUsersEndpoints,
    private val collectionsDiscoverApi: IDiscoverCollectionsEndpoints,
    private val urlHolder: UrlHolder,
    private val sharedViewModel: SharedViewModel,
    private val context: Context
) : IDiscoverRepository {
    /**
     * Null until getEvents first loads it; nothing shown here clears it, so the first loaded page
     * is served for the life of this instance.
     */
    private var events: UiItemPage? = null
    /**
     * Filled by getSellers from the quiz main sellers endpoint, not from getMainSellersList or
     * getSellersList.
     */
    private var sellers: List<Sellers>? = null

    /**
     * Stores without a name get an empty name, so they sort ahead of every named store.
     */
    private suspend fun getMainSellersList(): List<Sellers> {
        val response = productsApi.getMainSellers()
        response.checkAndThrowIfNeed(context, true)
        return response.body()!!.stores.map { store ->
            Sellers(
                id = store.id,
                name = store.name ?: ""
            )
        }.sortedBy { it.name }
    }

    /**
     * Null entries in the response are dropped before the list is sorted by name.
     */
    private suspend fun getSellersList(): List<Sellers> {
        val response = productsApi.getSellers()
        response.checkAndThrowIfNeed(context, true)
        return response.body()!!.sellers.filterNotNull().sortedBy { it.name }
    }

    /**
     * Missing fields default to 0 or an empty string. The list is sorted by id rather than by the
     * order field, so events without an id sort first. The page is built from the whole list, so
     * count equals the list size and there is no next or previous cursor.
     */
    suspend fun getEventsPage(): UiItemPage {
        val result = discoverApi.getEvents()
        result.checkAndThrowIfNeed(context, true)
        return result.body()!!.map {
            val image = it.image ?: ""
            UIEvent(
                id = it.id ?: 0,
                imageUrl = "$image/fit-in/0x450",
                imageMin = it.imageMin ?: "",
                title = it.label ?: "",
                order = it.order ?: 0
            )
        }.sortedBy { event -> event.id }
            .let { events ->
                UiItemPage(
                    count = events.size,
                    next = null,
                    previous = null,
                    content = events
                )
            }
    }

    suspend fun getFeaturedUsersPage(page: String?, pageSize: Int): UiItemPage {
        val result = usersDiscoverApi.getFeaturedUsers(page, pageSize)
        result.checkAndThrowIfNeed(context, true)
        val featuredUsersPage = result.body()!!
        val featuredUsers: List<FeaturedUserUiModel> = featuredUsersPage.users?.map {
            FeaturedUserUiModel(
                userAvatarURL = normaliseImageUrl(
                    it.avatarUrl,
                    urlHeader = urlHolder.jalrorenBaseImagesUrl,
                    paramsToAdd = "/fit-in/0x200/"
                ) ?: "",
                name = it.username ?: "",
                isSubscribed = sharedViewModel.followingsData.value?.contains(it.username)
                    ?: false,
                lastOutfits = it.lastOutfits?.mapIndexedNotNull { outfitInd, outfit ->
                    if (outfitInd < 2) {
                        LastOutfitUiModel(
                            id = outfit.id ?: 0,
                            imagePreviewUrl = normaliseImageUrl(outfit.imageKey, urlHolder.jalrorenBaseImagesUrl, "/fit-in/0x450/") ?: ""
                        )
                    } else null
                } ?: emptyList()
            )
        } ?: emptyList()

        // The banner is added only on the first page (no previous cursor), only when the page has
        // users, and only for non-premium users. It goes in at position 1, after the first user,
        // so [A, B, C] is meant to become [A, banner, B, C]. count still comes from the server, so
        // the banner is not counted.
        val featuredUsersWithBanner =
            if (featuredUsers.isNotEmpty() && featuredUsersPage.previous == null && !sharedViewModel.isUserPremium()) {
                featuredUsers.addToPosAndReturnNewInstance(1, FeaturedUserBannerUiModel())
            } else featuredUsers

        return UiItemPage(
            count = featuredUsersPage.count ?: 0,
            next = featuredUsersPage.next,
            previous = featuredUsersPage.previous,
            content = featuredUsersWithBanner
        )
    }

    /**
     * Each group contributes its nested sellers and then itself as a seller. Entries with a null
     * id or name are removed, duplicates by id keep their first occurrence, and the result is
     * sorted by name.
     */
    suspend fun getQuizMainSellersList(): List<Sellers> {
        val response = productsApi.getQuizMainSellers()
        response.checkAndThrowIfNeed(context, true)

        val sellerGroups = response.body()!!.map { sellerData ->
            buildList {
                sellerData.sellers?.let {
                    addAll(it)
                }
                add(
                    Sellers(
                        id = sellerData.id,
                        name = sellerData.name
                    )
                )
            }
        }
        val sellers = mutableListOf<Sellers>()
        sellerGroups.forEach { group ->
            val validSellers = group.filterNotNull().filter { seller -> seller.id != null && seller.name != null }
            sellers.addAll(validSellers)
        }
        return sellers.distinctBy { it.id }.sortedBy { it.name }
    }

    suspend fun searchProducts(
        cursor: String?,
        pageSize: Int,
        query: String?,
        minPrice: String?,
        maxPrice: String?,
        colors: List<String>?,
        categories: List<String>?,
        stores: List<String>?,
        sort: Int
    ): UiItemPage {
        // The first product search triggers the extra sellers request; later searches reuse the
        // cached list.
        val sellersListDefault = getSellers()
        val result = productsApi.discoverProductsSuspend(
            cursor,
            pageSize,
            query,
            minPrice,
            maxPrice,
            colors,
            categories,
            stores,
            sort
        )
        result.checkAndThrowIfNeed(context, true)
        val productsPage = result.body()!!
        val likedProducts = sharedViewModel.likesData.value?.products ?: emptyList()
        val products: MutableList<OutfitUiProduct> = productsPage.products.map { product ->
            val image = product.imageOriginalUrl ?: product.imageUrl ?: ""
            // roundToInt rounds halves upward, so a price of 12.5 becomes 13 and is shown after
            // the currency sign as 13.
            val roundedPrice = product.price.toDouble().roundToInt()
            OutfitUiProduct(
                product.id,
                "$image/fit-in/0x450",
                product.imageOriginalUrl ?: "",
                product.pageUrl ?: "",
                product.brand,
                "${getCurrencySign(product.priceCurrency)}$roundedPrice",
                if (roundedPrice == 0) null else roundedPrice,
                sellersListDefault.find { it.id != null && it.id == product.seller }?.name
                    ?: "",
                null,
                product.title,
                true,
                product.likes,
                isLiked = likedProducts.contains(product.id)
            )
        }.toMutableList()

        return UiItemPage(
            count = productsPage.count,
            next = productsPage.next,
            previous = productsPage.previous,
            content = products
        )
    }

    suspend fun searchImages(
        query: String?,
        pageSize: Int,
        cursor: String?
    ): UiItemPage {
        val response = imageDiscoverApi.getAllUploads(
            pageParam = cursor,
            pageSize = pageSize,
            q = query,
            categoryID = null,
            typeID = null
        )
        response.checkAndThrowIfNeed(context, true)
        val outfitsPage = response.body()!!
        // Liked-ness for uploads is checked against the liked products list, which is the same
        // list searchProducts uses.
        val likedProducts = sharedViewModel.likesData.value?.products ?: emptyList()

        val products: MutableList<OutfitUiProduct> = outfitsPage.uploads
            .map { it.toOutfitUiProduct(likedProducts) }
            .toMutableList()

        return UiItemPage(
            count = outfitsPage.count,
            next = outfitsPage.next,
            previous = outfitsPage.previous,
            content = products
        )
    }

    override suspend fun searchOutfits(
        query: String,
        pageSize: Int,
        page: String
    ): UiItemPage {
        // An empty query skips the search entirely and returns the cached events page, so page and
        // pageSize are ignored in that case.
        if (query.isEmpty()) {
            return getEvents()
        }
        val response = discoverApi.searchOutfits(
            page = page,
            pageSize = pageSize,
            query = query
        )
        response.checkAndThrowIfNeed(context, true)
        val outfitsPage = response.body()!!
        // Outfits are matched against the liked outfits list, unlike uploads, which use liked
        // products.
        val likedOutfits = sharedViewModel.likesData.value?.outfits ?: emptyList()

        val products: MutableList<OutfitUiModel> = outfitsPage.outfits
            .map { it.toOutfitUiModel(likedOutfits) }
            .toMutableList()
        return UiItemPage(
            count = outfitsPage.count,
            next = outfitsPage.next,
            previous = outfitsPage.previous,
            content = products
        )
    }

    suspend fun searchUsers(
        query: String,
        pageSize: Int,
        page: String?
    ): UiItemPage {
        // An empty query returns the featured users page, so the first page may include the
        // premium banner.
        if (query.isEmpty()) {
            return getFeaturedUsersPage(page, pageSize)
        }
        val response = usersDiscoverApi.searchUsers(
            page = page,
            pageSize = pageSize,
            query = query
        )
        response.checkAndThrowIfNeed(context, true)
        val searchUserPage = response.body()!!
        val followingsData = sharedViewModel.followingsData.value ?: emptyList()

        val products: MutableList<FollowModel> = searchUserPage.users
            .mapIndexed { ind, user ->
                user.toFollowModel(
                    index = ind,
                    baseImageUrl = urlHolder.jalrorenBaseImagesUrl,
                    followings = followingsData
                )
            }
            .toMutableList()
        return UiItemPage(
            count = searchUserPage.count,
            next = searchUserPage.next,
            previous = searchUserPage.previous,
            content = products
        )
    }

    suspend fun searchCollections(
        query: String?,
        pageSize: Int,
        page: String?
    ): UiItemPage {
        val response = collectionsDiscoverApi.getCollectionsFeed(
            page = page,
            pageSize = pageSize,
            query = query
        )
        response.checkAndThrowIfNeed(context, true)
        val collectionsPage = response.body()!!

        // The server does not send isLiked: it comes from the user's likes, as for products.
        val likedCollections = sharedViewModel.likesData.value?.collections ?: emptyList()
        // Each converted collection has isLiked overwritten after conversion, so the value the
        // converter sets is replaced by membership in the liked collections.
        val collections = collectionsPage.collectionData
            .map { it.toCollectionDescription().apply { isLiked = likedCollections.contains(id) } }
        return UiItemPage(
            count = collectionsPage.count,
            next = collectionsPage.next,
            previous = collectionsPage.previous,
            content = collections
        )
    }

    /**
     * If getEventsPage throws, the field stays null, so the next call tries the request again.
     */
    suspend fun getEvents(): UiItemPage {
        if (events != null) {
            return events!!
        }
        events = getEventsPage()
        return events!!
    }

    /**
     * Same caching rule as getEvents: a failed load leaves sellers null, so the next call repeats
     * the request.
     */
    suspend fun getSellers(): List<Sellers> {
        if (sellers != null) {
            return sellers!!
        }
        sellers = getQuizMainSellersList()
        return sellers!!
    }

    companion object {
        private const val DISCOVER_DEFAULT_SORTING: Int = 1
    }
}
