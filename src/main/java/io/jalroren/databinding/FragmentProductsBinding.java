package io.jalroren.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the products list screen; the empty, error and go-to-all-uploads states, the search input
 * and the suggestions are nested bindings, each reached through its own binding object.
 */
public final class FragmentProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * appliedFilters sits inside appliedFiltersScrollView, while appliedFiltersCount is held as a
   * separate view.
   */
  @NonNull
  public final ChipGroup appliedFilters;

  @NonNull
  public final MaterialTextView appliedFiltersCount;

  @NonNull
  public final HorizontalScrollView appliedFiltersScrollView;

  @NonNull
  public final Button filterTab;

  @NonNull
  public final LayoutNoProductsSearchResultBinding productsEmptyLayout;

  @NonNull
  public final LayoutProductsLoadingErrorBinding productsErrorLayout;

  @NonNull
  public final LayoutGoToAllUploadsBinding productsGoToAllUploadsLayout;

  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final ConstraintLayout productsLoadingProgressBar;

  @NonNull
  public final LayoutSearchInputBinding searchContainer;

  @NonNull
  public final Button sortTab;

  @NonNull
  public final LayoutSugesstSearchResultsBinding suggestSearchResultsLayout;

  @NonNull
  public final View tabsDivider;

  /**
   * filterTab and sortTab are both Buttons and the two ConstraintLayouts are adjacent in meaning,
   * so argument order has to be kept exactly or the tabs get swapped without a compile error.
   */
  public FragmentProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup appliedFilters, @NonNull MaterialTextView appliedFiltersCount,
      @NonNull HorizontalScrollView appliedFiltersScrollView, @NonNull Button filterTab,
      @NonNull LayoutNoProductsSearchResultBinding productsEmptyLayout,
      @NonNull LayoutProductsLoadingErrorBinding productsErrorLayout,
      @NonNull LayoutGoToAllUploadsBinding productsGoToAllUploadsLayout,
      @NonNull RecyclerView productsList,
      @NonNull ConstraintLayout productsLoadingProgressBar,
      @NonNull LayoutSearchInputBinding searchContainer, @NonNull Button sortTab,
      @NonNull LayoutSugesstSearchResultsBinding suggestSearchResultsLayout,
      @NonNull View tabsDivider) {
    this.rootView = rootView;
    this.appliedFilters = appliedFilters;
    this.appliedFiltersCount = appliedFiltersCount;
    this.appliedFiltersScrollView = appliedFiltersScrollView;
    this.filterTab = filterTab;
    this.productsEmptyLayout = productsEmptyLayout;
    this.productsErrorLayout = productsErrorLayout;
    this.productsGoToAllUploadsLayout = productsGoToAllUploadsLayout;
    this.productsList = productsList;
    this.productsLoadingProgressBar = productsLoadingProgressBar;
    this.searchContainer = searchContainer;
    this.sortTab = sortTab;
    this.suggestSearchResultsLayout = suggestSearchResultsLayout;
    this.tabsDivider = tabsDivider;
  }

  /**
   * Declared to return View, unlike most sibling bindings, so layout-specific calls on the root
   * need a cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
