package io.jalroren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.jalroren.base.utils.shimmer.image.ShimmerImageView;

/**
 * Binding for a loading placeholder row made of shimmer views.
 */
public final class ItemNotificationPlaceholderBinding implements ViewBinding {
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
   * itemContainer is a separate argument from rootView; the constructor does not require them to
   * be the same view.
   */
  public ItemNotificationPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull ShimmerImageView avatarSkeleton,
      @NonNull ShimmerImageView firstLineTextSkeleton, @NonNull ShimmerImageView imageSkeleton,
      @NonNull ShimmerImageView secondLineSkeleton) {
    // The fields are assigned in a different order from the parameters; this has no effect,
    // because each assignment is independent.
    this.rootView = rootView;
    this.avatarSkeleton = avatarSkeleton;
    this.firstLineTextSkeleton = firstLineTextSkeleton;
    this.imageSkeleton = imageSkeleton;
    this.itemContainer = itemContainer;
    this.secondLineSkeleton = secondLineSkeleton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
