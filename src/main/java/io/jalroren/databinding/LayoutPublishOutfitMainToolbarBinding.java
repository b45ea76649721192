package io.jalroren.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Toolbar binding for the main publish step.
 */
public final class LayoutPublishOutfitMainToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton inputDoneButton;

  @NonNull
  public final ImageButton publishOutfitMainBackIcon;

  @NonNull
  public final TextView publishOutfitMainToolbarTitle;

  /**
   * Unlike the other bindings, rootView is the third parameter, not the first. Callers must pass
   * the back icon and title before the root, and the done button last.
   */
  public LayoutPublishOutfitMainToolbarBinding(@NonNull ImageButton publishOutfitMainBackIcon,
      @NonNull TextView publishOutfitMainToolbarTitle,
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton inputDoneButton) {
    this.rootView = rootView;
    this.inputDoneButton = inputDoneButton;
    this.publishOutfitMainBackIcon = publishOutfitMainBackIcon;
    this.publishOutfitMainToolbarTitle = publishOutfitMainToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
