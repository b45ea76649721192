package io.jalroren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.jalroren.base.utils.shimmer.image.ShimmerImageView;

/**
 * Holds the shimmer placeholders shown in place of a featured user row while it loads.
 */
public final class ItemFeaturedUserPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerImageView avatarSkeleton;

  @NonNull
  public final ShimmerImageView buttonSkeleton;

  @NonNull
  public final ShimmerImageView firstOutfitSkeleton;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ShimmerImageView secondOutfitSkeleton;

  @NonNull
  public final ShimmerImageView userNameSkeleton;

  /**
   * Five ShimmerImageView arguments share one type, so their order is the only thing telling them
   * apart.
   */
  public ItemFeaturedUserPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerImageView avatarSkeleton, @NonNull ShimmerImageView buttonSkeleton,
      @NonNull ShimmerImageView firstOutfitSkeleton, @NonNull ConstraintLayout itemContainer,
      @NonNull ShimmerImageView secondOutfitSkeleton, @NonNull ShimmerImageView userNameSkeleton) {
    this.rootView = rootView;
    this.avatarSkeleton = avatarSkeleton;
    this.buttonSkeleton = buttonSkeleton;
    this.firstOutfitSkeleton = firstOutfitSkeleton;
    this.itemContainer = itemContainer;
    this.secondOutfitSkeleton = secondOutfitSkeleton;
    this.userNameSkeleton = userNameSkeleton;
  }

  /**
   * Declared to return View although the field is a ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
