package io.jalroren.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.jalroren.base.utils.shimmer.image.ShimmerImageView;

/**
 * Placeholder row binding that holds a shimmer skeleton image shown while content loads.
 */
public final class ItemRecyclerItemSimplePlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerImageView challengePreviewImageSkeleton;

  @NonNull
  public final ConstraintLayout itemContainer;

  /**
   * itemContainer and rootView are both ConstraintLayouts, so swapping them would compile without
   * complaint.
   */
  public ItemRecyclerItemSimplePlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerImageView challengePreviewImageSkeleton,
      @NonNull ConstraintLayout itemContainer) {
    this.rootView = rootView;
    this.challengePreviewImageSkeleton = challengePreviewImageSkeleton;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
