package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Toolbar binding for the help screen; the constructor takes the back button and title before the
 * root.
 */
public final class LayoutSettingsHelpToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton settingsHelpBackButton;

  @NonNull
  public final TextView settingsHelpToolbarTitle;

  /**
   * Two leading views of different types, so an argument swap fails to compile, but the root must
   * still come last.
   */
  public LayoutSettingsHelpToolbarBinding(@NonNull ImageButton settingsHelpBackButton,
      @NonNull TextView settingsHelpToolbarTitle, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.settingsHelpBackButton = settingsHelpBackButton;
    this.settingsHelpToolbarTitle = settingsHelpToolbarTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
