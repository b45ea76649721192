package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds direct references to the profile toolbar views so callers avoid repeated view lookups.
 * Every field is final and marked non-null, so each view must exist when the binding is built.
 */
public final class LayoutPublicProfileToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton menuBtn;

  @NonNull
  public final ImageButton publicProfileBackBtn;

  @NonNull
  public final ImageView publicProfilePremiumIcon;

  @NonNull
  public final TextView publicProfileUserName;

  public LayoutPublicProfileToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton menuBtn, @NonNull ImageButton publicProfileBackBtn,
      @NonNull ImageView publicProfilePremiumIcon, @NonNull TextView publicProfileUserName) {
    this.rootView = rootView;
    this.menuBtn = menuBtn;
    this.publicProfileBackBtn = publicProfileBackBtn;
    this.publicProfilePremiumIcon = publicProfilePremiumIcon;
    this.publicProfileUserName = publicProfileUserName;
  }

  /**
   * Declared to return View rather than ConstraintLayout, so callers that need layout-specific
   * calls must cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
