/*
 * Holds the state of the uploads screen: the category list, the image-type row, the paged list of
 * uploads and the search controls. Each filter handler writes the tab, subcategory, image type or
 * query onto the shared data source factory and then invalidates the current data source, so the
 * paged list reloads with those filters. onCreate loads the server categories. Until then,
 * uploadsCategories holds only the synthetic "all" entry. Suggest-search and like actions are
 * passed straight to the searcher and the shared view model.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.UiProduct
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.ISuggestSearcher
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.SearchTarget
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.SuggestSearcherNew
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.UiGeneralCategory
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.UiImageType
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.UploadsRepository
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.paging.UploadsDataSourceFactory

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import toothpick.InjectConstructor

/**
 * [UploadsViewModel] предоставляет состояние экрана загрузок и логику взаимодействия с этим экраном
 * Делегирует все изменения состояния во [UploadsPageSource], который получает их через [UploadsDataSourceFactory]
 */
@InjectConstructor
class UploadsViewModel(
    errorHandler: ErrorHandler,
    context: Context,
    private val repo: UploadsRepository,
    private val uploadsSourceFactory: UploadsDataSourceFactory,
    private val sharedViewModel: SharedViewModel,
    private val searcher: SuggestSearcherNew
) : BaseViewModel(errorHandler), ISuggestSearcher {

    ////////////////////////////
    //          Data          //
    ////////////////////////////

    private var instrumentsJob: Job? = null
    /**
     * Only onUploadsTabSwitched writes this, and it copies the same value into the factory's
     * category.
     */
    var currentCategory: UploadsFragment.Companion.UploadsCategory = UploadsFragment.Companion.UploadsCategory.MyUploads
        private set

    /**
     * Drives the clear-search button. It is updated only by onSearchQueryChanged.
     */
    private val _clearSearchButtonState = MutableLiveData(false)
    val clearSearchButtonState: LiveData<Boolean> get() = _clearSearchButtonState

    /**
     * Особая категория, которая содержит выборку всех загрузок
     * Это не предустановленная [UiGeneralCategory], поэтому она не приходит с сервера
     * Она нужна как фейковая категория для отображения всех загрузок пользователя
     */
    private var categoryAll: UiGeneralCategory = UiGeneralCategory(
        ALL_SUBCATEGORY_ID,
        context.getString(R.string.uploads_fragment_all_default_category_title)
    )

    private val _uploadsCategories = MutableLiveData<List<UiGeneralCategory>>(emptyList())
    /**
     * Holds server categories only. The mapped view puts categoryAll first, so the list always
     * starts with the "all" entry (id 0). categoryAll is read when the source emits, so a replaced
     * categoryAll appears only after the next emission, which onCreate triggers right after
     * replacing it.
     */
    val uploadsCategories: LiveData<List<UiGeneralCategory>> = _uploadsCategories.map {
        listOf(categoryAll) + it
    }

    /**
     * Null hides the type row, as on the MyUploads tab. Otherwise it holds the types of the
     * selected category.
     */
    private val _imageTypes = MutableLiveData<List<UiImageType>?>()
    val imageTypes: LiveData<List<UiImageType>?> = _imageTypes

    /**
     * Данные для PagedListAdapter
     */
    val _uploads by lazy {
        // Built on first access. Placeholders are off and both the initial and the page size are
        // 60, so each load requests 60 items.
        LivePagedListBuilder(
            uploadsSourceFactory,
            PagedList.Config.Builder().setPageSize(UPLOADS_PAGE_SIZE)
                .setInitialLoadSizeHint(UPLOADS_PAGE_SIZE)
                .setEnablePlaceholders(false)
                .build()
        ).build()
    }

    /**
     * Follows what the uploads adapter shows: each page list given to the adapter is submitted
     * here as well, so currentList is the list on screen.
     */
    val pagedListAdapterStateListener = PagedListAdapterStateListener()

    class PagedListAdapterStateListener {
        var currentList: PagedList<UiProduct>? = null
            private set

        fun submitList(list: PagedList<UiProduct>?) {
            currentList = list
        }
    }


    ////////////////////////////
    //        Interface       //
    ////////////////////////////

    /**
     * [LiveData] состояния данных пагинации загрузок
     */
    val state get() = uploadsSourceFactory.uploadsSourceLiveData.switchMap { it.state }

    /** Observables Interface */
    val suggestSearchState get() = searcher.suggestSearchState

    val insertSearchResultEvent get() = searcher.insertSearchResultEvent

    val restoreQueryEvent get() = searcher.restoreQueryEvent

    val isSuggestSearchActive get() = searcher.isSuggestSearchActive

    /**
     * Результаты подсказок поиска
     */
    val suggestSearchResults get() = searcher._viewContent

    val likesData get() = sharedViewModel.likesData

    /** Actions Interface */
    fun getLikes() {
        sharedViewModel.getLikes()
    }

    override fun initSearch(initQuery: String) {
        searcher.initSearch(initQuery)
    }

    override fun closeSuggestSearch(delayed: Boolean, fromCancelEvent: Boolean) {
        searcher.closeSuggestSearch(delayed, fromCancelEvent)
    }

    fun onSuggestSearchQueryChanged(term: CharSequence?, start: Int, count: Int) {
        searcher.onSuggestSearchQueryChanged(term, start, count)
    }

    fun insertSearchResultRequest(result: String) {
        searcher.insertSearchResultRequest(result)
    }

    /**
     * Clears the search text the same way as inserting an empty search result.
     */
    fun clearSearchTextRequest() {
        searcher.insertSearchResultRequest("")
    }

    /**
     * Получает данные, необходимые для работы со страницей
     *
     * Тэги: [uploadsCategories]
     */
    override fun onCreate() {
        // Cancels an earlier load so that repeated calls do not both write categoryAll and the
        // category list.
        instrumentsJob?.cancel()
        progress.value = Event(true)
        instrumentsJob = viewModelScope.launch {
            // data.first gives the image types of the synthetic "all" category, and data.second
            // gives the server categories.
            runCatching {
                repo.getGeneralCategories()
            }.onSuccess { data ->
                categoryAll = categoryAll.copy(imageTypes = data.first)
                _uploadsCategories.value = data.second.map { with(UiGeneralCategory) { it.toUiGeneralCategory() } }
            }.onFailure {
                // Cancellation is rethrown so that a cancelled job is not reported as an error.
                if (it is CancellationException) throw it
                errorHandler.handleThrowable(it)
            }
            // Reached after success or a handled failure, so the progress indicator is cleared in
            // both cases.
            progress.value = Event(false)
        }
    }

    fun onUploadsTabSwitched(category: UploadsFragment.Companion.UploadsCategory) {
        // Suggest search is closed when moving to a tab that does not support it.
        if (!category.isSupportSuggestSearch) closeSuggestSearch()

        currentCategory = category
        uploadsSourceFactory.category = category
        // Switching tabs resets subcategory, query and image type, so the new tab starts
        // unfiltered. The fields are set before invalidating so the replacement data source is
        // created with them.
        uploadsSourceFactory.subCategory = null
        uploadsSourceFactory.searchQuery = null
        uploadsSourceFactory.imageType = null
        _uploads.value?.dataSource?.invalidate()
    }

    fun onSubCategoryChanged(subCategoryId: Int) {
        // The "all" id maps to no subcategory filter, e.g. 0 gives null and 5 gives 5.
        val subCategoryIdOrNull = if (subCategoryId == ALL_SUBCATEGORY_ID) null else subCategoryId
        // If the subcategory is unchanged, only the image-type row is refreshed and the list is
        // not reloaded.
        if (uploadsSourceFactory.subCategory == subCategoryIdOrNull) {
            updateImageTypes()
            return
        }
        uploadsSourceFactory.subCategory = subCategoryIdOrNull
        updateImageTypes()
        _uploads.value?.dataSource?.invalidate()
    }

    fun onImageTypeSelected(imageTypeId: Int) {
        // -1 снимает фильтр по типу изображения
        val imageTypeIdOrNull = if (imageTypeId == -1) null else imageTypeId
        if (uploadsSourceFactory.imageType != imageTypeIdOrNull) {
            uploadsSourceFactory.imageType = imageTypeIdOrNull
            _uploads.value?.dataSource?.invalidate()
        }
    }
    
    fun onSearchQueryChanged(sequence: CharSequence?, count: Int) {
        // Empty text hides the button at once. Non-empty text shows it only when count is 0;
        // otherwise the state is left as it was.
        if (sequence.isNullOrEmpty()) {
            _clearSearchButtonState.value = false
        } else {
            if (count != 0) return
            _clearSearchButtonState.value = true
        }
    }

    fun onSearchQueryUpdated(query: String, backgroundSearch: Boolean) {
        // Repeating the active query does nothing.
        if (query != uploadsSourceFactory.searchQuery) {
            // Only background searches are saved in the searcher.
            if (backgroundSearch) searcher.saveQuery(query)
            // A new query clears the image-type filter and refreshes the type row before the list
            // reloads. An empty query is stored as null, meaning no search filter.
            uploadsSourceFactory.imageType = null
            updateImageTypes()
            uploadsSourceFactory.searchQuery = if (query.isEmpty()) null else query
            _uploads.value?.dataSource?.invalidate()
        }
    }

    fun showImageTypesForCategory(categoryId: Int) {
        // MyUploads has no image types, so the row is left unchanged.
        if (uploadsSourceFactory.category == UploadsFragment.Companion.UploadsCategory.MyUploads) return
        // Looks up the mapped list, which includes the "all" entry, so id 0 yields categoryAll's
        // types. An unknown id sets the row to null. If the mapped LiveData has no value yet,
        // nothing is changed.
        uploadsCategories.value?.let { categories ->
            _imageTypes.value = categories.find { it.id == categoryId }?.imageTypes?.map {
                UiImageType(it.description, it.icon, it.id, it.title)
            }
        }
    }

    fun setProductLikedState(productId: Int, isLiked: Boolean) {
        sharedViewModel.setProductLikedState(productId, isLiked)
    }

    fun updateImageTypes() {
        if (uploadsSourceFactory.category == UploadsFragment.Companion.UploadsCategory.MyUploads) {
            _imageTypes.value = null
        } else {
            // With no subcategory, the "all" id 0 is used, so the types of all uploads appear.
            uploadsSourceFactory.subCategory.let {
                if (it != null) showImageTypesForCategory(it)
                else showImageTypesForCategory(0)
            }
        }
    }

    ////////////////////////////
    //         Config         //
    ////////////////////////////

    companion object {
        const val SUGGEST_SEARCH_TAG = "io.jalroren.flows.itemSelectionFlow.uploadsPage.UploadsViewModel.SuggestSearch"
        val SUGGEST_SEARCH_TARGET = SearchTarget.Products
        private const val UPLOADS_PAGE_SIZE = 60
        /**
         * Id of the synthetic "all" category. onSubCategoryChanged treats it as having no
         * subcategory filter.
         */
        private const val ALL_SUBCATEGORY_ID = 0
    }
}
