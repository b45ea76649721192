/*
 * Wraps the item_outfit_last_comment layout, exposing a commenter avatar, the commenter's name and
 * the comment text. The inflate overloads inflate without attaching, optionally add the view to
 * the parent, and delegate to bind. bind resolves the three children in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class ItemOutfitLastCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView commentText;

  @NonNull
  public final ImageView commentatorAvatar;

  @NonNull
  public final MaterialTextView commentatorName;

  /**
   * The avatar comes before the root in this signature, unlike the field order, and bind's final
   * call follows the same order.
   */
  public ItemOutfitLastCommentBinding(@NonNull ImageView commentatorAvatar,
      @NonNull ConstraintLayout rootView, @NonNull MaterialTextView commentText,
      @NonNull MaterialTextView commentatorName) {
    this.rootView = rootView;
    this.commentText = commentText;
    this.commentatorAvatar = commentatorAvatar;
    this.commentatorName = commentatorName;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    // Narrowed to ConstraintLayout, so callers need no cast for layout-specific calls.
    return rootView;
  }

  @NonNull
  public static ItemOutfitLastCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutfitLastCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_outfit_last_comment, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutfitLastCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commentText;
      MaterialTextView commentText =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.commentatorAvatar;
      ImageView commentatorAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (commentatorAvatar == null) {
        break missingId;
      }

      id = R.id.commentatorName;
      MaterialTextView commentatorName =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentatorName == null) {
        break missingId;
      }

      return new ItemOutfitLastCommentBinding(commentatorAvatar, (ConstraintLayout) rootView,
          commentText, commentatorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
