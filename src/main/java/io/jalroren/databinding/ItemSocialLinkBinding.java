package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a social-link item with a single icon.
 */
public final class ItemSocialLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView socialLinkIcon;

  /**
   * socialLinkIcon comes first, and the two ConstraintLayout arguments that follow can be swapped
   * without a compile error.
   */
  public ItemSocialLinkBinding(@NonNull ImageView socialLinkIcon,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemContainer) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.socialLinkIcon = socialLinkIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
