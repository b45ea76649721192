package io.jalroren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.jalroren.base.utils.shimmer.image.ShimmerImageView;

/**
 * Shimmer placeholder for a product item. The field names use challenge prefixes, and they are
 * kept as written.
 */
public final class ItemProductPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerImageView challengeDescriptionSkeleton1;

  @NonNull
  public final ShimmerImageView challengeDescriptionSkeleton2;

  @NonNull
  public final ShimmerImageView challengeOwnerAvatarSkeleton;

  @NonNull
  public final ShimmerImageView challengePreviewImageSkeleton;

  @NonNull
  public final ConstraintLayout itemContainer;

  /**
   * itemContainer is the second argument but is assigned last; the order of assignments has no
   * effect.
   */
  public ItemProductPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer,
      @NonNull ShimmerImageView challengeDescriptionSkeleton1,
      @NonNull ShimmerImageView challengeDescriptionSkeleton2,
      @NonNull ShimmerImageView challengeOwnerAvatarSkeleton,
      @NonNull ShimmerImageView challengePreviewImageSkeleton) {
    this.rootView = rootView;
    this.challengeDescriptionSkeleton1 = challengeDescriptionSkeleton1;
    this.challengeDescriptionSkeleton2 = challengeDescriptionSkeleton2;
    this.challengeOwnerAvatarSkeleton = challengeOwnerAvatarSkeleton;
    this.challengePreviewImageSkeleton = challengePreviewImageSkeleton;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
