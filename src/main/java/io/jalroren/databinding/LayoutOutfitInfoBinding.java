/*
 * Holds typed references to the five children of the layout_outfit_info layout under its
 * ConstraintLayout root: two MaterialTextViews, a TextView, a LinearLayout and an ImageView. Both
 * inflate overloads end in bind, which checks outfitChallengePromotion, outfitDescription,
 * outfitRemixedFrom, outfitRemixedFromContainer and outfitRemixedIcon in that order and throws a
 * NullPointerException naming the first missing id.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class LayoutOutfitInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView outfitChallengePromotion;

  /**
   * A plain TextView unlike its MaterialTextView siblings; since MaterialTextView extends
   * TextView, the cast in bind accepts either class in the layout.
   */
  @NonNull
  public final TextView outfitDescription;

  @NonNull
  public final MaterialTextView outfitRemixedFrom;

  /**
   * bind finds outfitRemixedFrom and outfitRemixedIcon by id anywhere below the root, whether or
   * not they sit inside this container.
   */
  @NonNull
  public final LinearLayout outfitRemixedFromContainer;

  @NonNull
  public final ImageView outfitRemixedIcon;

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

  @NonNull
  public static LayoutOutfitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from a parent; the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutfitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_outfit_info, parent, false);
    // parent must be non-null here; the earlier inflate call used it only to build layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutfitInfoBinding bind(@NonNull View rootView) {
    int id;
    // The label marks the block a break leaves; a break is the only way to reach the error code,
    // because the block otherwise ends in a return.
    missingId: {
      id = R.id.outfitChallengePromotion;
      MaterialTextView outfitChallengePromotion =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (outfitChallengePromotion == null) {
        break missingId;
      }

      id = R.id.outfitDescription;
      TextView outfitDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (outfitDescription == null) {
        break missingId;
      }

      id = R.id.outfitRemixedFrom;
      MaterialTextView outfitRemixedFrom =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (outfitRemixedFrom == null) {
        break missingId;
      }

      id = R.id.outfitRemixedFromContainer;
      LinearLayout outfitRemixedFromContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (outfitRemixedFromContainer == null) {
        break missingId;
      }

      id = R.id.outfitRemixedIcon;
      ImageView outfitRemixedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (outfitRemixedIcon == null) {
        break missingId;
      }

      return new LayoutOutfitInfoBinding((ConstraintLayout) rootView, outfitChallengePromotion,
          outfitDescription, outfitRemixedFrom, outfitRemixedFromContainer, outfitRemixedIcon);
    }
    // id still holds the value written before the failing lookup, for example
    // R.id.outfitRemixedFromContainer when the first three views exist and the container does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
