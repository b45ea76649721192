package io.jalroren.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Same fields as the untagged suggestion binding but with no bind method, so instances come only
 * from the constructor.
 */
public final class LayoutTagSugesstSearchResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView suggestSearchList;

  public LayoutTagSugesstSearchResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView suggestSearchList) {
    this.rootView = rootView;
    this.suggestSearchList = suggestSearchList;
  }

  /**
   * Returns the root already typed as ConstraintLayout, so no cast is needed for layout-specific
   * calls.
   */
  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}
