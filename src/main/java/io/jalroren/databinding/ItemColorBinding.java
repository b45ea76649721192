package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of one colour row; fields are fixed at construction and never reassigned.
 */
public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView color;

  @NonNull
  public final MaterialTextView colorLabel;

  /**
   * Parameters are positional and the colour image comes before the root, unlike the field order;
   * callers must pass them in this order.
   */
  public ItemColorBinding(@NonNull ImageView color, @NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView colorLabel) {
    this.rootView = rootView;
    this.color = color;
    this.colorLabel = colorLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
