package io.jalroren.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the stores list and its apply button for the filters stores page.
 */
public final class LayoutFiltersStoresPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton applyStores;

  @NonNull
  public final RecyclerView storesList;

  /**
   * The root comes first, then the apply button, then the list.
   */
  public LayoutFiltersStoresPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton applyStores, @NonNull RecyclerView storesList) {
    this.rootView = rootView;
    this.applyStores = applyStores;
    this.storesList = storesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
