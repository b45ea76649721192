/*
 * Holds the category page state: onCreate loads featured categories in a coroutine and fills the
 * regular categories from an enum, and both reach the view as LiveData lists of Any. The featured
 * list is rebuilt whenever the loaded data or the progress event changes, so it shows loading
 * placeholders while a load runs. Suggest-search state and calls go to the injected searcher,
 * through ISuggestSearcher delegation and through explicit forwarding methods. onCleared cancels
 * any running load.
 */
package io.jalroren.flows.itemSelectionFlow.categoryPage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.recyclerUtils.UiLoading
import io.jalroren.base.utils.requireValue
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.itemSelectionFlow.categoryPage.categoriesAdapter.UIFeaturedCategory
import io.jalroren.flows.itemSelectionFlow.categoryPage.categoriesAdapter.UIRegularCategory
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.ISuggestSearcher
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.SearchTarget
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.SuggestSearcherNew

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import toothpick.InjectConstructor

@InjectConstructor
class CategoriesViewModel(
  errorHandler: ErrorHandler,
  private val useCase: CategoriesUseCase,
  private val searcher: SuggestSearcherNew,
) : BaseViewModel(errorHandler), ISuggestSearcher by searcher {

  companion object {
    const val SUGGEST_SEARCH_TAG = "io.jalroren.flows.itemSelectionFlow.categoryPage.CategoriesViewModel.SuggestSearch"
    @JvmField
    val SUGGEST_SEARCH_TARGET = SearchTarget.Products
  }

  /**
   * Handle to the featured-category load, kept so a repeated onCreate or onCleared can cancel it.
   */
  private var instrumentsJob: Job? = null

  private val _clearSearchButtonState = MutableLiveData(false)
  val clearSearchButtonState: LiveData<Boolean> = _clearSearchButtonState

  private val featuredCategoriesData = MutableLiveData<List<UIFeaturedCategory>>(listOf())
  private val regularCategoriesData = MutableLiveData<List<UIRegularCategory>>(listOf())

  val suggestSearchResults get() = searcher._viewContent

  val suggestSearchState get() = searcher.suggestSearchState

  val insertSearchResultEvent get() = searcher.insertSearchResultEvent

  val isSuggestSearchActive get() = searcher.isSuggestSearchActive

  // While loading, the featured list is filled with loading placeholders
  val featuredCategories = MediatorLiveData<List<Any>>().apply {
    // distinctUntilChanged skips re-emission when an equal list is set again.
    addSource(featuredCategoriesData.distinctUntilChanged()) {
      // A null progress value counts as not loading.
      val progressState = progress.value?.peekContent() == true
      val result: MutableList<Any> = mutableListOf()
      // With maxFeaturedCollectionsSize 4 and progress true, the list holds four UiLoading
      // entries; with progress false it holds the loaded categories.
      val data = if (progressState) (1..useCase.maxFeaturedCollectionsSize).map { UiLoading.INSTANCE } else featuredCategoriesData.requireValue()
      result.addAll(data)
      value = result
    }
    addSource(progress.distinctUntilChanged()) {
      val progressState = progress.value?.peekContent() == true
      val result: MutableList<Any> = mutableListOf()
      val data = if (progressState) (1..useCase.maxFeaturedCollectionsSize).map { UiLoading.INSTANCE } else featuredCategoriesData.requireValue()
      result.addAll(data)
      value = result
    }
  }

  val regularCategories = MediatorLiveData<List<Any>>().apply {
    addSource(regularCategoriesData.distinctUntilChanged()) {
      // Copies into a new list, so observers get a List<Any> that can hold non-category items.
      val result: MutableList<Any> = mutableListOf()
      result.addAll(regularCategoriesData.requireValue())
      value = result
    }
  }

  override fun onCreate() {
    // Cancelling first stops an earlier load from setting featuredCategoriesData after this one.
    instrumentsJob?.cancel()
    progress.value = Event(true)
    instrumentsJob = viewModelScope.launch {
      runCatching {
        useCase.getFeaturedCategoriesList()
      }.onSuccess {
        featuredCategoriesData.value = it
      }.onFailure {
        // runCatching would otherwise catch coroutine cancellation and pass it to the error
        // handler.
        if (it is CancellationException) throw it
        errorHandler.handleThrowable(it)
      }
      // Runs after success or failure, so a failed load leaves the initial empty list once
      // placeholders go away.
      progress.value = Event(false)
    }
    // Each enum constant becomes a UIRegularCategory built from its index and the constant; this
    // runs at once, not in the coroutine.
    regularCategoriesData.value = CategoriesUseCase.RegularCategories.values().mapIndexed(::UIRegularCategory)
  }

  fun onSearchQueryChanged(query: CharSequence?, cursorPosition: Int) {
    when {
      query.isNullOrEmpty() -> _clearSearchButtonState.value = false
      // Text that is not empty shows the button only with the cursor at 0; any other cursor leaves
      // the state unchanged.
      cursorPosition == 0 -> _clearSearchButtonState.value = true
    }
  }

  fun insertSearchResultRequest(result: String) {
    searcher.insertSearchResultRequest(result)
  }

  fun onSuggestSearchQueryChanged(query: CharSequence?, start: Int, count: Int) {
    searcher.onSuggestSearchQueryChanged(query, start, count)
  }

  fun saveQuery(query: String) {
    searcher.saveQuery(query)
  }

  override fun onCleared() {
    super.onCleared()
    instrumentsJob?.cancel()
  }
}
