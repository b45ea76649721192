package io.jalroren.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Two fields hold nested bindings, not views. Reach their views through each binding's own fields
 * or getRoot().
 */
public final class ItemChallengeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LayoutChallengeBinding challengeItemContainer;

  @NonNull
  public final LayoutChallengeSkeletonBinding challengeItemSkeletonContainer;

  @NonNull
  public final CardView itemContainer;

  /**
   * rootView and itemContainer are both CardView, so swapped arguments still compile.
   */
  public ItemChallengeBinding(@NonNull CardView rootView,
      @NonNull LayoutChallengeBinding challengeItemContainer,
      @NonNull LayoutChallengeSkeletonBinding challengeItemSkeletonContainer,
      @NonNull CardView itemContainer) {
    this.rootView = rootView;
    this.challengeItemContainer = challengeItemContainer;
    this.challengeItemSkeletonContainer = challengeItemSkeletonContainer;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
