package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the outfit info block. The remixed-from text and icon sit beside their
 * LinearLayout container, so hiding the container hides both.
 */
public final class LayoutOutfitInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView outfitChallengePromotion;

  @NonNull
  public final TextView outfitDescription;

  @NonNull
  public final MaterialTextView outfitRemixedFrom;

  @NonNull
  public final LinearLayout outfitRemixedFromContainer;

  @NonNull
  public final ImageView outfitRemixedIcon;

  /**
   * Arguments are stored unchecked, and the plain TextView description is mixed with
   * MaterialTextView fields.
   */
  public LayoutOutfitInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView outfitChallengePromotion,
      @NonNull TextView outfitDescription,
      @NonNull MaterialTextView outfitRemixedFrom,
      @NonNull LinearLayout outfitRemixedFromContainer,
      @NonNull ImageView outfitRemixedIcon) {
    this.rootView = rootView;
    this.outfitChallengePromotion = outfitChallengePromotion;
    this.outfitDescription = outfitDescription;
    this.outfitRemixedFrom = outfitRemixedFrom;
    this.outfitRemixedFromContainer = outfitRemixedFromContainer;
    this.outfitRemixedIcon = outfitRemixedIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
