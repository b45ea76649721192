package io.jalroren.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the outfit toolbar. The constructor takes the views first and rootView last,
 * an order that differs from most sibling bindings.
 */
public final class LayoutOutfitToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton outfitBackIcon;

  @NonNull
  public final ImageButton outfitMenuBtn;

  @NonNull
  public final TextView outfitTitle;

  public LayoutOutfitToolbarBinding(@NonNull ImageButton outfitBackIcon,
      @NonNull ImageButton outfitMenuBtn, @NonNull TextView outfitTitle,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.outfitBackIcon = outfitBackIcon;
    this.outfitMenuBtn = outfitMenuBtn;
    this.outfitTitle = outfitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
