package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Toolbar binding for the edit-profile screen, holding the back button, the reset button and the
 * title.
 */
public final class LayoutSettingsEditProfileToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton settingsEditProfileBackButton;

  @NonNull
  public final MaterialButton settingsEditProfileResetButton;

  @NonNull
  public final TextView settingsEditProfileToolbarTitle;

  /**
   * The root comes third rather than first, unlike the content bindings, so callers must follow
   * this exact order.
   */
  public LayoutSettingsEditProfileToolbarBinding(@NonNull ImageButton settingsEditProfileBackButton,
      @NonNull TextView settingsEditProfileToolbarTitle,
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton settingsEditProfileResetButton) {
    this.rootView = rootView;
    this.settingsEditProfileBackButton = settingsEditProfileBackButton;
    this.settingsEditProfileResetButton = settingsEditProfileResetButton;
    this.settingsEditProfileToolbarTitle = settingsEditProfileToolbarTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
