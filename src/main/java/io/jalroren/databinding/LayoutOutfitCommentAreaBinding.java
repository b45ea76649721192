package io.jalroren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of an outfit's comment area. outfitLastCommentAreaRoot is a nested
 * ConstraintLayout distinct from rootView, so visibility changes on it leave the root in place.
 */
public final class LayoutOutfitCommentAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addComment;

  @NonNull
  public final ConstraintLayout outfitLastCommentAreaRoot;

  @NonNull
  public final RecyclerView outfitLastCommentsList;

  @NonNull
  public final MaterialTextView outfitViewAllComments;

  public LayoutOutfitCommentAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addComment, @NonNull ConstraintLayout outfitLastCommentAreaRoot,
      @NonNull RecyclerView outfitLastCommentsList,
      @NonNull MaterialTextView outfitViewAllComments) {
    this.rootView = rootView;
    this.addComment = addComment;
    this.outfitLastCommentAreaRoot = outfitLastCommentAreaRoot;
    this.outfitLastCommentsList = outfitLastCommentsList;
    this.outfitViewAllComments = outfitViewAllComments;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
