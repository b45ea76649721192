package io.jalroren.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a main message and a hint message for the likes screen.
 */
public final class LayoutLikesMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView hintMessage;

  @NonNull
  public final MaterialTextView mainMessage;

  /**
   * The two text views share a type; the hint comes before the main message.
   */
  public LayoutLikesMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView hintMessage, @NonNull MaterialTextView mainMessage) {
    this.rootView = rootView;
    this.hintMessage = hintMessage;
    this.mainMessage = mainMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
