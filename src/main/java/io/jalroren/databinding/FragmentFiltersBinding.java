package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the filters screen; the home, categories, colors and stores pages are all nested
 * bindings held at once, so every page's views are reachable together.
 */
@SuppressWarnings("all")
public final class FragmentFiltersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final AppBarLayout filterToolbar;

  @NonNull
  public final LayoutFiltersCategoriesPageBinding filtersCategory;

  @NonNull
  public final LayoutFiltersColorsPageBinding filtersColors;

  @NonNull
  public final LayoutFiltersHomePageBinding filtersHome;

  @NonNull
  public final ProgressBar filtersProgressBar;

  @NonNull
  public final LayoutFiltersStoresPageBinding filtersStores;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final TextView toolbarCaption;

  /**
   * The four page bindings have distinct types, so they cannot be swapped, but the other views
   * must still follow this order.
   */
  public FragmentFiltersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton backButton, @NonNull AppBarLayout filterToolbar,
      @NonNull LayoutFiltersCategoriesPageBinding filtersCategory,
      @NonNull LayoutFiltersColorsPageBinding filtersColors,
      @NonNull LayoutFiltersHomePageBinding filtersHome,
      @NonNull ProgressBar filtersProgressBar,
      @NonNull LayoutFiltersStoresPageBinding filtersStores,
      @NonNull MaterialButton resetButton, @NonNull TextView toolbarCaption) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.filterToolbar = filterToolbar;
    this.filtersCategory = filtersCategory;
    this.filtersColors = filtersColors;
    this.filtersHome = filtersHome;
    this.filtersProgressBar = filtersProgressBar;
    this.filtersStores = filtersStores;
    this.resetButton = resetButton;
    this.toolbarCaption = toolbarCaption;
  }

  /**
   * Declared as View although the root is a CoordinatorLayout; cast if coordinator features are
   * needed.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
