/*
 * Abstract base view model for discover search pages that ties paged loading to a typed search
 * query, suggest-search handling, item click navigation and tab switching. Text the user types is
 * kept in queryString, which drives the clear-button state and the input-cleared event, and is
 * copied into the data source factory before each paging reload. Suggest-search calls are passed
 * straight to the searcher, while like state and likes data go through the shared view model. Item
 * and bookmark clicks post one-shot Events on mainRout, and tab clicks post the target page, with
 * the current query packed into a Bundle, on discoverRout.
 */
package io.jalroren.flows.DiscoverV2Flow.base

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.jalroren.SharedViewModel
import io.jalroren.SharedViewModel.Item
import io.jalroren.SharedViewModel.ItemCollection
import io.jalroren.SharedViewModel.ItemEvent
import io.jalroren.SharedViewModel.ItemOutfit
import io.jalroren.SharedViewModel.ItemProduct
import io.jalroren.SharedViewModel.ItemSupportedFollowings
import io.jalroren.JalrorenActivityRouter.JalrorenRouts
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.AddToCollection
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ExploreCollection
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.PublicProfileRout
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ViewEvent
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ViewOutfitRout
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ViewProductRout
import io.jalroren.base.bazePaging.BasePagingViewModel
import io.jalroren.base.bazePaging.BaseSearchingDataSourceFactory
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.flows.DiscoverV2Flow.DiscoverV2Router
import io.jalroren.flows.DiscoverV2Flow.DiscoverV2Router.DiscoverV2PageRout
import io.jalroren.flows.DiscoverV2Flow.DiscoverV2Router.DiscoverV2PageRout.DISCOVER_COLLECTIONS_PAGE
import io.jalroren.flows.DiscoverV2Flow.DiscoverV2Router.DiscoverV2PageRout.DISCOVER_DESIGNS_PAGE
import io.jalroren.flows.DiscoverV2Flow.DiscoverV2Router.DiscoverV2PageRout.DISCOVER_IMAGES_PAGE
import io.jalroren.flows.DiscoverV2Flow.DiscoverV2Router.DiscoverV2PageRout.DISCOVER_SHOP_PAGE
import io.jalroren.flows.DiscoverV2Flow.DiscoverV2Router.DiscoverV2PageRout.DISCOVER_USERS_PAGE
import io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment
import io.jalroren.flows.discoverFlow.data.models.UIEvent
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.ISuggestSearcher
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.SuggestSearcherNew

import androidx.core.os.bundleOf

/**
 * F is the paging factory type; the same instance goes to the base class and is kept here so
 * reloadContent can set its searchQuery before the base reload runs.
 */
