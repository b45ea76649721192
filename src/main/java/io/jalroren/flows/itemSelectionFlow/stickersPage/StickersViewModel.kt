/*
 * Loads sticker categories once at creation and shows them behind a fixed "all" entry with id 0,
 * while stickers of the chosen category come as a paged list built from the injected data source
 * factory. Choosing a category writes its id into the factory and invalidates the current source,
 * so paging builds a new one for that id, and state follows whichever source is current. Progress
 * is raised before the category request and lowered after it succeeds or fails.
 */
package io.jalroren.flows.itemSelectionFlow.stickersPage

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import io.jalroren.R
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.itemSelectionFlow.stickersPage.data.StickersDataSourceFactory
import io.jalroren.flows.itemSelectionFlow.stickersPage.data.StickersPageSource
import io.jalroren.flows.itemSelectionFlow.stickersPage.data.StickersRepo
import io.jalroren.flows.itemSelectionFlow.stickersPage.data.models.UiSticker
import io.jalroren.flows.itemSelectionFlow.stickersPage.data.models.UiStickersCategory

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import toothpick.InjectConstructor

@InjectConstructor
class StickersViewModel(
    context: Context,
    errorHandler: ErrorHandler,
    private val repository: StickersRepo,
    private val dataSourceFactory: StickersDataSourceFactory
) : BaseViewModel(errorHandler) {

    companion object {
        /**
         * With these values the first load and each later page ask for 60 stickers, and the next
         * page is fetched once scrolling comes within 30 items of the end.
         */
        private const val INITIAL_LOAD_SIZE = 60
        private const val PAGE_SIZE = 60
        private const val PREFETCH_DIST = 30
    }

    private var getCategoriesJob: Job? = null
    private val categoryAll: UiStickersCategory
    private val _uploadsCategories: MutableLiveData<List<UiStickersCategory>>
    val stickerCategories: LiveData<List<UiStickersCategory>>

    // Invalidates the paged source only when the category actually changes
    private var currentCategory: Int = 0
        set(value) {
            field = value
            // The id is compared with the factory's, so selecting the current id again keeps the
            // pages already loaded.
            if (dataSourceFactory.category == field)
                return

            dataSourceFactory.category = field

            // Invalidating makes paging build a new source from the factory, which now holds the
            // new id; before a list has been delivered the value is null and nothing is
            // invalidated.
            _stickers.value?.dataSource?.invalidate()
        }

    val state
        get() = dataSourceFactory.sourceLiveData.switchMap(StickersPageSource::state)

    /**
     * The id is copied into the factory before the first build so the first source loads the
     * category chosen so far.
     */
    val _stickers: LiveData<PagedList<UiSticker>> by lazy {
        dataSourceFactory.category = currentCategory
        val config = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setInitialLoadSizeHint(INITIAL_LOAD_SIZE)
            .setPrefetchDistance(PREFETCH_DIST)
            .setEnablePlaceholders(false)
            .build()

        LivePagedListBuilder(dataSourceFactory, config).build()
    }

    init {
        // Set before the categories' job starts: on the main thread it runs at once, up to its
        // request, and a reply quick enough to be in before it suspends reaches these first.
        categoryAll = UiStickersCategory(0, context.getString(R.string.stickers_page_all_category_title))
        _uploadsCategories = MutableLiveData(emptyList())
        stickerCategories =
            _uploadsCategories.map {
                // For example, a reply of two categories A and B is shown as All, A, B, and the
                // empty starting list shows All alone.
                listOf(categoryAll, *it.toTypedArray())
            }
        getCategoriesJob?.cancel()
        progress.value = Event(true)
        getCategoriesJob = viewModelScope.launch {
            runCatching {
                repository.getCategories()
            }.onSuccess {
                _uploadsCategories.value = it
            }.onFailure {
                // Cancellation is rethrown so that clearing the view model ends the coroutine
                // instead of being reported as an error; in that case progress is not lowered.
                if (it is CancellationException) throw it
                this@StickersViewModel.errorHandler.handleThrowable(it)
            }
            progress.value = Event(false)
        }
    }

    fun onCategoryChanged(category: Int) {
        currentCategory = category
    }
}
