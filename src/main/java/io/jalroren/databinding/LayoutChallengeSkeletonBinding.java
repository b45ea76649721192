/*
 * Binds the challenge skeleton layout: five ShimmerImageView fields (challengeDescriptionSkeleton1
 * and 2, and the owner avatar, owner name and preview image skeletons) under a ConstraintLayout
 * root. inflate builds R.layout.layout_challenge_skeleton and passes it to bind, which resolves
 * each field by ID and fails at the first one missing. getRoot returns the root typed as
 * ConstraintLayout. bind is declared before inflate here, which does not affect how either is
 * called.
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

public final class LayoutChallengeSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ShimmerImageView is a class from this project. bind needs every one of these IDs to be that
   * type or a subclass.
   */
  @NonNull
  public final ShimmerImageView challengeDescriptionSkeleton1;

  @NonNull
  public final ShimmerImageView challengeDescriptionSkeleton2;

  @NonNull
  public final ShimmerImageView challengeOwnerAvatarSkeleton;

  @NonNull
  public final ShimmerImageView challengeOwnerNameSkeleton;

  @NonNull
  public final ShimmerImageView challengePreviewImageSkeleton;

  /**
   * Stores the root and the five shimmer views unchecked, in field order after the root.
   */
  public LayoutChallengeSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerImageView challengeDescriptionSkeleton1,
      @NonNull ShimmerImageView challengeDescriptionSkeleton2,
      @NonNull ShimmerImageView challengeOwnerAvatarSkeleton,
      @NonNull ShimmerImageView challengeOwnerNameSkeleton,
      @NonNull ShimmerImageView challengePreviewImageSkeleton) {
    this.rootView = rootView;
    this.challengeDescriptionSkeleton1 = challengeDescriptionSkeleton1;
    this.challengeDescriptionSkeleton2 = challengeDescriptionSkeleton2;
    this.challengeOwnerAvatarSkeleton = challengeOwnerAvatarSkeleton;
    this.challengeOwnerNameSkeleton = challengeOwnerNameSkeleton;
    this.challengePreviewImageSkeleton = challengePreviewImageSkeleton;
  }

  /**
   * Covariant override, so callers get the ConstraintLayout root without a cast.
   */
  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChallengeSkeletonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.challengeDescriptionSkeleton1;
      // There is no written cast because findChildViewById is generic. Its return type is inferred
      // from the variable, and the type check happens as an implicit cast on assignment, which can
      // still throw ClassCastException.
      ShimmerImageView challengeDescriptionSkeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (challengeDescriptionSkeleton1 == null) {
        break missingId;
      }

      id = R.id.challengeDescriptionSkeleton2;
      ShimmerImageView challengeDescriptionSkeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (challengeDescriptionSkeleton2 == null) {
        break missingId;
      }

      id = R.id.challengeOwnerAvatarSkeleton;
      ShimmerImageView challengeOwnerAvatarSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (challengeOwnerAvatarSkeleton == null) {
        break missingId;
      }

      id = R.id.challengeOwnerNameSkeleton;
      ShimmerImageView challengeOwnerNameSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (challengeOwnerNameSkeleton == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the four earlier skeletons were all found.
      id = R.id.challengePreviewImageSkeleton;
      ShimmerImageView challengePreviewImageSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (challengePreviewImageSkeleton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new LayoutChallengeSkeletonBinding((ConstraintLayout) rootView,
          challengeDescriptionSkeleton1, challengeDescriptionSkeleton2, challengeOwnerAvatarSkeleton,
          challengeOwnerNameSkeleton, challengePreviewImageSkeleton);
    }
    // id holds the ID whose lookup broke out of the block, and it is turned into a readable name
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutChallengeSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the skeleton root. The parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.layout_challenge_skeleton, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
