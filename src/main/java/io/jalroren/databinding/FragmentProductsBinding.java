/*
 * Holds the views of the fragment_products layout: eight single views and five included
 * sub-layouts, each of the latter exposed as its own nested binding. bind finds every id in a
 * fixed order and wraps each included container with that sub-layout's bind as soon as it is
 * found. The first id with no view makes bind throw a NullPointerException naming it. The root is
 * cast to ConstraintLayout only when the holder is finally built.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class FragmentProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the ChipGroup is bound; chips added to it at run time are not fields of this holder and
   * have to be reached through the group.
   */
  @NonNull
  public final ChipGroup appliedFilters;

  @NonNull
  public final MaterialTextView appliedFiltersCount;

  @NonNull
  public final HorizontalScrollView appliedFiltersScrollView;

  /**
   * filterTab and sortTab are typed as Button, so bind accepts any Button subclass with these ids,
   * for example a MaterialButton.
   */
  @NonNull
  public final Button filterTab;

  /**
   * Nested binding for an included layout; its own fields reach the views inside it, which are not
   * repeated here.
   */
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
   * Receives the five nested bindings already built, not the raw container views, which this class
   * does not keep.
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
   * Declared as View, so callers needing ConstraintLayout methods must cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so bind gets the layout root, then attaches by hand;
   * attaching requires a non-null parent.
   */
  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a holder only when all thirteen required ids resolve; otherwise it throws after the
   * first miss.
   */
  @NonNull
  public static FragmentProductsBinding bind(@NonNull View rootView) {
    // Holds the id being tried; after a break it names the missing view.
    int id;
    // Every break from this block skips the return and reaches the error path.
    missingId: {
      id = R.id.appliedFilters;
      ChipGroup appliedFilters = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (appliedFilters == null) {
        break missingId;
      }

      id = R.id.appliedFiltersCount;
      MaterialTextView appliedFiltersCount =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (appliedFiltersCount == null) {
        break missingId;
      }

      id = R.id.appliedFiltersScrollView;
      HorizontalScrollView appliedFiltersScrollView =
          (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (appliedFiltersScrollView == null) {
        break missingId;
      }

      id = R.id.filterTab;
      Button filterTab = (Button) ViewBindings.findChildViewById(rootView, id);
      if (filterTab == null) {
        break missingId;
      }

      id = R.id.productsEmptyLayout;
      // Found first as a plain View and checked for null, so a missing included container is
      // reported with this id rather than failing inside the nested class.
      View productsEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsEmptyLayout == null) {
        break missingId;
      }
      // The nested bind runs here, before later ids are checked, so it has already run even if a
      // later lookup fails and the whole call throws.
      LayoutNoProductsSearchResultBinding binding_productsEmptyLayout =
          LayoutNoProductsSearchResultBinding.bind(productsEmptyLayout);

      id = R.id.productsErrorLayout;
      View productsErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsErrorLayout == null) {
        break missingId;
      }
      LayoutProductsLoadingErrorBinding binding_productsErrorLayout =
          LayoutProductsLoadingErrorBinding.bind(productsErrorLayout);

      id = R.id.productsGoToAllUploadsLayout;
      View productsGoToAllUploadsLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsGoToAllUploadsLayout == null) {
        break missingId;
      }
      LayoutGoToAllUploadsBinding binding_productsGoToAllUploadsLayout =
          LayoutGoToAllUploadsBinding.bind(productsGoToAllUploadsLayout);

      id = R.id.productsList;
      RecyclerView productsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      id = R.id.productsLoadingProgressBar;
      ConstraintLayout productsLoadingProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (productsLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      View searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }
      LayoutSearchInputBinding binding_searchContainer =
          LayoutSearchInputBinding.bind(searchContainer);

      // Checked after searchContainer; if both were missing, the error would name searchContainer,
      // because it is looked up first.
      id = R.id.sortTab;
      Button sortTab = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sortTab == null) {
        break missingId;
      }

      id = R.id.suggestSearchResultsLayout;
      View suggestSearchResultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestSearchResultsLayout == null) {
        break missingId;
      }
      LayoutSugesstSearchResultsBinding binding_suggestSearchResultsLayout =
          LayoutSugesstSearchResultsBinding.bind(suggestSearchResultsLayout);

      id = R.id.tabsDivider;
      // Kept as a plain View, so any view class with this id passes.
      View tabsDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabsDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after every lookup and nested
      // bind has succeeded.
      return new FragmentProductsBinding((ConstraintLayout) rootView, appliedFilters,
          appliedFiltersCount, appliedFiltersScrollView, filterTab, binding_productsEmptyLayout,
          binding_productsErrorLayout, binding_productsGoToAllUploadsLayout, productsList,
          productsLoadingProgressBar, binding_searchContainer, sortTab,
          binding_suggestSearchResultsLayout, tabsDivider);
    }
    // Turns the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
