package io.jalroren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.jalroren.base.utils.shimmer.image.ShimmerImageView;

/**
 * This is the placeholder counterpart of the comment area. It reuses the names addComment and
 * outfitLastCommentAreaRoot, but addComment here is a ShimmerImageView, not a button.
 */
public final class LayoutOutfitCommentAreaSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
}
