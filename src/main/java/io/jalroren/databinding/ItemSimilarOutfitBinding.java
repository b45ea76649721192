/*
 * Inflates or wraps the item_similar_outfit layout and exposes its root, the root again as
 * itemContainer, and fifteen required children. The children are images, texts and one plain View
 * used as a click area. Both inflate overloads end in bind, which walks the fifteen IDs in a fixed
 * order, stops at the first one not found and throws a NullPointerException naming it. Otherwise
 * bind passes everything to the constructor in field order. Because the root is cast before any
 * lookup, a top element that is not a ConstraintLayout fails before any child is checked.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class ItemSimilarOutfitBinding implements ViewBinding {
  /**
   * Same object as itemContainer; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind stores the root itself here.
   */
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

  /**
   * The three reaction icons are separate required views; none of them may be left out of the
   * layout.
   */
  @NonNull
  public final ImageView similarOutfitReaction1Icon;

  @NonNull
  public final ImageView similarOutfitReaction2Icon;

  @NonNull
  public final ImageView similarOutfitReaction3Icon;

  /**
   * Kept as plain View with no cast, so any view class with this ID is accepted.
   */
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
   * Sixteen view parameters follow the root, and many share a type: eight are ImageView, six
   * MaterialTextView, and the first two are both ConstraintLayout. Arguments passed in the wrong
   * order still compile and end up in the wrong fields.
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
    this.similarOutfitReactionsClickArea = similarOutfitReactionsClickArea;
    this.similarOutfitReactionsCount = similarOutfitReactionsCount;
    this.similarOwnerAvatar = similarOwnerAvatar;
    this.similarOwnerName = similarOwnerName;
    this.similarPremiumIcon = similarPremiumIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemSimilarOutfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimilarOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the item root; with true, inflate would return the
    // parent instead.
    View root = inflater.inflate(R.layout.item_similar_outfit, parent, false);
    // parent is dereferenced only here, so it may be null when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimilarOutfitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done before any lookup and before id is assigned, so a wrong root type throws
      // ClassCastException here instead of the missing-view exception.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      // Each id assignment precedes its lookup so that, after a break, id names the absent view.
      id = R.id.similarOutfitBookmarkOutfit;
      ImageView similarOutfitBookmarkOutfit =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (similarOutfitBookmarkOutfit == null) {
        break missingId;
      }

      id = R.id.similarOutfitChallengeAvatar;
      ImageView similarOutfitChallengeAvatar =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (similarOutfitChallengeAvatar == null) {
        break missingId;
      }

      id = R.id.similarOutfitChallengeTitle;
      MaterialTextView similarOutfitChallengeTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (similarOutfitChallengeTitle == null) {
        break missingId;
      }

      id = R.id.similarOutfitDescription;
      MaterialTextView similarOutfitDescription =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (similarOutfitDescription == null) {
        break missingId;
      }

      id = R.id.similarOutfitLikesCount;
      MaterialTextView similarOutfitLikesCount =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (similarOutfitLikesCount == null) {
        break missingId;
      }

      id = R.id.similarOutfitMessageCount;
      MaterialTextView similarOutfitMessageCount =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (similarOutfitMessageCount == null) {
        break missingId;
      }

      id = R.id.similarOutfitPreviewImage;
      ImageView similarOutfitPreviewImage =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (similarOutfitPreviewImage == null) {
        break missingId;
      }

      id = R.id.similarOutfitReaction1Icon;
      ImageView similarOutfitReaction1Icon =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (similarOutfitReaction1Icon == null) {
        break missingId;
      }

      id = R.id.similarOutfitReaction2Icon;
      ImageView similarOutfitReaction2Icon =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (similarOutfitReaction2Icon == null) {
        break missingId;
      }

      id = R.id.similarOutfitReaction3Icon;
      ImageView similarOutfitReaction3Icon =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (similarOutfitReaction3Icon == null) {
        break missingId;
      }

      id = R.id.similarOutfitReactionsClickArea;
      // The click area is read without a cast.
      View similarOutfitReactionsClickArea = ViewBindings.findChildViewById(rootView, id);
      if (similarOutfitReactionsClickArea == null) {
        break missingId;
      }

      id = R.id.similarOutfitReactionsCount;
      MaterialTextView similarOutfitReactionsCount =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (similarOutfitReactionsCount == null) {
        break missingId;
      }

      id = R.id.similarOwnerAvatar;
      ImageView similarOwnerAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (similarOwnerAvatar == null) {
        break missingId;
      }

      id = R.id.similarOwnerName;
      MaterialTextView similarOwnerName =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (similarOwnerName == null) {
        break missingId;
      }

      id = R.id.similarPremiumIcon;
      ImageView similarPremiumIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (similarPremiumIcon == null) {
        break missingId;
      }

      // Arguments follow field order; the root reaches the constructor twice, once cast here and
      // once as itemContainer.
      return new ItemSimilarOutfitBinding((ConstraintLayout) rootView, itemContainer,
          similarOutfitBookmarkOutfit, similarOutfitChallengeAvatar, similarOutfitChallengeTitle,
          similarOutfitDescription, similarOutfitLikesCount, similarOutfitMessageCount,
          similarOutfitPreviewImage, similarOutfitReaction1Icon, similarOutfitReaction2Icon,
          similarOutfitReaction3Icon, similarOutfitReactionsClickArea, similarOutfitReactionsCount,
          similarOwnerAvatar, similarOwnerName, similarPremiumIcon);
    }
    // For example, if similarPremiumIcon were the only view absent, the fourteen earlier lookups
    // succeed, the last one breaks, and the message names the similarPremiumIcon resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
