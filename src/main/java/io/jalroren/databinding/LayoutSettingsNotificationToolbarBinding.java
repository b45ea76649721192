package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Toolbar binding for the notification settings screen, carrying only a back button and a title.
 */
public final class LayoutSettingsNotificationToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton settingsNotificationsBackButton;

  @NonNull
  public final TextView settingsNotificationsToolbarTitle;

  /**
   * Arguments run back button, title, root; the title is a plain TextView, so any TextView subtype
   * is accepted.
   */
  public LayoutSettingsNotificationToolbarBinding(
      @NonNull ImageButton settingsNotificationsBackButton,
      @NonNull TextView settingsNotificationsToolbarTitle,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.settingsNotificationsBackButton = settingsNotificationsBackButton;
    this.settingsNotificationsToolbarTitle = settingsNotificationsToolbarTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
