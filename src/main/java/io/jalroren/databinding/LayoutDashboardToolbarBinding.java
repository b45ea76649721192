/*
 * Wraps layout_dashboard_toolbar: two ImageButtons, an ImageView and two TextViews under a
 * ConstraintLayout root, each exposed as a public final field. inflate creates the tree and bind
 * fills the fields by id lookup, in the order menuBtn, messagesBtn, premiumIcon, unreadCount,
 * userName, throwing a NullPointerException that names the first id missing.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

/**
 * Dashboard toolbar content.
 */
public final class LayoutDashboardToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton menuBtn;

  @NonNull
  public final ImageButton messagesBtn;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final TextView userName;

  /**
   * Arguments follow the same order as the lookups in bind, after the root.
   */
  public LayoutDashboardToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton menuBtn, @NonNull ImageButton messagesBtn,
      @NonNull ImageView premiumIcon, @NonNull TextView unreadCount, @NonNull TextView userName) {
    this.rootView = rootView;
    this.menuBtn = menuBtn;
    this.messagesBtn = messagesBtn;
    this.premiumIcon = premiumIcon;
    this.unreadCount = unreadCount;
    this.userName = userName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static LayoutDashboardToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the toolbar is inflated detached and the caller attaches getRoot()
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is added at most once, by addView below.
    View root = inflater.inflate(R.layout.layout_dashboard_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menuBtn;
      // The cast happens before the null check; a non-ImageButton view under this id throws
      // ClassCastException.
      ImageButton menuBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.messagesBtn;
      ImageButton messagesBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (messagesBtn == null) {
        break missingId;
      }

      id = R.id.premiumIcon;
      ImageView premiumIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.unreadCount;
      TextView unreadCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      // The unread count is an ordinary TextView here; this binding only finds it and sets no
      // text.
      if (unreadCount == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Every child was found; the root must be a ConstraintLayout or this cast throws.
      return new LayoutDashboardToolbarBinding((ConstraintLayout) rootView, menuBtn, messagesBtn,
          premiumIcon, unreadCount, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
