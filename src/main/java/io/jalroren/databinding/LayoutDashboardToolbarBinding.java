package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Dashboard toolbar content.
 */
public final class LayoutDashboardToolbarBinding implements ViewBinding {
  /**
   * Holds the views of the dashboard toolbar; all are final and set only in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton menuBtn;

  @NonNull
  public final ImageButton messagesBtn;

  @NonNull
  public final ImageView premiumIcon;

  /**
   * The unread count is a separate TextView from the messages button, so it can be updated without
   * touching the button.
   */
  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final TextView userName;

  /**
   * Root first, then views in alphabetical order of their names; positional callers depend on this
   * order.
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
    // Returns the stored root typed as View.
    return rootView;
  }

}
