package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * The root is a SwipeRefreshLayout, so the list, empty state and progress overlay all sit inside
 * one refresh gesture.
 */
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
   * A ConstraintLayout Group; setting its visibility applies to every view it references, so
   * individual visibility set on noNotifyIcon or noNotifyMessage can be overridden by it.
   */
  public final Group noNotifyGroup;

  public final ImageView noNotifyIcon;

  public final MaterialTextView noNotifyMessage;

  public final ConstraintLayout notificationProgress;

  public final RecyclerView notificationsList;

  public final LayoutNotificationsToolbarBinding notificationsPageToolbar;
}
