/*
 * Binds the layout_outfit_user_info_skeleton layout, four ShimmerImageViews under a
 * ConstraintLayout root, to public fields. Creation goes through bind, either directly or after an
 * inflate overload has created the tree, and bind checks the four ids in field order, throwing a
 * NullPointerException that names the first one missing.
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

public final class LayoutOutfitUserInfoSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerImageView creatorAvatarSkeleton;

  /**
   * Shares R.id.creatorFollowStatus with the MaterialButton in LayoutOutfitUserInfoBinding; here
   * the view under that id must be a ShimmerImageView or the cast throws ClassCastException.
   */
  @NonNull
  public final ShimmerImageView creatorFollowStatus;

  @NonNull
  public final ShimmerImageView creatorNameSkeleton;

  @NonNull
  public final ShimmerImageView creatorTitleSkeleton;

  /**
   * All four skeleton views share one type, so the constructor cannot catch swapped arguments;
   * bind passes them in field order.
   */
  public LayoutOutfitUserInfoSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerImageView creatorAvatarSkeleton,
      @NonNull ShimmerImageView creatorFollowStatus,
      @NonNull ShimmerImageView creatorNameSkeleton,
      @NonNull ShimmerImageView creatorTitleSkeleton) {
    this.rootView = rootView;
    this.creatorAvatarSkeleton = creatorAvatarSkeleton;
    this.creatorFollowStatus = creatorFollowStatus;
    this.creatorNameSkeleton = creatorNameSkeleton;
    this.creatorTitleSkeleton = creatorTitleSkeleton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutfitUserInfoSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutfitUserInfoSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the skeleton root as the returned view for bind.
    View root = inflater.inflate(R.layout.layout_outfit_user_info_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutfitUserInfoSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // id records the current lookup so a break reports it; e.g. missing creatorNameSkeleton and
    // creatorTitleSkeleton gives a message for R.id.creatorNameSkeleton only.
    missingId: {
      id = R.id.creatorAvatarSkeleton;
      ShimmerImageView creatorAvatarSkeleton =
          (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (creatorAvatarSkeleton == null) {
        break missingId;
      }

      id = R.id.creatorFollowStatus;
      ShimmerImageView creatorFollowStatus =
          (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (creatorFollowStatus == null) {
        break missingId;
      }

      id = R.id.creatorNameSkeleton;
      ShimmerImageView creatorNameSkeleton =
          (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (creatorNameSkeleton == null) {
        break missingId;
      }

      id = R.id.creatorTitleSkeleton;
      ShimmerImageView creatorTitleSkeleton =
          (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (creatorTitleSkeleton == null) {
        break missingId;
      }

      return new LayoutOutfitUserInfoSkeletonBinding((ConstraintLayout) rootView,
          creatorAvatarSkeleton, creatorFollowStatus, creatorNameSkeleton, creatorTitleSkeleton);
    }
    // Resource names come from the root's Resources; an id they cannot resolve throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
