package io.jalroren.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * This layout is created to display RecyclerView to choose different categories.
 */
public final class LayoutFiltersCategoriesPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton applyCategories;

  @NonNull
  public final RecyclerView categoriesFiltersList;

  /**
   * The root comes first, then the apply button, then the list.
   */
  public LayoutFiltersCategoriesPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton applyCategories,
      @NonNull RecyclerView categoriesFiltersList) {
    this.rootView = rootView;
    this.applyCategories = applyCategories;
    this.categoriesFiltersList = categoriesFiltersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
