package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one text colour swatch for the editor.
 */
public final class ItemEditorTextColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView textColor;

  /**
   * Arguments are stored as given with no checks.
   */
  public ItemEditorTextColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView textColor) {
    this.rootView = rootView;
    this.textColor = textColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
