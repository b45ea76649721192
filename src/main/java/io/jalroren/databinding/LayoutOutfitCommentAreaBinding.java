/*
 * Binds the layout_outfit_comment_area layout, a ConstraintLayout holding a MaterialButton, a
 * RecyclerView and a MaterialTextView, to public fields. The root appears twice, as the private
 * rootView returned by getRoot and as the public outfitLastCommentAreaRoot. inflate passes the new
 * root to bind, which resolves the three children in order and throws a NullPointerException
 * naming the first absent id.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class LayoutOutfitCommentAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addComment;

  /**
   * Holds the same object as rootView; bind assigns both from the one root view.
   */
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

  @NonNull
  public static LayoutOutfitCommentAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutfitCommentAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_outfit_comment_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutfitCommentAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addComment;
      MaterialButton addComment = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addComment == null) {
        break missingId;
      }

      // Not looked up by id: findChildViewById searches only views below rootView, so the root
      // itself is cast and used directly. This step cannot report a missing view and leaves id
      // unchanged.
      ConstraintLayout outfitLastCommentAreaRoot = (ConstraintLayout) rootView;

      // Lookup order matters only for the error message: addComment is checked first, then the
      // list, then outfitViewAllComments.
      id = R.id.outfitLastCommentsList;
      RecyclerView outfitLastCommentsList =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (outfitLastCommentsList == null) {
        break missingId;
      }

      id = R.id.outfitViewAllComments;
      MaterialTextView outfitViewAllComments =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (outfitViewAllComments == null) {
        break missingId;
      }

      return new LayoutOutfitCommentAreaBinding((ConstraintLayout) rootView, addComment,
          outfitLastCommentAreaRoot, outfitLastCommentsList, outfitViewAllComments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
