package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Toolbar binding for the main settings screen, with the same shape as the other settings
 * toolbars.
 */
public final class LayoutSettingsMainToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton settingsMainBackButton;

  @NonNull
  public final TextView settingsMainToolbarTitle;

  /**
   * The root is the last argument; placing it first as in the content bindings does not compile.
   */
  public LayoutSettingsMainToolbarBinding(@NonNull ImageButton settingsMainBackButton,
      @NonNull TextView settingsMainToolbarTitle, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.settingsMainBackButton = settingsMainBackButton;
    this.settingsMainToolbarTitle = settingsMainToolbarTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
