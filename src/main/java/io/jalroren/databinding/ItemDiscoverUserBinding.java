package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of one suggested user row with a follow button.
 */
public final class ItemDiscoverUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton discoverUserFollowStatus;

  @NonNull
  public final ImageView discoverUserIcon;

  @NonNull
  public final MaterialTextView discoverUserName;

  /**
   * The icon comes before the root here, unlike the field order.
   */
  public ItemDiscoverUserBinding(@NonNull ImageView discoverUserIcon,
      @NonNull ConstraintLayout rootView, @NonNull MaterialButton discoverUserFollowStatus,
      @NonNull MaterialTextView discoverUserName) {
    this.rootView = rootView;
    this.discoverUserFollowStatus = discoverUserFollowStatus;
    this.discoverUserIcon = discoverUserIcon;
    this.discoverUserName = discoverUserName;
  }

  /**
   * Declared to return View although the field is a ConstraintLayout, so callers needing the
   * layout type must cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
