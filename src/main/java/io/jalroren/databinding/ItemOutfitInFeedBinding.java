/*
 * Wraps the item_outfit_in_feed layout, a feed card with owner details, a preview image, three
 * reaction icons and their shared click area, counters, challenge info and a bookmark control. The
 * inflate overloads inflate the layout unattached, add it to the parent when asked, and call bind.
 * bind performs fifteen child lookups in a fixed order and takes itemContainer from the root. It
 * returns a binding only when every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first id not found.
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

  /**
   * The same object as the root returned by getRoot; bind fills it by casting the root, not by
   * searching.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final MaterialTextView likesCount;

  @NonNull
  public final MaterialTextView messageCount;

  @NonNull
  public final ImageView outfitPreviewImage;

  /**
   * Three separate icon views; the layout ids number them 1 to 3, and each is looked up
   * independently.
   */
  @NonNull
  public final ImageView outfitReaction1Icon;

  @NonNull
  public final ImageView outfitReaction2Icon;

  @NonNull
  public final ImageView outfitReaction3Icon;

  /**
   * A plain View with no cast, so any view type under this id satisfies the lookup.
   */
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
   * Constructor arguments follow the field order, with itemContainer fifth; the call at the end of
   * bind must keep exactly this order.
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

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, so callers can use layout methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static ItemOutfitInFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutfitInFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_outfit_in_feed, parent, false);
    // Calls addView on parent directly, so a null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutfitInFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bookmarkOutfit;
      MaterialTextView bookmarkOutfit =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (bookmarkOutfit == null) {
        break missingId;
      }

      id = R.id.challengeAvatar;
      ImageView challengeAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (challengeAvatar == null) {
        break missingId;
      }

      id = R.id.challengeTitle;
      MaterialTextView challengeTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (challengeTitle == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Taken from the root because findChildViewById searches only descendants. Placed between
      // lookups, it cannot break out, and id keeps R.id.description.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.likesCount;
      MaterialTextView likesCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (likesCount == null) {
        break missingId;
      }

      id = R.id.messageCount;
      MaterialTextView messageCount =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.outfitPreviewImage;
      ImageView outfitPreviewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (outfitPreviewImage == null) {
        break missingId;
      }

      id = R.id.outfitReaction1Icon;
      ImageView outfitReaction1Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (outfitReaction1Icon == null) {
        break missingId;
      }

      id = R.id.outfitReaction2Icon;
      ImageView outfitReaction2Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (outfitReaction2Icon == null) {
        break missingId;
      }

      id = R.id.outfitReaction3Icon;
      ImageView outfitReaction3Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (outfitReaction3Icon == null) {
        break missingId;
      }

      id = R.id.outfitReactionsClickArea;
      View outfitReactionsClickArea = ViewBindings.findChildViewById(rootView, id);
      if (outfitReactionsClickArea == null) {
        break missingId;
      }

      id = R.id.ownerAvatar;
      ImageView ownerAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ownerAvatar == null) {
        break missingId;
      }

      id = R.id.ownerName;
      MaterialTextView ownerName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.premiumIcon;
      ImageView premiumIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.reactionsCount;
      MaterialTextView reactionsCount =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (reactionsCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a different root element type fails with
      // ClassCastException.
      return new ItemOutfitInFeedBinding((ConstraintLayout) rootView, bookmarkOutfit,
          challengeAvatar, challengeTitle, description, itemContainer, likesCount, messageCount,
          outfitPreviewImage, outfitReaction1Icon, outfitReaction2Icon, outfitReaction3Icon,
          outfitReactionsClickArea, ownerAvatar, ownerName, premiumIcon, reactionsCount);
    }
    // Runs only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
