/*
 * Exposes the layout_outfit_comment_area_skeleton layout: a ShimmerImageView under a
 * ConstraintLayout root, with the root also published as outfitLastCommentAreaRoot. bind, reached
 * directly or through inflate, looks up only addComment and throws a NullPointerException naming
 * it when absent.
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

public final class LayoutOutfitCommentAreaSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its name with the MaterialButton field of LayoutOutfitCommentAreaBinding but is a
   * ShimmerImageView here; bind casts the view under R.id.addComment to this type.
   */
  @NonNull
  public final ShimmerImageView addComment;

  @NonNull
  public final ConstraintLayout outfitLastCommentAreaRoot;

  public LayoutOutfitCommentAreaSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerImageView addComment,
      @NonNull ConstraintLayout outfitLastCommentAreaRoot) {
    this.rootView = rootView;
    this.addComment = addComment;
    this.outfitLastCommentAreaRoot = outfitLastCommentAreaRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutfitCommentAreaSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutfitCommentAreaSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root rather than parent.
    View root = inflater.inflate(R.layout.layout_outfit_comment_area_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutfitCommentAreaSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addComment;
      ShimmerImageView addComment = (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (addComment == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only below rootView; this
      // step cannot report a missing view.
      ConstraintLayout outfitLastCommentAreaRoot = (ConstraintLayout) rootView;

      return new LayoutOutfitCommentAreaSkeletonBinding((ConstraintLayout) rootView, addComment,
          outfitLastCommentAreaRoot);
    }
    // Only the addComment lookup can lead here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
