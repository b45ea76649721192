package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the notifications toolbar. It has the same shape as the messaging toolbar
 * binding, but the fields are separate, so changes to one do not carry to the other.
 */
public final class LayoutNotificationsToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton notificationsToolbarBackIcon;

  @NonNull
  public final TextView notificationsToolbarTitle;

  public LayoutNotificationsToolbarBinding(@NonNull ImageButton notificationsToolbarBackIcon,
      @NonNull TextView notificationsToolbarTitle,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.notificationsToolbarBackIcon = notificationsToolbarBackIcon;
    this.notificationsToolbarTitle = notificationsToolbarTitle;
  }

  /**
   * The return type is the general View; a cast is needed for ConstraintLayout-specific calls.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
