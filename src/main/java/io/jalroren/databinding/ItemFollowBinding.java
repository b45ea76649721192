package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one follow list row with avatar, name and follow button.
 */
public final class ItemFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final MaterialTextView followName;

  @NonNull
  public final MaterialButton followStatus;

  /**
   * Parameters run icon, root, button, name, unlike the field order; callers must pass them in
   * this order.
   */
  public ItemFollowBinding(@NonNull ImageView followIcon, @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton followStatus, @NonNull MaterialTextView followName) {
    this.rootView = rootView;
    this.followIcon = followIcon;
    this.followName = followName;
    this.followStatus = followStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
