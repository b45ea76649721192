package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is itself an ImageView; root and colour may be the same view.
 */
public final class ItemColorSmallBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView color;

  /**
   * Both arguments share one type, so swapping them compiles without any error.
   */
  public ItemColorSmallBinding(@NonNull ImageView rootView, @NonNull ImageView color) {
    this.rootView = rootView;
    this.color = color;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }
}
