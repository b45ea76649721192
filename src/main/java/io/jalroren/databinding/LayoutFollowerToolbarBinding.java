package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the back button and title of the followers toolbar.
 */
public final class LayoutFollowerToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView followTitle;

  @NonNull
  public final ImageButton followersBackIcon;

  /**
   * The back button comes first and the root last, unlike the field order.
   */
  public LayoutFollowerToolbarBinding(@NonNull ImageButton followersBackIcon,
      @NonNull TextView followTitle, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.followTitle = followTitle;
    this.followersBackIcon = followersBackIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
