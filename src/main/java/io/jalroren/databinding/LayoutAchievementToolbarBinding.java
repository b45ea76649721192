package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps the achievements toolbar. Note the constructor takes the root last, unlike most bindings
 * in this package.
 */
public final class LayoutAchievementToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton achievementsBackIcon;

  @NonNull
  public final TextView achievementsTitle;

  /**
   * The argument order differs from the field order; callers must pass the back icon first and the
   * root third.
   */
  public LayoutAchievementToolbarBinding(@NonNull ImageButton achievementsBackIcon,
      @NonNull TextView achievementsTitle, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.achievementsBackIcon = achievementsBackIcon;
    this.achievementsTitle = achievementsTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
