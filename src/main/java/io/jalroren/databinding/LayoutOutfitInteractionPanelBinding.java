package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the interaction panel. It has exactly three reaction icon slots, reaction1 to
 * reaction3, plus reactionsClickArea, a plain View used as a separate touch target.
 */
public final class LayoutOutfitInteractionPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView outfitLikesCount;

  @NonNull
  public final MaterialTextView outfitMessageCount;

  @NonNull
  public final MaterialTextView outfitReactionsCount;

  @NonNull
  public final ImageView reaction1Icon;

  @NonNull
  public final ImageView reaction2Icon;

  @NonNull
  public final ImageView reaction3Icon;

  @NonNull
  public final View reactionsClickArea;

  @NonNull
  public final ImageView shareOutfit;

  /**
   * Takes nine views. The reaction icons are ordered 1, 2, 3 in both parameters and fields, so
   * swapping arguments silently swaps icons.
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
}
