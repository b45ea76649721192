/*
 * Binds the item_featured_user_placeholder layout: a ConstraintLayout root, also exposed as
 * itemContainer, with five ShimmerImageView children with ids avatarSkeleton, buttonSkeleton,
 * firstOutfitSkeleton, secondOutfitSkeleton and userNameSkeleton. inflate builds the tree and
 * calls bind, which resolves the five children by id in that order and throws a
 * NullPointerException naming the first missing id. The binding only holds references to these
 * views.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;
import io.jalroren.base.utils.shimmer.image.ShimmerImageView;

public final class ItemFeaturedUserPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerImageView avatarSkeleton;

  @NonNull
  public final ShimmerImageView buttonSkeleton;

  @NonNull
  public final ShimmerImageView firstOutfitSkeleton;

  /**
   * The root itself, not a child; getRoot and itemContainer return one object.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ShimmerImageView secondOutfitSkeleton;

  @NonNull
  public final ShimmerImageView userNameSkeleton;

  /**
   * Arguments follow field order with itemContainer between the first and second outfit skeletons;
   * keep this when adding fields, because all ShimmerImageView arguments share one type and a swap
   * still compiles.
   */
  public ItemFeaturedUserPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerImageView avatarSkeleton, @NonNull ShimmerImageView buttonSkeleton,
      @NonNull ShimmerImageView firstOutfitSkeleton, @NonNull ConstraintLayout itemContainer,
      @NonNull ShimmerImageView secondOutfitSkeleton, @NonNull ShimmerImageView userNameSkeleton) {
    this.rootView = rootView;
    this.avatarSkeleton = avatarSkeleton;
    this.buttonSkeleton = buttonSkeleton;
    this.firstOutfitSkeleton = firstOutfitSkeleton;
    this.itemContainer = itemContainer;
    this.secondOutfitSkeleton = secondOutfitSkeleton;
    this.userNameSkeleton = userNameSkeleton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedUserPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedUserPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_featured_user_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedUserPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarSkeleton;
      // Each cast needs the found view to be a ShimmerImageView; a plain ImageView with this id
      // would throw ClassCastException, not the missing-view error.
      ShimmerImageView avatarSkeleton =
          (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarSkeleton == null) {
        break missingId;
      }

      id = R.id.buttonSkeleton;
      ShimmerImageView buttonSkeleton =
          (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonSkeleton == null) {
        break missingId;
      }

      id = R.id.firstOutfitSkeleton;
      ShimmerImageView firstOutfitSkeleton =
          (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstOutfitSkeleton == null) {
        break missingId;
      }

      // Cast without a lookup, so no id is set and a failure here surfaces as ClassCastException.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.secondOutfitSkeleton;
      ShimmerImageView secondOutfitSkeleton =
          (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondOutfitSkeleton == null) {
        break missingId;
      }

      id = R.id.userNameSkeleton;
      ShimmerImageView userNameSkeleton =
          (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (userNameSkeleton == null) {
        break missingId;
      }

      return new ItemFeaturedUserPlaceholderBinding((ConstraintLayout) rootView, avatarSkeleton,
          buttonSkeleton, firstOutfitSkeleton, itemContainer, secondOutfitSkeleton,
          userNameSkeleton);
    }
    // The message names the resource, not the numeric id, so a missing firstOutfitSkeleton shows
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
