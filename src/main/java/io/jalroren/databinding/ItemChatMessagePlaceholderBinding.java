package io.jalroren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.jalroren.base.utils.shimmer.image.ShimmerImageView;

/**
 * Placeholder message row made of shimmer skeletons.
 */
public final class ItemChatMessagePlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerImageView avatarSkeleton;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ShimmerImageView secondLineSkeleton;

  /**
   * Here itemContainer follows avatarSkeleton, unlike the feed placeholder. Same-typed parameters
   * can be swapped without a compile error.
   */
  public ItemChatMessagePlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerImageView avatarSkeleton, @NonNull ConstraintLayout itemContainer,
      @NonNull ShimmerImageView secondLineSkeleton) {
    this.rootView = rootView;
    this.avatarSkeleton = avatarSkeleton;
    this.itemContainer = itemContainer;
    this.secondLineSkeleton = secondLineSkeleton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