abstract class DiscoverV2BaseViewModel<F: BaseSearchingDataSourceFactory>(
        errorHandler: ErrorHandler,
        private val dataSourceFactory: F,
        private val searcher: SuggestSearcherNew,
        private val sharedViewModel: SharedViewModel
): BasePagingViewModel<F>(errorHandler, dataSourceFactory), ISuggestSearcher {

    /**
     * Starts false, so the clear button stays hidden until a non-empty query arrives with actionId
     * 0.
     */
    private val _clearSearchButtonState = MutableLiveData<Boolean>(false)
    val clearSearchButtonState = _clearSearchButtonState as LiveData<Boolean>

    /**
     * Holds a fresh Event each time the input becomes empty, so observers react once per clearing.
     */
    private val _inputCleared = MutableLiveData<Event<Any>>()
    val inputCleared = _inputCleared as LiveData<Event<Any>>

    val _discoverRout = MutableLiveData<Event<Pair<DiscoverV2Router.DiscoverV2Rout, Bundle?>>>()
    val discoverRout = _discoverRout as LiveData<Event<Pair<DiscoverV2Router.DiscoverV2Rout, Bundle?>>>

    /**
     * Written only by onSearchQueryChanged and read by reloadContent, isSearchEmpty and
     * onTabClicked.
     */
    var queryString = ""
        private set

    fun onSearchQueryChanged(
            charSequence: CharSequence?,
            actionId: Int
    ) {
        // The query is stored before any early return, so it stays current even when actionId is
        // not 0.
        queryString = charSequence.toString()
        if (charSequence.isNullOrEmpty()) {
            _clearSearchButtonState.value = false
            _inputCleared.value = Event(Any())
        } else {
            // With a non-zero actionId the text is kept but the button state is left as it was.
            if (actionId != 0) return
            _clearSearchButtonState.value = true
        }
    }

    override fun closeSuggestSearch(clearQuery: Boolean, clearFocus: Boolean) {
        searcher.closeSuggestSearch(clearQuery, clearFocus)
    }

    fun getInsertSearchResultEvent() = searcher.insertSearchResultEvent

    fun isSuggestSearchActive() = searcher.isSuggestSearchActive

    fun isSearchEmpty() = queryString.isEmpty()

    fun getSuggestSearchResults() = searcher._viewContent

    fun getSuggestSearchState() = searcher.suggestSearchState

    override fun initSearch(initQuery: String) {
        searcher.initSearch(initQuery)
    }

    fun insertSearchResultRequest(result: String) {
        searcher.insertSearchResultRequest(result)
    }

    val _mainRout = MutableLiveData<Event<JalrorenRouts>?>()
    val mainRout = _mainRout as LiveData<Event<JalrorenRouts>?>

    fun getLikesData() = sharedViewModel.likesData

    /**
     * Only products and outfits can be bookmarked; any other item sets mainRout to null instead of
     * an Event.
     */
    fun onBookmarkClicked(item: Item) {
        _mainRout.value = when (item) {
            is ItemProduct -> Event(AddToCollection(AddToCollectionFragment.Companion.ItemType.Product, item.id, "io.jalroren.JalrorenActivity.addToCollectionRequest"))
            is ItemOutfit -> Event(AddToCollection(AddToCollectionFragment.Companion.ItemType.Outfit, item.id, "io.jalroren.JalrorenActivity.addToCollectionRequest"))
            else -> null
        }
    }

    /**
     * The event branch expects a UIEvent and the collection branch a CollectionDescription; an
     * item that is not one of these throws ClassCastException at the cast.
     */
    fun onItemClicked(item: Item) {
        _mainRout.value = when (item) {
            is ItemProduct -> Event(ViewProductRout(item.id))
            is ItemOutfit -> Event(ViewOutfitRout(with(SharedViewModel) { item.toLoadOutfitData() }))
            is ItemEvent -> Event(ViewEvent(item.id, (item as UIEvent).title))
            is ItemCollection -> Event(ExploreCollection(item as CollectionDescription))
            is ItemSupportedFollowings -> Event(PublicProfileRout(item.name))
            else -> null
        }
    }

    fun onSuggestSearchQueryChanged(sequence: CharSequence?, start: Int, count: Int) {
        searcher.onSuggestSearchQueryChanged(sequence, start, count)
    }

    /**
     * The query argument is ignored; the factory always takes the stored queryString, and the base
     * reload gets null.
     */
    override fun reloadContent(query: String?) {
        dataSourceFactory.searchQuery = queryString
        super.reloadContent(null)
    }

    fun saveQuery(query: String) {
        searcher.saveQuery(query)
    }

    fun setCollectionLikedState(id: Int, liked: Boolean) {
        sharedViewModel.setCollectionLikedState(id, liked)
    }

    fun setOutfitLikedState(id: Int, liked: Boolean) {
        sharedViewModel.setOutfitLikedState(id, liked)
    }

    fun setProductLikedState(id: Int, liked: Boolean) {
        sharedViewModel.setProductLikedState(id, liked)
    }

    /**
     * Maps each tab to its discover page, then posts that page together with the current query.
     */
    fun onTabClicked(tab: DiscoverV2BaseFragment.Companion.DiscoverTab) {
        val rout = when (tab) {
            DiscoverV2BaseFragment.Companion.DiscoverTab.Shop -> DISCOVER_SHOP_PAGE
            DiscoverV2BaseFragment.Companion.DiscoverTab.Designs -> DISCOVER_DESIGNS_PAGE
            DiscoverV2BaseFragment.Companion.DiscoverTab.Images -> DISCOVER_IMAGES_PAGE
            DiscoverV2BaseFragment.Companion.DiscoverTab.Users -> DISCOVER_USERS_PAGE
            DiscoverV2BaseFragment.Companion.DiscoverTab.Collections -> DISCOVER_COLLECTIONS_PAGE
            // Matches any tab not listed above and returns without posting a route.
            tab -> return
        }
        // An empty query gives a null bundle, so the target page opens with no preset search.
        val bundle = queryString.packDiscoverSearchQueryToBundle()
        _discoverRout.value = Event(Pair(rout, bundle))
    }

    companion object {
        private const val DISCOVER_SEARCH_QUERY_KEY = "io.jalroren.flows.DiscoverV2Flow.base.searchQuery.key"

        /**
         * For "shoes" this returns a Bundle holding "shoes" under DISCOVER_SEARCH_QUERY_KEY; for
         * "" it returns null.
         */
        fun String.packDiscoverSearchQueryToBundle(): Bundle? {
            if (this.isEmpty().not()) return bundleOf(DISCOVER_SEARCH_QUERY_KEY to this)
            return null
        }
    }
}
