package io.jalroren.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the multiline snackbar layout. The card and the inner text container are
 * separate fields, because the root is a different ConstraintLayout from textContainer.
 */
public final class LayoutMultilineShackbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView multilineSnackbar;

  @NonNull
  public final MaterialTextView multilineSnackbarText;

  @NonNull
  public final ConstraintLayout textContainer;

  public LayoutMultilineShackbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView multilineSnackbar, @NonNull MaterialTextView multilineSnackbarText,
      @NonNull ConstraintLayout textContainer) {
    this.rootView = rootView;
    this.multilineSnackbar = multilineSnackbar;
    this.multilineSnackbarText = multilineSnackbarText;
    this.textContainer = textContainer;
  }

  /**
   * This narrows the ViewBinding return type to ConstraintLayout, so callers can use constraint
   * APIs on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
