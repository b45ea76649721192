package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * This layout displays the toolbar of the messages feed.
 */
public final class LayoutMessagesFeedToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton messageToNewUserButton;

  @NonNull
  public final ImageButton messagesFeedBackButton;

  @NonNull
  public final TextView messagesToolbarTitle;

  /**
   * The two image buttons share a type, so the argument order decides which one starts a new
   * message.
   */
  public LayoutMessagesFeedToolbarBinding(@NonNull ImageButton messageToNewUserButton,
      @NonNull ImageButton messagesFeedBackButton, @NonNull TextView messagesToolbarTitle,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.messageToNewUserButton = messageToNewUserButton;
    this.messagesFeedBackButton = messagesFeedBackButton;
    this.messagesToolbarTitle = messagesToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
