package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a similar-outfit card. It exposes the owner, the challenge, counters and up to three
 * reaction icons.
 */
public final class ItemSimilarOutfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView similarOutfitBookmarkOutfit;

  @NonNull
  public final ImageView similarOutfitChallengeAvatar;

  @NonNull
  public final MaterialTextView similarOutfitChallengeTitle;

  @NonNull
  public final MaterialTextView similarOutfitDescription;

  @NonNull
  public final MaterialTextView similarOutfitLikesCount;

  @NonNull
  public final MaterialTextView similarOutfitMessageCount;

  @NonNull
  public final ImageView similarOutfitPreviewImage;

  @NonNull
  public final ImageView similarOutfitReaction1Icon;

  @NonNull
  public final ImageView similarOutfitReaction2Icon;

  @NonNull
  public final ImageView similarOutfitReaction3Icon;

  @NonNull
  public final View similarOutfitReactionsClickArea;

  @NonNull
  public final MaterialTextView similarOutfitReactionsCount;

  @NonNull
  public final ImageView similarOwnerAvatar;

  @NonNull
  public final MaterialTextView similarOwnerName;

  @NonNull
  public final ImageView similarPremiumIcon;

  /**
   * Many arguments share a type: seven ImageViews and six MaterialTextViews. A misordered call
   * still compiles, so keep arguments aligned with the parameter names.
   */
  public ItemSimilarOutfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView similarOutfitBookmarkOutfit,
      @NonNull ImageView similarOutfitChallengeAvatar,
      @NonNull MaterialTextView similarOutfitChallengeTitle,
      @NonNull MaterialTextView similarOutfitDescription,
      @NonNull MaterialTextView similarOutfitLikesCount,
      @NonNull MaterialTextView similarOutfitMessageCount,
      @NonNull ImageView similarOutfitPreviewImage, @NonNull ImageView similarOutfitReaction1Icon,
      @NonNull ImageView similarOutfitReaction2Icon, @NonNull ImageView similarOutfitReaction3Icon,
      @NonNull View similarOutfitReactionsClickArea,
      @NonNull MaterialTextView similarOutfitReactionsCount, @NonNull ImageView similarOwnerAvatar,
      @NonNull MaterialTextView similarOwnerName, @NonNull ImageView similarPremiumIcon) {
    // itemContainer is stored separately from rootView. The two may or may not be the same view,
    // depending on the caller.
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.similarOutfitBookmarkOutfit = similarOutfitBookmarkOutfit;
    this.similarOutfitChallengeAvatar = similarOutfitChallengeAvatar;
    this.similarOutfitChallengeTitle = similarOutfitChallengeTitle;
    this.similarOutfitDescription = similarOutfitDescription;
    this.similarOutfitLikesCount = similarOutfitLikesCount;
    this.similarOutfitMessageCount = similarOutfitMessageCount;
    this.similarOutfitPreviewImage = similarOutfitPreviewImage;
    this.similarOutfitReaction1Icon = similarOutfitReaction1Icon;
    this.similarOutfitReaction2Icon = similarOutfitReaction2Icon;
    this.similarOutfitReaction3Icon = similarOutfitReaction3Icon;
    // The reactions click area is a plain View, so any view type can serve as the touch target.
    this.similarOutfitReactionsClickArea = similarOutfitReactionsClickArea;
    this.similarOutfitReactionsCount = similarOutfitReactionsCount;
    this.similarOwnerAvatar = similarOwnerAvatar;
    this.similarOwnerName = similarOwnerName;
    this.similarPremiumIcon = similarPremiumIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
