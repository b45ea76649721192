package io.jalroren.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Toolbar binding for the publish-done step. It holds only the done button and the title.
 */
public final class LayoutPublishOutfitDoneToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton publishOutfitDoneButton;

  @NonNull
  public final TextView publishOutfitDoneToolbarTitle;

  /**
   * Root first, then button, then title. Each is stored as given.
   */
  public LayoutPublishOutfitDoneToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton publishOutfitDoneButton,
      @NonNull TextView publishOutfitDoneToolbarTitle) {
    this.rootView = rootView;
    this.publishOutfitDoneButton = publishOutfitDoneButton;
    this.publishOutfitDoneToolbarTitle = publishOutfitDoneToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
