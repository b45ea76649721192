package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for an outfit card in the feed. getRoot narrows its return type to ConstraintLayout, so
 * callers get layout methods without casting.
 */
public final class ItemOutfitInFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView bookmarkOutfit;

  @NonNull
  public final ImageView challengeAvatar;

  @NonNull
  public final MaterialTextView challengeTitle;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final MaterialTextView likesCount;

  @NonNull
  public final MaterialTextView messageCount;

  @NonNull
  public final ImageView outfitPreviewImage;

  @NonNull
  public final ImageView outfitReaction1Icon;

  @NonNull
  public final ImageView outfitReaction2Icon;

  @NonNull
  public final ImageView outfitReaction3Icon;

  @NonNull
  public final View outfitReactionsClickArea;

  @NonNull
  public final ImageView ownerAvatar;

  @NonNull
  public final MaterialTextView ownerName;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final MaterialTextView reactionsCount;

  /**
   * There are 17 arguments, and several neighbouring ones share a type (for example the three
   * reaction icons), so a swapped argument still compiles; match them by name.
   */
  public ItemOutfitInFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView bookmarkOutfit, @NonNull ImageView challengeAvatar,
      @NonNull MaterialTextView challengeTitle, @NonNull MaterialTextView description,
      @NonNull ConstraintLayout itemContainer, @NonNull MaterialTextView likesCount,
      @NonNull MaterialTextView messageCount, @NonNull ImageView outfitPreviewImage,
      @NonNull ImageView outfitReaction1Icon, @NonNull ImageView outfitReaction2Icon,
      @NonNull ImageView outfitReaction3Icon, @NonNull View outfitReactionsClickArea,
      @NonNull ImageView ownerAvatar, @NonNull MaterialTextView ownerName,
      @NonNull ImageView premiumIcon, @NonNull MaterialTextView reactionsCount) {
    this.rootView = rootView;
    this.bookmarkOutfit = bookmarkOutfit;
    this.challengeAvatar = challengeAvatar;
    this.challengeTitle = challengeTitle;
    this.description = description;
    this.itemContainer = itemContainer;
    this.likesCount = likesCount;
    this.messageCount = messageCount;
    this.outfitPreviewImage = outfitPreviewImage;
    this.outfitReaction1Icon = outfitReaction1Icon;
    this.outfitReaction2Icon = outfitReaction2Icon;
    this.outfitReaction3Icon = outfitReaction3Icon;
    this.outfitReactionsClickArea = outfitReactionsClickArea;
    this.ownerAvatar = ownerAvatar;
    this.ownerName = ownerName;
    this.premiumIcon = premiumIcon;
    this.reactionsCount = reactionsCount;
  }

  /**
   * A covariant override of ViewBinding.getRoot; it returns the same object as the private field.
   */
  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}
