/*
 * Binds the fragment_notifications layout, rooted in a SwipeRefreshLayout, to a list, a
 * ConstraintLayout progress container, a Group with an icon and a message, and an included toolbar
 * wrapped in LayoutNotificationsToolbarBinding. bind resolves the six ids in order and throws on
 * the first missing one; inflate only creates the tree before calling bind.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public FragmentNotificationsBinding(SwipeRefreshLayout rootView, Group noNotifyGroup,
                                       ImageView noNotifyIcon, MaterialTextView noNotifyMessage,
                                       ConstraintLayout notificationProgress, RecyclerView notificationsList,
                                       LayoutNotificationsToolbarBinding notificationsPageToolbar) {
    this.rootView = rootView;
    this.noNotifyGroup = noNotifyGroup;
    this.noNotifyIcon = noNotifyIcon;
    this.noNotifyMessage = noNotifyMessage;
    this.notificationProgress = notificationProgress;
    this.notificationsList = notificationsList;
    this.notificationsPageToolbar = notificationsPageToolbar;
  }

  @Override
  public @NonNull SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * A ConstraintLayout Group draws nothing itself; it applies visibility and elevation changes to
   * the views it references, so toggling it affects all of them at once.
   */
  public final Group noNotifyGroup;

  public final ImageView noNotifyIcon;

  public final MaterialTextView noNotifyMessage;

  public final ConstraintLayout notificationProgress;

  public final RecyclerView notificationsList;

  public final LayoutNotificationsToolbarBinding notificationsPageToolbar;

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Any break lands after this block, where id still holds the lookup that failed.
    missingId: {
      id = R.id.noNotifyGroup;
      // A Group is still a View, so findChildViewById finds it like any other child.
      Group noNotifyGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (noNotifyGroup == null) {
        break missingId;
      }

      id = R.id.noNotifyIcon;
      ImageView noNotifyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noNotifyIcon == null) {
        break missingId;
      }

      id = R.id.noNotifyMessage;
      MaterialTextView noNotifyMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (noNotifyMessage == null) {
        break missingId;
      }

      id = R.id.notificationProgress;
      ConstraintLayout notificationProgress =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationProgress == null) {
        break missingId;
      }

      id = R.id.notificationsList;
      RecyclerView notificationsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (notificationsList == null) {
        break missingId;
      }

      id = R.id.notificationsPageToolbar;
      // Fetched as a plain View; a null means the include is absent and stops bind before the
      // nested binding is built.
      View notificationsPageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationsPageToolbar == null) {
        break missingId;
      }
      // Last lookup before construction; an exception from this nested bind is not caught here.
      LayoutNotificationsToolbarBinding binding_notificationsPageToolbar =
          LayoutNotificationsToolbarBinding.bind(notificationsPageToolbar);

      // The root cast throws ClassCastException if it is not a SwipeRefreshLayout.
      return new FragmentNotificationsBinding((SwipeRefreshLayout) rootView, noNotifyGroup,
          noNotifyIcon, noNotifyMessage, notificationProgress, notificationsList,
          binding_notificationsPageToolbar);
    }
    // Turns the saved id into a package:id/entry name, e.g. one ending in
    // id/notificationsPageToolbar when only the include is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
