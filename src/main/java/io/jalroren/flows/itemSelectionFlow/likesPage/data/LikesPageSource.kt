/*
 * Feeds a paged list of a user's liked products from likesApi, optionally filtered by searchQuery,
 * and converts each LikedProduct into a UiProduct. Paging calls loadInitial once for page 1, then
 * loadAfter with each key it was handed. Keys step by one while the server reports a next link.
 * Both loads post progress, empty and failure outcomes to the state LiveData from the network
 * callbacks.
 */
package io.jalroren.flows.itemSelectionFlow.likesPage.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import io.jalroren.flows.itemSelectionFlow.likesPage.data.models.LikesPage
import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.UiProduct
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LikesPageSource(
        private val likesApi: ILikesEndpoints,
        val searchQuery: String = "",
        private val userName: String = ""
) : PageKeyedDataSource<Int, UiProduct>() {

    companion object {
        const val FIRST_PAGE = 1
        const val PAGE_KEY_STEP = 1
        /**
         * Key handed out after the initial load, so the first loadAfter asks for page 1 + 1 = 2.
         */
        const val SECOND_PAGE_KEY = FIRST_PAGE + PAGE_KEY_STEP

    }

    /**
     * NO_LIKES is used when searchQuery is empty; NO_RESULTS is used when a filtered search
     * returns nothing.
     */
    enum class State {
        DONE, LOADING, NO_LIKES, NO_RESULTS
    }

    /**
     * Updated with postValue because Retrofit callbacks may run off the main thread. Observers see
     * only the latest posted value.
     */
    var state: MutableLiveData<State> = MutableLiveData()
        private set

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, UiProduct>) {
        state.postValue(State.LOADING)

        likesApi.getLikedProducts(userName = userName, page = params.key,
                pageSize = params.requestedLoadSize, searchQuery = searchQuery)
                .enqueue(object : Callback<LikesPage> {
                    // A failed later page is reported as empty, chosen by whether a search filter
                    // is active.
                    override fun onFailure(call: Call<LikesPage>, t: Throwable) {
                        state.postValue(if (searchQuery.isEmpty()) State.NO_LIKES else State.NO_RESULTS)
                    }

                    override fun onResponse(call: Call<LikesPage>, response: Response<LikesPage>) {
                        state.postValue(State.DONE)

                        response.body()?.let {
                            callback.onResult(it.products.map { likedProduct ->
                                with(UiProduct) { likedProduct.toUiProduct() }
                            },
                                    if (it.next == null) null else params.key + PAGE_KEY_STEP)
                        }
                    }
                })
    }

    /**
     * Paging only moves forward, because loadInitial passes null as the previous key.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, UiProduct>) {
        // Ignored
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, UiProduct>) {
        state.postValue(State.LOADING)

        likesApi.getLikedProducts(userName = userName, page = FIRST_PAGE,
                pageSize = params.requestedLoadSize, searchQuery = searchQuery)
                .enqueue(object : Callback<LikesPage> {
                    override fun onResponse(call: Call<LikesPage>, response: Response<LikesPage>) {
                        state.postValue(State.DONE)

                        // True when the body is missing or its products list is empty or null. In
                        // that case onResult is not called and the later post replaces DONE.
                        if (response.body() == null || response.body()?.products?.isEmpty() != false) {
                            state.postValue(if (searchQuery.isEmpty()) State.NO_LIKES else State.NO_RESULTS)

                        } else {
                            response.body()?.let {
                                callback.onResult(it.products.map { likedProduct ->
                                    with(UiProduct) { likedProduct.toUiProduct() }
                                },
                                        null,
                                        if (it.next == null)  null else SECOND_PAGE_KEY)
                            }
                        }
                    }

                    override fun onFailure(call: Call<LikesPage>, t: Throwable) {
                        // Unlike loadAfter, this always posts NO_LIKES, even when a search query
                        // is set.
                        state.postValue(State.NO_LIKES)
                    }
                })
    }
}
