/*
 * Builds a new ProductPageSource each time the paging library calls create. Each source is built
 * from the current query, filters and sorting, plus the injected products endpoints and shared
 * view model. The setters only store values, so they take effect at the next create. Each new
 * source goes into currentSource at once and is posted to the LiveData, which delivers it later on
 * the main thread.
 */
package io.jalroren.flows.itemSelectionFlow.productsPage.data;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import io.jalroren.SharedViewModel;
import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.UiProduct;
import io.jalroren.flows.filterFlow.FiltersFragment;
import io.jalroren.flows.sortingFlow.SortingFragment;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class ProductsDataSourceFactory extends DataSource.Factory<Integer, UiProduct> {
	private String searchQuery = "";
	@Inject
	public IProductsEndpoints productsApi;
	@Inject
	public SharedViewModel likesDistributor;
	/**
	 * Filters and sorting stay null until set, and in that case they are passed to
	 * ProductPageSource as null.
	 */
	private FiltersFragment.Companion.AppliedFilters filters;
	private SortingFragment.Companion.SortingOrder sorting;
	private final MutableLiveData<ProductPageSource> productsSourceLiveData = new MutableLiveData<>();
	/**
	 * The source made last, at once (the LiveData above gets it later): what a change of filters
	 * reloads, even before its list has come.
	 */
	private volatile ProductPageSource currentSource;

	@Override
	public final DataSource<Integer, UiProduct> create() {
		IProductsEndpoints api = this.productsApi;
		// productsApi and likesDistributor are filled by member injection after construction. A
		// create call before that throws the uninitialized-property exception, and the throw null
		// after it is never reached.
		if (api == null) {
			Intrinsics.throwUninitializedPropertyAccessException("productsApi");
			throw null;
		}

		String query = this.searchQuery;
		FiltersFragment.Companion.AppliedFilters appliedFilters = this.filters;
		SortingFragment.Companion.SortingOrder sortingOrder = this.sorting;
		SharedViewModel distributor = this.likesDistributor;
		if (distributor == null) {
			Intrinsics.throwUninitializedPropertyAccessException("likesDistributor");
			throw null;
		}

		ProductPageSource source = new ProductPageSource(api, query, appliedFilters, sortingOrder, distributor);
		// currentSource is set before postValue, so getCurrentSource already returns the new
		// source while the LiveData update is still pending.
		this.currentSource = source;
		this.productsSourceLiveData.postValue(source);
		return source;
	}

	public final ProductPageSource getCurrentSource() {
		return this.currentSource;
	}

	public final MutableLiveData<ProductPageSource> getProductsSourceLiveData() {
		return this.productsSourceLiveData;
	}

	public final void setSearchQuery(String searchQuery) {
		this.searchQuery = searchQuery;
	}

	public final void setFilters(FiltersFragment.Companion.AppliedFilters filters) {
		this.filters = filters;
	}

	public final void setSorting(SortingFragment.Companion.SortingOrder sorting) {
		this.sorting = sorting;
	}

}
