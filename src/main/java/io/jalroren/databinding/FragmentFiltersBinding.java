/*
 * Gives typed access to the views of the fragment_filters layout, including toolbar controls, a
 * progress bar and four included filter pages, each held as its own binding object. inflate builds
 * the tree and gives its root to bind. bind looks up nine ids in order and wraps each page view
 * with that page's bind method. It throws a NullPointerException naming the first id it cannot
 * find.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import io.jalroren.R;

@SuppressWarnings("all")
public final class FragmentFiltersBinding implements ViewBinding {
  /**
   * Root of the tree as a CoordinatorLayout; getRoot hands it out typed only as View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final AppBarLayout filterToolbar;

  /**
   * Binding of the included categories page. Each of the four page fields is built the same way in
   * bind.
   */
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
   * After rootView, the arguments follow field order, the same order used in the return of bind.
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the CoordinatorLayout itself. addView then
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltersBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block and skips the return; id keeps the id that failed,
    // for the message.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.filterToolbar;
      AppBarLayout filterToolbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterToolbar == null) {
        break missingId;
      }

      id = R.id.filtersCategory;
      // Kept as a plain View only long enough to build LayoutFiltersCategoriesPageBinding from it.
      View filtersCategory = ViewBindings.findChildViewById(rootView, id);
      if (filtersCategory == null) {
        break missingId;
      }
      LayoutFiltersCategoriesPageBinding binding_filtersCategory =
          LayoutFiltersCategoriesPageBinding.bind(filtersCategory);

      id = R.id.filtersColors;
      View filtersColors = ViewBindings.findChildViewById(rootView, id);
      if (filtersColors == null) {
        break missingId;
      }
      LayoutFiltersColorsPageBinding binding_filtersColors =
          LayoutFiltersColorsPageBinding.bind(filtersColors);

      id = R.id.filtersHome;
      View filtersHome = ViewBindings.findChildViewById(rootView, id);
      if (filtersHome == null) {
        break missingId;
      }
      LayoutFiltersHomePageBinding binding_filtersHome =
          LayoutFiltersHomePageBinding.bind(filtersHome);

      id = R.id.filtersProgressBar;
      ProgressBar filtersProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (filtersProgressBar == null) {
        break missingId;
      }

      id = R.id.filtersStores;
      View filtersStores = ViewBindings.findChildViewById(rootView, id);
      if (filtersStores == null) {
        break missingId;
      }
      LayoutFiltersStoresPageBinding binding_filtersStores =
          LayoutFiltersStoresPageBinding.bind(filtersStores);

      id = R.id.resetButton;
      // Cast to MaterialButton; a plain Button with this id would throw ClassCastException here.
      MaterialButton resetButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.toolbarCaption;
      TextView toolbarCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarCaption == null) {
        break missingId;
      }

      // Needs the root to be a CoordinatorLayout; the four pages are passed as bindings.
      return new FragmentFiltersBinding((CoordinatorLayout) rootView, backButton, filterToolbar,
          binding_filtersCategory, binding_filtersColors, binding_filtersHome, filtersProgressBar,
          binding_filtersStores, resetButton, toolbarCaption);
    }
    // Example: if filtersHome is absent, the categories and colors pages have already been bound,
    // but the throw leaves no instance, and the message names filtersHome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
