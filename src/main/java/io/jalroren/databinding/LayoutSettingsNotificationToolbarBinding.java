/*
 * Binds layout_settings_notification_toolbar to a back ImageButton and a title TextView under a
 * ConstraintLayout root. inflate produces the tree and passes it to bind, which can also be used
 * alone on a tree built elsewhere. bind resolves the two ids in a fixed order and throws
 * NullPointerException naming the first one absent, so a binding is created only when both views
 * exist.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class LayoutSettingsNotificationToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton settingsNotificationsBackButton;

  @NonNull
  public final TextView settingsNotificationsToolbarTitle;

  /**
   * The root is taken last, after the two child views, and bind's constructor call relies on that
   * order.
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

  @NonNull
  public static LayoutSettingsNotificationToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsNotificationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Adding the root is left to the attachToParent
    // branch, so inflate returns the layout's own root.
    View root = inflater.inflate(R.layout.layout_settings_notification_toolbar, parent, false);
    if (attachToParent) {
      // Runs before bind, so a tree that later fails to bind has already been added to the parent.
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsNotificationToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups exit through this block on failure, leaving id set to the view that could not
    // be found.
    missingId: {
      id = R.id.settingsNotificationsBackButton;
      ImageButton settingsNotificationsBackButton =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (settingsNotificationsBackButton == null) {
        break missingId;
      }

      // Looked up only when the back button exists. If both are missing, the message names
      // settingsNotificationsBackButton.
      id = R.id.settingsNotificationsToolbarTitle;
      TextView settingsNotificationsToolbarTitle =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsNotificationsToolbarTitle == null) {
        break missingId;
      }

      // Casting the root here means a root of another class fails only after both children are
      // found.
      return new LayoutSettingsNotificationToolbarBinding(settingsNotificationsBackButton,
          settingsNotificationsToolbarTitle, (ConstraintLayout) rootView);
    }
    // The message holds the full package:type/entry resource name rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
