package io.jalroren.databinding;

import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for {@code @layout/layout_selection_top_bar_wardrobe_opened}.
 */
public final class LayoutSelectionTopBarWardrobeOpenedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton pageCategories;

  @NonNull
  public final ImageButton pageLikes;

  @NonNull
  public final ImageButton pageWardrobe;

  /**
   * Root first, then pageCategories, pageLikes and pageWardrobe; all are ImageButtons, so order is
   * the only guard against mix-ups.
   */
  public LayoutSelectionTopBarWardrobeOpenedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton pageCategories, @NonNull ImageButton pageLikes,
      @NonNull ImageButton pageWardrobe) {
    this.rootView = rootView;
    this.pageCategories = pageCategories;
    this.pageLikes = pageLikes;
    this.pageWardrobe = pageWardrobe;
  }

  /**
   * The root is returned typed as ConstraintLayout, matching the other selection top bar bindings.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
