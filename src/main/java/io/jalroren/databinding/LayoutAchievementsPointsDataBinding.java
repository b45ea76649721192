package io.jalroren.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps the points summary, with three caption and value pairs, each inside its own LinearLayout.
 */
public final class LayoutAchievementsPointsDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalised name is the field's real name, so references must use TrophiesCaption exactly.
   */
  @NonNull
  public final TextView TrophiesCaption;

  @NonNull
  public final TextView eligiblePointsCaption;

  @NonNull
  public final LinearLayout eligiblePointsLayout;

  @NonNull
  public final TextView eligiblePointsValue;

  @NonNull
  public final TextView lifetimePointsCaption;

  @NonNull
  public final LinearLayout lifetimePointsLayout;

  @NonNull
  public final TextView lifetimePointsValue;

  @NonNull
  public final LinearLayout trophiesLayout;

  @NonNull
  public final TextView trophiesValue;

  /**
   * Each caption, value and layout arrives separately; swapping two TextView arguments would still
   * compile and show text in the wrong place.
   */
  public LayoutAchievementsPointsDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TrophiesCaption, @NonNull TextView eligiblePointsCaption,
      @NonNull LinearLayout eligiblePointsLayout, @NonNull TextView eligiblePointsValue,
      @NonNull TextView lifetimePointsCaption, @NonNull LinearLayout lifetimePointsLayout,
      @NonNull TextView lifetimePointsValue, @NonNull LinearLayout trophiesLayout,
      @NonNull TextView trophiesValue) {
    this.rootView = rootView;
    this.TrophiesCaption = TrophiesCaption;
    this.eligiblePointsCaption = eligiblePointsCaption;
    this.eligiblePointsLayout = eligiblePointsLayout;
    this.eligiblePointsValue = eligiblePointsValue;
    this.lifetimePointsCaption = lifetimePointsCaption;
    this.lifetimePointsLayout = lifetimePointsLayout;
    this.lifetimePointsValue = lifetimePointsValue;
    this.trophiesLayout = trophiesLayout;
    this.trophiesValue = trophiesValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
