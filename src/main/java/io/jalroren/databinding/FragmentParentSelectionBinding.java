package io.jalroren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The three top-bar variants (categories, likes, wardrobe) are all held at once as nested
 * bindings, so each is available whether or not it is currently visible.
 */
public final class FragmentParentSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutSelectionTopBarCategoriesOpenedBinding categoriesOpened;

  @NonNull
  public final LayoutSelectionTopBarLikesOpenedBinding likesOpened;

  @NonNull
  public final FrameLayout navHostItemSelection;

  /**
   * Typed as ConstraintLayout even though the name mentions a motion layout, so only
   * ConstraintLayout members are available without a cast.
   */
  @NonNull
  public final ConstraintLayout parentCategoryMotionLayout;

  @NonNull
  public final ImageButton parentSelectionBack;

  @NonNull
  public final View parentSelectionTopDivider;

  @NonNull
  public final LayoutSelectionTopBarWardrobeOpenedBinding wardrobeOpened;

  /**
   * Every argument is stored unchanged; the three nested top-bar bindings share no type, so they
   * cannot be passed in each other's place.
   */
  public FragmentParentSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSelectionTopBarCategoriesOpenedBinding categoriesOpened,
      @NonNull LayoutSelectionTopBarLikesOpenedBinding likesOpened,
      @NonNull FrameLayout navHostItemSelection,
      @NonNull ConstraintLayout parentCategoryMotionLayout,
      @NonNull ImageButton parentSelectionBack, @NonNull View parentSelectionTopDivider,
      @NonNull LayoutSelectionTopBarWardrobeOpenedBinding wardrobeOpened) {
    this.rootView = rootView;
    this.categoriesOpened = categoriesOpened;
    this.likesOpened = likesOpened;
    this.navHostItemSelection = navHostItemSelection;
    this.parentCategoryMotionLayout = parentCategoryMotionLayout;
    this.parentSelectionBack = parentSelectionBack;
    this.parentSelectionTopDivider = parentSelectionTopDivider;
    this.wardrobeOpened = wardrobeOpened;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
