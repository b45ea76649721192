package io.jalroren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.jalroren.base.utils.shimmer.image.ShimmerImageView;

/**
 * This is the placeholder version of the creator header. Every field is a ShimmerImageView;
 * creatorFollowStatus keeps the same name as in the real binding but has a different type.
 */
public final class LayoutOutfitUserInfoSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerImageView creatorAvatarSkeleton;

  @NonNull
  public final ShimmerImageView creatorFollowStatus;

  @NonNull
  public final ShimmerImageView creatorNameSkeleton;

  @NonNull
  public final ShimmerImageView creatorTitleSkeleton;

  /**
   * Takes four shimmer views stored as given. Code shared with LayoutOutfitUserInfoBinding cannot
   * treat creatorFollowStatus as a button.
   */
  public LayoutOutfitUserInfoSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerImageView creatorAvatarSkeleton,
      @NonNull ShimmerImageView creatorFollowStatus,
      @NonNull ShimmerImageView creatorNameSkeleton,
      @NonNull ShimmerImageView creatorTitleSkeleton) {
    this.rootView = rootView;
    this.creatorAvatarSkeleton = creatorAvatarSkeleton;
    this.creatorFollowStatus = creatorFollowStatus;
    this.creatorNameSkeleton = creatorNameSkeleton;
    this.creatorTitleSkeleton = creatorTitleSkeleton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
