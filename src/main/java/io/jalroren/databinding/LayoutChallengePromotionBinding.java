/*
 * Connects the challenge promotion layout to typed view fields. Inflate turns the layout resource
 * into a view tree, and bind looks up each required child by id, failing at once if any is absent.
 * The resulting object only holds the found views and the LinearLayout root, so callers set text,
 * images and click handlers through its fields.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

/**
 * Wraps the challenge badge's balloon: its image, message, release date, countdown and close button.
 */
public final class LayoutChallengePromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageWrapper;

  @NonNull
  public final TextView releaseDate;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView timeRemaining;

  public LayoutChallengePromotionBinding(@NonNull LinearLayout rootView, @NonNull Button closeBtn,
      @NonNull ImageView image, @NonNull FrameLayout imageWrapper, @NonNull TextView releaseDate,
      @NonNull TextView textMessage, @NonNull TextView timeRemaining) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.image = image;
    this.imageWrapper = imageWrapper;
    this.releaseDate = releaseDate;
    this.textMessage = textMessage;
    this.timeRemaining = timeRemaining;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChallengePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so layout params declared on the XML root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToParent as false and adds the view afterwards, so root is the
    // inflated layout itself rather than the parent that inflate returns when attaching. Parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_challenge_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengePromotionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of the labelled block therefore
    // leaves id on the first missing view, and that view's resource name goes into the exception.
    missingId: {
      id = R.id.closeBtn;
      Button closeBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.imageWrapper;
      FrameLayout imageWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageWrapper == null) {
        break missingId;
      }
      id = R.id.releaseDate;
      TextView releaseDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (releaseDate == null) {
        break missingId;
      }
      id = R.id.textMessage;
      TextView textMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }
      id = R.id.timeRemaining;
      TextView timeRemaining = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeRemaining == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, because any other view type fails this cast with
      // ClassCastException.
      return new LayoutChallengePromotionBinding((LinearLayout) rootView, closeBtn, image,
          imageWrapper, releaseDate, textMessage, timeRemaining);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
