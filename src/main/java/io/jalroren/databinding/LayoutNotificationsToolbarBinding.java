/*
 * Holds the back ImageButton and title TextView of the layout_notifications_toolbar layout
 * together with its ConstraintLayout root. Every instance comes from bind, either directly or via
 * an inflate overload, and bind checks the back icon before the title, throwing a
 * NullPointerException naming the first one not found.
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
   * Returns the root typed as View even though it is stored as a ConstraintLayout; callers needing
   * ConstraintLayout methods must cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the returned view is the toolbar root
    // itself, which bind requires; parent only contributes layout params here.
    View root = inflater.inflate(R.layout.layout_notifications_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationsToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after any break it names the missing view: a tree
    // with a back icon but no title produces a message for R.id.notificationsToolbarTitle.
    missingId: {
      id = R.id.notificationsToolbarBackIcon;
      ImageButton notificationsToolbarBackIcon =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (notificationsToolbarBackIcon == null) {
        break missingId;
      }

      id = R.id.notificationsToolbarTitle;
      TextView notificationsToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationsToolbarTitle == null) {
        break missingId;
      }

      return new LayoutNotificationsToolbarBinding(notificationsToolbarBackIcon,
          notificationsToolbarTitle, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
