package io.jalroren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps the achievements screen: a caption over a list of achievement groups.
 */
public final class LayoutAchievementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView achievementsCaption;

  @NonNull
  public final RecyclerView achievementsGroupsList;

  /**
   * The root is the second argument here, between the caption and the list, so a positional mix-up
   * still compiles if types line up.
   */
  public LayoutAchievementsBinding(@NonNull TextView achievementsCaption,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView achievementsGroupsList) {
    this.rootView = rootView;
    this.achievementsCaption = achievementsCaption;
    this.achievementsGroupsList = achievementsGroupsList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
