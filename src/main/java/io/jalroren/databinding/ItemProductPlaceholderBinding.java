/*
 * Wraps the item_product_placeholder layout, whose children are skeleton views of type
 * ShimmerImageView inside a ConstraintLayout. The inflate overloads inflate without attaching,
 * optionally add the view to the parent, and call bind. bind resolves the four skeleton ids in
 * order and then takes itemContainer from the root. Any missing skeleton id leads to a
 * NullPointerException carrying that id's resource name.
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

  /**
   * The same object as rootView, filled by bind from the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  /**
   * The parameter order puts itemContainer second, ahead of the skeletons, unlike the field order;
   * bind's final call uses the same order.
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
    // Returns the root typed as View, so callers wanting ConstraintLayout must cast.
    return rootView;
  }

  @NonNull
  public static ItemProductPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_placeholder, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.challengeDescriptionSkeleton1;
      ShimmerImageView challengeDescriptionSkeleton1 =
          (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (challengeDescriptionSkeleton1 == null) {
        break missingId;
      }

      id = R.id.challengeDescriptionSkeleton2;
      ShimmerImageView challengeDescriptionSkeleton2 =
          (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (challengeDescriptionSkeleton2 == null) {
        break missingId;
      }

      id = R.id.challengeOwnerAvatarSkeleton;
      ShimmerImageView challengeOwnerAvatarSkeleton =
          (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (challengeOwnerAvatarSkeleton == null) {
        break missingId;
      }

      id = R.id.challengePreviewImageSkeleton;
      ShimmerImageView challengePreviewImageSkeleton =
          (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (challengePreviewImageSkeleton == null) {
        break missingId;
      }

      // Comes after every lookup and cannot fail, because it only casts the root that
      // findChildViewById never searches.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      return new ItemProductPlaceholderBinding((ConstraintLayout) rootView, itemContainer,
          challengeDescriptionSkeleton1, challengeDescriptionSkeleton2,
          challengeOwnerAvatarSkeleton, challengePreviewImageSkeleton);
    }
    // Only a break reaches this point, so id still holds the skeleton id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
