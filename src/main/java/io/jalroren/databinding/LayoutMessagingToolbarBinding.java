package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the messaging toolbar layout. Every field is set once in the constructor and
 * never reassigned, so callers can read them without null checks.
 */
public final class LayoutMessagingToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton messagingToolbarBackIcon;

  @NonNull
  public final TextView messagingToolbarTitle;

  public LayoutMessagingToolbarBinding(@NonNull ImageButton messagingToolbarBackIcon,
      @NonNull TextView messagingToolbarTitle, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.messagingToolbarBackIcon = messagingToolbarBackIcon;
    this.messagingToolbarTitle = messagingToolbarTitle;
  }

  /**
   * The return type is declared as View, not ConstraintLayout, so callers needing layout params
   * must cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
