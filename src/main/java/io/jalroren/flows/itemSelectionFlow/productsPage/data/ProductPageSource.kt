/*
 * Loads product search results page by page for a paging list, calling the products endpoint with
 * search text, filters and sort order fixed at construction. loadInitial fetches page 1 and passes
 * on the second page's key only when the server reports a next page; loadAfter fetches each later
 * key and returns that key plus one. Each product becomes a UiProduct built against the liked
 * products held by the shared view model. Load progress goes to state, and pagesCount gets the key
 * of any page that has no next link.
 */
package io.jalroren.flows.itemSelectionFlow.productsPage.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import io.jalroren.SharedViewModel
import io.jalroren.flows.filterFlow.FiltersFragment
import io.jalroren.flows.itemSelectionFlow.productsPage.data.models.ProductsPage
import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.UiProduct
import io.jalroren.flows.sortingFlow.SortingFragment

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductPageSource(
    private val productsApi: IProductsEndpoints,
    private val searchQuery: String = "",
    filters: FiltersFragment.Companion.AppliedFilters? = null,
    order: SortingFragment.Companion.SortingOrder? = null,
    private val likesDistributor: SharedViewModel
) : PageKeyedDataSource<Int, UiProduct>() {

    companion object {
        const val SORTING_ENABLED_SERVER_ARG = 1

        const val PAGE_KEY_STEP = 1
        const val SECOND_PAGE_KEY = 2
        const val FIRST_PAGE = 1
    }

    private val _pagesCount = MutableLiveData<Int>()
    val pagesCount : LiveData<Int> = _pagesCount

    /**
     * Set with postValue, which accepts calls from any thread; each load posts LOADING first, then
     * DONE, ERROR or, for an empty first page, EMPTY_RESULT.
     */
    var state = MutableLiveData<State>()
        private set

    /**
     * Absent filters become empty strings and empty lists, so every request sends the same set of
     * arguments; colors, categories and stores are sent by their ids.
     */
    private val minPriceFilter = filters?.minPrice?.toString() ?: ""
    private val maxPriceFilter = filters?.maxPrice?.toString() ?: ""
    private val colorsFilter = filters?.colors?.map {
        it.id.toString()
    } ?: listOf()

    private val categoriesFilter = filters?.categories?.map {
        it.id.toString()
    } ?: listOf()

    private val storesFilter = filters?.stores?.map {
        it.id.toString()
    } ?: listOf()

    // Only the trending order is sent to the server; any other order means no sorting argument
    private val sorting: Int? = when (order) {
        SortingFragment.Companion.SortingOrder.Trending -> SORTING_ENABLED_SERVER_ARG
        else -> null
    }

    enum class State {
        DONE,
        LOADING,
        ERROR,
        EMPTY_RESULT
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, UiProduct>) {
        state.postValue(State.LOADING)

        productsApi.getProducts(
            params.key,
            params.requestedLoadSize,
            searchQuery,
            minPriceFilter,
            maxPriceFilter,
            colorsFilter,
            categoriesFilter,
            storesFilter,
            sorting
        ).enqueue(object : Callback<ProductsPage> {

            override fun onResponse(
                call: Call<ProductsPage>,
                response: Response<ProductsPage>
            ) {
                state.postValue(State.DONE)
                response.body()?.let { responseBody ->
                    val listItems = ArrayList<UiProduct>()
                    // A missing next link marks this key as the last page, so a response for key 3
                    // with no next link sets pagesCount to 3.
                    if (responseBody.next == null) {
                        _pagesCount.postValue(params.key)
                    }
                    responseBody.products.forEach { product ->
                        val productsData = likesDistributor.likesData.value
                        listItems.add(
                            with(UiProduct) { product.toUiProduct(
                                productsData?.products ?: emptyList()
                            ) }
                        )
                    }
                    // The next key is the current key plus PAGE_KEY_STEP, so a response for page 2
                    // leads to a request for page 3.
                    callback.onResult(listItems, params.key + PAGE_KEY_STEP)
                }
            }


            // Only the state changes here; the callback is not called, so no items are added for
            // this key.
            override fun onFailure(call: Call<ProductsPage>, t: Throwable) {
                state.postValue(State.ERROR)
            }
        })
    }

    /**
     * Left empty because loading only moves forward, and loadInitial passes null as the previous
     * key.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, UiProduct>) {}

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, UiProduct>
    ) {
        state.postValue(State.LOADING)

        productsApi.getProducts(
            FIRST_PAGE,
            params.requestedLoadSize,
            searchQuery,
            minPriceFilter,
            maxPriceFilter,
            colorsFilter,
            categoriesFilter,
            storesFilter,
            sorting
        ).enqueue(
            object : Callback<ProductsPage> {

                override fun onResponse(
                    call: Call<ProductsPage>,
                    response: Response<ProductsPage>
                ) {
                    val listItems = ArrayList<UiProduct>()
                    val responseBody = response.body()
                    // A missing body or an empty product list is reported as EMPTY_RESULT, and the
                    // callback is not called, so the list stays empty.
                    if (responseBody != null && responseBody.products.isNotEmpty()) {
                        if (responseBody.next == null) {
                            _pagesCount.postValue(FIRST_PAGE)
                        }
                        responseBody.products.forEach { product ->
                            val productsData = likesDistributor.likesData.value
                            listItems.add(
                                with(UiProduct) { product.toUiProduct(
                                    productsData?.products ?: emptyList()
                                ) }
                            )
                        }
                        // The previous key is null; the next key is 2 only when the server reports
                        // a next page, otherwise paging stops after page 1.
                        callback.onResult(
                            listItems,
                            null,
                            if (responseBody.next != null) SECOND_PAGE_KEY else null
                        )
                        state.postValue(State.DONE)
                    } else {
                        state.postValue(State.EMPTY_RESULT)
                    }
                }

                override fun onFailure(call: Call<ProductsPage>, t: Throwable) {
                    state.postValue(State.ERROR)
                }
            }
        )
    }
}
