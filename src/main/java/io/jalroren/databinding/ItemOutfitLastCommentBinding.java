package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the most recent comment shown under an outfit.
 */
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
   * Like the follow binding, the avatar comes before the root here.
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
    return rootView;
  }
}
