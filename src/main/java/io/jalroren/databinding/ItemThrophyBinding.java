package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a trophy row showing a challenge icon, a name, a place and a click area that opens
 * the challenge.
 */
public final class ItemThrophyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View openChallengeClickArea;

  @NonNull
  public final ImageView trophyChallengeIcon;

  @NonNull
  public final MaterialTextView trophyChallengeName;

  @NonNull
  public final MaterialTextView trophyPlace;

  /**
   * Two MaterialTextViews, name then place, would compile if swapped.
   */
  public ItemThrophyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View openChallengeClickArea, @NonNull ImageView trophyChallengeIcon,
      @NonNull MaterialTextView trophyChallengeName, @NonNull MaterialTextView trophyPlace) {
    this.rootView = rootView;
    this.openChallengeClickArea = openChallengeClickArea;
    this.trophyChallengeIcon = trophyChallengeIcon;
    this.trophyChallengeName = trophyChallengeName;
    this.trophyPlace = trophyPlace;
  }

  /**
   * getRoot returns View rather than the ConstraintLayout field type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
