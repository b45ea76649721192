package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a featured user row with follow state, premium badge and a nested list of recent outfits.
 */
public final class ItemFeaturedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton featuredUserFollowStatus;

  @NonNull
  public final ImageView featuredUserIcon;

  @NonNull
  public final MaterialTextView featuredUserName;

  @NonNull
  public final ImageView featuredUserPremiumIcon;

  /**
   * A nested RecyclerView inside the row, so each row needs its own adapter for the outfits.
   */
  @NonNull
  public final RecyclerView lastOutfitsList;

  /**
   * Positional arguments; the two ImageViews, icon and premium badge, share a type and must not be
   * swapped.
   */
  public ItemFeaturedUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton featuredUserFollowStatus, @NonNull ImageView featuredUserIcon,
      @NonNull MaterialTextView featuredUserName, @NonNull ImageView featuredUserPremiumIcon,
      @NonNull RecyclerView lastOutfitsList) {
    this.rootView = rootView;
    this.featuredUserFollowStatus = featuredUserFollowStatus;
    this.featuredUserIcon = featuredUserIcon;
    this.featuredUserName = featuredUserName;
    this.featuredUserPremiumIcon = featuredUserPremiumIcon;
    this.lastOutfitsList = lastOutfitsList;
  }

  /**
   * Declared to return View although the field is a ConstraintLayout, so callers needing the
   * layout type must cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
