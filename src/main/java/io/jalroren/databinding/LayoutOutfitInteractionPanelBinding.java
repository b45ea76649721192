/*
 * Exposes the eight children of the layout_outfit_interaction_panel layout, three
 * MaterialTextViews, four ImageViews and one untyped View, plus its ConstraintLayout root. An
 * inflate overload creates the tree and passes it to bind, which resolves the ids in field order
 * and stops with a NullPointerException naming the first one absent. Every field therefore refers
 * to a view inside the same tree returned by getRoot.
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

public final class LayoutOutfitInteractionPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView outfitLikesCount;

  @NonNull
  public final MaterialTextView outfitMessageCount;

  @NonNull
  public final MaterialTextView outfitReactionsCount;

  /**
   * reaction1Icon, reaction2Icon and reaction3Icon are three separate required views; bind checks
   * each in turn, so a layout holding only two of them fails on the one that is missing.
   */
  @NonNull
  public final ImageView reaction1Icon;

  @NonNull
  public final ImageView reaction2Icon;

  @NonNull
  public final ImageView reaction3Icon;

  /**
   * Kept as a plain View: bind applies no cast, so any widget class under R.id.reactionsClickArea
   * is accepted.
   */
  @NonNull
  public final View reactionsClickArea;

  @NonNull
  public final ImageView shareOutfit;

  /**
   * All eight views are passed positionally; several share a type, so swapping two ImageView
   * arguments at a call site would compile and silently exchange the icons.
   */
  public LayoutOutfitInteractionPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView outfitLikesCount,
      @NonNull MaterialTextView outfitMessageCount,
      @NonNull MaterialTextView outfitReactionsCount, @NonNull ImageView reaction1Icon,
      @NonNull ImageView reaction2Icon, @NonNull ImageView reaction3Icon,
      @NonNull View reactionsClickArea, @NonNull ImageView shareOutfit) {
    this.rootView = rootView;
    this.outfitLikesCount = outfitLikesCount;
    this.outfitMessageCount = outfitMessageCount;
    this.outfitReactionsCount = outfitReactionsCount;
    this.reaction1Icon = reaction1Icon;
    this.reaction2Icon = reaction2Icon;
    this.reaction3Icon = reaction3Icon;
    this.reactionsClickArea = reactionsClickArea;
    this.shareOutfit = shareOutfit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutfitInteractionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutfitInteractionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the panel root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.layout_outfit_interaction_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutfitInteractionPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup; for a tree lacking reaction2Icon and shareOutfit, the
    // break at reaction2Icon leaves id as R.id.reaction2Icon and the later lookups never run.
    missingId: {
      id = R.id.outfitLikesCount;
      MaterialTextView outfitLikesCount =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (outfitLikesCount == null) {
        break missingId;
      }

      id = R.id.outfitMessageCount;
      MaterialTextView outfitMessageCount =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (outfitMessageCount == null) {
        break missingId;
      }

      id = R.id.outfitReactionsCount;
      MaterialTextView outfitReactionsCount =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (outfitReactionsCount == null) {
        break missingId;
      }

      id = R.id.reaction1Icon;
      ImageView reaction1Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reaction1Icon == null) {
        break missingId;
      }

      id = R.id.reaction2Icon;
      ImageView reaction2Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reaction2Icon == null) {
        break missingId;
      }

      id = R.id.reaction3Icon;
      ImageView reaction3Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reaction3Icon == null) {
        break missingId;
      }

      id = R.id.reactionsClickArea;
      // No cast is needed because findChildViewById already returns View.
      View reactionsClickArea = ViewBindings.findChildViewById(rootView, id);
      if (reactionsClickArea == null) {
        break missingId;
      }

      id = R.id.shareOutfit;
      ImageView shareOutfit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareOutfit == null) {
        break missingId;
      }

      return new LayoutOutfitInteractionPanelBinding((ConstraintLayout) rootView, outfitLikesCount,
          outfitMessageCount, outfitReactionsCount, reaction1Icon, reaction2Icon, reaction3Icon,
          reactionsClickArea, shareOutfit);
    }
    // The missing id is turned into its resource name; an id the root's resources do not know
    // raises Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
