package io.jalroren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.jalroren.base.utils.shimmer.image.ShimmerImageView;

/**
 * Placeholder row whose visible parts are ShimmerImageView skeletons.
 */
public final class ItemChatFeedPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerImageView avatarSkeleton;

  @NonNull
  public final ShimmerImageView firstLineTextSkeleton;

  @NonNull
  public final ShimmerImageView imageSkeleton;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ShimmerImageView secondLineSkeleton;

  /**
   * itemContainer comes second and shares the ConstraintLayout type with rootView. The four
   * ShimmerImageViews also share a type, so order mistakes compile.
   */
  public ItemChatFeedPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull ShimmerImageView avatarSkeleton,
      @NonNull ShimmerImageView firstLineTextSkeleton, @NonNull ShimmerImageView imageSkeleton,
      @NonNull ShimmerImageView secondLineSkeleton) {
    this.rootView = rootView;
    this.avatarSkeleton = avatarSkeleton;
    this.firstLineTextSkeleton = firstLineTextSkeleton;
    this.imageSkeleton = imageSkeleton;
    this.itemContainer = itemContainer;
    this.secondLineSkeleton = secondLineSkeleton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
