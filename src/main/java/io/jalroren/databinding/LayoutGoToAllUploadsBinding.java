package io.jalroren.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * This layout represents a block with a button leading to all uploads.
 */
public final class LayoutGoToAllUploadsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name, this is a ConstraintLayout container, not a progress bar.
   */
  @NonNull
  public final ConstraintLayout challengesProgressBar;

  /**
   * The clickable bottom button is a CardView, so click handling goes on the card itself.
   */
  @NonNull
  public final CardView goToAllUploadsBottomButton;

  @NonNull
  public final MaterialTextView goToAllUploadsFirstLineText;

  @NonNull
  public final MaterialTextView goToAllUploadsSecondLineText;

  public LayoutGoToAllUploadsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout challengesProgressBar,
      @NonNull CardView goToAllUploadsBottomButton,
      @NonNull MaterialTextView goToAllUploadsFirstLineText,
      @NonNull MaterialTextView goToAllUploadsSecondLineText) {
    this.rootView = rootView;
    this.challengesProgressBar = challengesProgressBar;
    this.goToAllUploadsBottomButton = goToAllUploadsBottomButton;
    this.goToAllUploadsFirstLineText = goToAllUploadsFirstLineText;
    this.goToAllUploadsSecondLineText = goToAllUploadsSecondLineText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
