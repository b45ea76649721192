package io.jalroren.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one font sample row for the editor.
 */
public final class ItemEditorTextFontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textSample;

  /**
   * Arguments are stored as given with no checks.
   */
  public ItemEditorTextFontBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textSample) {
    this.rootView = rootView;
    this.textSample = textSample;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
