package io.jalroren.databinding;

import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one view reference per id in the outfit comments layout. The fields are final and assigned
 * once.
 */
public final class FragmentCommentOutfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout commentInputLayout;

  @NonNull
  public final TextInputEditText commentText;

  @NonNull
  public final RecyclerView commentsList;

  /**
   * This is a nested binding for the included toolbar layout. Its views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutCommentsToolbarBinding commentsPageToolbar;

  @NonNull
  public final MaterialTextView emptyListMessage;

  @NonNull
  public final ConstraintLayout searchResultsLayout;

  @NonNull
  public final RecyclerView searchResultsList;

  @NonNull
  public final ImageButton sendCommentButton;

  @NonNull
  public final ConstraintLayout sendProgressBar;

  /**
   * Arguments are stored exactly as passed, with no checks. They must all come from the same
   * inflated layout.
   */
  public FragmentCommentOutfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout commentInputLayout, @NonNull TextInputEditText commentText,
      @NonNull RecyclerView commentsList, @NonNull LayoutCommentsToolbarBinding commentsPageToolbar,
      @NonNull MaterialTextView emptyListMessage,
      @NonNull ConstraintLayout searchResultsLayout, @NonNull RecyclerView searchResultsList,
      @NonNull ImageButton sendCommentButton, @NonNull ConstraintLayout sendProgressBar) {
    this.rootView = rootView;
    this.commentInputLayout = commentInputLayout;
    this.commentText = commentText;
    this.commentsList = commentsList;
    this.commentsPageToolbar = commentsPageToolbar;
    this.emptyListMessage = emptyListMessage;
    this.searchResultsLayout = searchResultsLayout;
    this.searchResultsList = searchResultsList;
    this.sendCommentButton = sendCommentButton;
    this.sendProgressBar = sendProgressBar;
  }

  /**
   * Narrowed to ConstraintLayout, the actual root type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
