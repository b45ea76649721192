package io.jalroren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps the challenge tab content: an outfit list and a loading indicator container.
 */
public final class LayoutChallengeTabsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView challengeOutfitsList;

  /**
   * Despite the name, this is a ConstraintLayout, not a ProgressBar.
   */
  @NonNull
  public final ConstraintLayout challengeOutfitsProgressBar;

  public LayoutChallengeTabsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView challengeOutfitsList,
      @NonNull ConstraintLayout challengeOutfitsProgressBar) {
    this.rootView = rootView;
    this.challengeOutfitsList = challengeOutfitsList;
    this.challengeOutfitsProgressBar = challengeOutfitsProgressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
