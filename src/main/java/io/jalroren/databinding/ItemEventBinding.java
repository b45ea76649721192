package io.jalroren.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds an event card that nests two other bindings: the event content and a loading skeleton.
 */
public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Nested binding, so its views are reached through this field rather than directly.
   */
  @NonNull
  public final LayoutEventBinding eventContainer;

  @NonNull
  public final MaterialCardView itemContainer;

  @NonNull
  public final LayoutChallengeSkeletonBinding skeletonContainer;

  /**
   * Root and item container share a type; passing them swapped compiles silently.
   */
  public ItemEventBinding(@NonNull MaterialCardView rootView,
      @NonNull LayoutEventBinding eventContainer, @NonNull MaterialCardView itemContainer,
      @NonNull LayoutChallengeSkeletonBinding skeletonContainer) {
    this.rootView = rootView;
    this.eventContainer = eventContainer;
    this.itemContainer = itemContainer;
    this.skeletonContainer = skeletonContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
