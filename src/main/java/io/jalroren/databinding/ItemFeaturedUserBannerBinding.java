package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the featured users banner.
 */
public final class ItemFeaturedUserBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView featuredString1;

  @NonNull
  public final MaterialTextView featuredString2;

  @NonNull
  public final ImageView featuredUserBannerIceCream;

  /**
   * The image comes before the root, unlike the field order; the two text views share a type, so
   * their order must match.
   */
  public ItemFeaturedUserBannerBinding(@NonNull ImageView featuredUserBannerIceCream,
      @NonNull ConstraintLayout rootView, @NonNull MaterialTextView featuredString1,
      @NonNull MaterialTextView featuredString2) {
    this.rootView = rootView;
    this.featuredString1 = featuredString1;
    this.featuredString2 = featuredString2;
    this.featuredUserBannerIceCream = featuredUserBannerIceCream;
  }

  /**
   * Returns the stored root as given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
