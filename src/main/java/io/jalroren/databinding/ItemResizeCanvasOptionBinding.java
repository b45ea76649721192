package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for one resize-canvas option: an icon, a title text and a description.
 */
public final class ItemResizeCanvasOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView resizeCanvasOptionDescription;

  @NonNull
  public final ImageView resizeCanvasOptionIcon;

  @NonNull
  public final MaterialTextView resizeCanvasOptionText;

  /**
   * The icon comes first and then rootView. The description and text share a type, so swapping
   * them compiles silently.
   */
  public ItemResizeCanvasOptionBinding(@NonNull ImageView resizeCanvasOptionIcon,
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView resizeCanvasOptionDescription,
      @NonNull MaterialTextView resizeCanvasOptionText) {
    this.rootView = rootView;
    this.resizeCanvasOptionDescription = resizeCanvasOptionDescription;
    this.resizeCanvasOptionIcon = resizeCanvasOptionIcon;
    this.resizeCanvasOptionText = resizeCanvasOptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
