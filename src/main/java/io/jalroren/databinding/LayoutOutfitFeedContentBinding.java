package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the outfit feed content. feedOutfitProgressBar is typed as a
 * ConstraintLayout, not a ProgressBar. noFollowingResultsGroup can toggle the empty-result views
 * together.
 */
public final class LayoutOutfitFeedContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout feedOutfitProgressBar;

  @NonNull
  public final MaterialTextView followingOutfitsEmptyResultMessage;

  @NonNull
  public final MaterialTextView followingOutfitsGoToUserSearchMessage;

  @NonNull
  public final Group noFollowingResultsGroup;

  @NonNull
  public final ImageView noResultsIcon;

  @NonNull
  public final RecyclerView outfitFeedList;

  /**
   * Takes seven required views, all stored unchecked. Argument order follows the parameter list,
   * not the layout order.
   */
  public LayoutOutfitFeedContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout feedOutfitProgressBar,
      @NonNull MaterialTextView followingOutfitsEmptyResultMessage,
      @NonNull MaterialTextView followingOutfitsGoToUserSearchMessage,
      @NonNull Group noFollowingResultsGroup, @NonNull ImageView noResultsIcon,
      @NonNull RecyclerView outfitFeedList) {
    this.rootView = rootView;
    this.feedOutfitProgressBar = feedOutfitProgressBar;
    this.followingOutfitsEmptyResultMessage = followingOutfitsEmptyResultMessage;
    this.followingOutfitsGoToUserSearchMessage = followingOutfitsGoToUserSearchMessage;
    this.noFollowingResultsGroup = noFollowingResultsGroup;
    this.noResultsIcon = noResultsIcon;
    this.outfitFeedList = outfitFeedList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
