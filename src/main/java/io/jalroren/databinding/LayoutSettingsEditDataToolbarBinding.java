package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for {@code @layout/layout_settings_edit_data_toolbar}.
 */
public final class LayoutSettingsEditDataToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton settingsEditDataBackButton;

  @NonNull
  public final MaterialButton settingsEditDataResetButton;

  @NonNull
  public final TextView settingsEditDataToolbarTitle;

  /**
   * The back button comes first and the root third; the reset button is last, unlike the field
   * order.
   */
  public LayoutSettingsEditDataToolbarBinding(@NonNull ImageButton settingsEditDataBackButton,
      @NonNull TextView settingsEditDataToolbarTitle,
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton settingsEditDataResetButton) {
    this.rootView = rootView;
    this.settingsEditDataBackButton = settingsEditDataBackButton;
    this.settingsEditDataResetButton = settingsEditDataResetButton;
    this.settingsEditDataToolbarTitle = settingsEditDataToolbarTitle;
  }

  /**
   * Returns the root widened to View; the reset and back buttons are public fields.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
