package io.jalroren.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the product loading error layout. Its only child field is errorText.
 */
public final class LayoutProductsLoadingErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView errorText;

  public LayoutProductsLoadingErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView errorText) {
    this.rootView = rootView;
    this.errorText = errorText;
  }

  /**
   * This narrows the return type to ConstraintLayout, so no cast is needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
