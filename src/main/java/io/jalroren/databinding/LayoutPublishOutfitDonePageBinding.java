/*
 * Gives typed access to the publish-done page: a ConstraintLayout root with twelve children, among
 * them a preview image, a share button, point texts, a status icon and a linear progress
 * indicator. inflate builds the tree and calls bind. bind looks up each child by id in a fixed
 * order, casts it and passes everything by position to the constructor. A missing id ends binding
 * with an exception that names it.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.jalroren.R;

/**
 * The fields are final and tied to one inflated tree. Re-inflating the layout needs a new
 * instance.
 */
public final class LayoutPublishOutfitDonePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView publishOutfitDonePreview;

  @NonNull
  public final MaterialButton publishOutfitShareButton;

  /**
   * A nested ConstraintLayout around the share area, exposed separately from the button field.
   */
  @NonNull
  public final ConstraintLayout publishOutfitShareButtonContainer;

  @NonNull
  public final ConstraintLayout publishOutfitStatusSliderContainer;

  @NonNull
  public final TextView publishOutfitToNextLevelPoints;

  @NonNull
  public final TextView publishOutfitToNextLevelPointsValue;

  @NonNull
  public final TextView publishOutfitUserPlusPoints;

  @NonNull
  public final TextView publishOutfitUserPlusPointsText;

  @NonNull
  public final ImageView publishOutfitUserStatusIcon;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Typed as the Material LinearProgressIndicator. The layout view with this id must be one, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearProgressIndicator userPointsProgressBar;

  public LayoutPublishOutfitDonePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull ImageView publishOutfitDonePreview,
      @NonNull MaterialButton publishOutfitShareButton,
      @NonNull ConstraintLayout publishOutfitShareButtonContainer,
      @NonNull ConstraintLayout publishOutfitStatusSliderContainer,
      @NonNull TextView publishOutfitToNextLevelPoints,
      @NonNull TextView publishOutfitToNextLevelPointsValue,
      @NonNull TextView publishOutfitUserPlusPoints,
      @NonNull TextView publishOutfitUserPlusPointsText,
      @NonNull ImageView publishOutfitUserStatusIcon, @NonNull Guideline startGuideline,
      @NonNull LinearProgressIndicator userPointsProgressBar) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.publishOutfitDonePreview = publishOutfitDonePreview;
    this.publishOutfitShareButton = publishOutfitShareButton;
    this.publishOutfitShareButtonContainer = publishOutfitShareButtonContainer;
    this.publishOutfitStatusSliderContainer = publishOutfitStatusSliderContainer;
    this.publishOutfitToNextLevelPoints = publishOutfitToNextLevelPoints;
    this.publishOutfitToNextLevelPointsValue = publishOutfitToNextLevelPointsValue;
    this.publishOutfitUserPlusPoints = publishOutfitUserPlusPoints;
    this.publishOutfitUserPlusPointsText = publishOutfitUserPlusPointsText;
    this.publishOutfitUserStatusIcon = publishOutfitUserStatusIcon;
    this.startGuideline = startGuideline;
    this.userPointsProgressBar = userPointsProgressBar;
  }

  /**
   * This override is declared as View, unlike bindings that declare ConstraintLayout. Callers must
   * cast the result to reach layout methods, even though it is always the ConstraintLayout bind
   * cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishOutfitDonePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishOutfitDonePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false takes the parent's layout parameters but leaves attaching to
    // the next step.
    View root = inflater.inflate(R.layout.layout_publish_outfit_done_page, parent, false);
    // Attaching needs a non-null parent. The one-argument inflate passes false, so it never gets
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishOutfitDonePageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits either by the return at its end or by a break. A break skips the
    // remaining lookups, so at most one missing view is reported.
    missingId: {
      id = R.id.endGuideline;
      // id is set before each search, so after a break it still names the view that was not found.
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.publishOutfitDonePreview;
      ImageView publishOutfitDonePreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitDonePreview == null) {
        break missingId;
      }

      id = R.id.publishOutfitShareButton;
      MaterialButton publishOutfitShareButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitShareButton == null) {
        break missingId;
      }

      id = R.id.publishOutfitShareButtonContainer;
      ConstraintLayout publishOutfitShareButtonContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitShareButtonContainer == null) {
        break missingId;
      }

      id = R.id.publishOutfitStatusSliderContainer;
      ConstraintLayout publishOutfitStatusSliderContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitStatusSliderContainer == null) {
        break missingId;
      }

      id = R.id.publishOutfitToNextLevelPoints;
      TextView publishOutfitToNextLevelPoints =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitToNextLevelPoints == null) {
        break missingId;
      }

      id = R.id.publishOutfitToNextLevelPointsValue;
      TextView publishOutfitToNextLevelPointsValue =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitToNextLevelPointsValue == null) {
        break missingId;
      }

      id = R.id.publishOutfitUserPlusPoints;
      TextView publishOutfitUserPlusPoints =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitUserPlusPoints == null) {
        break missingId;
      }

      id = R.id.publishOutfitUserPlusPointsText;
      TextView publishOutfitUserPlusPointsText =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitUserPlusPointsText == null) {
        break missingId;
      }

      id = R.id.publishOutfitUserStatusIcon;
      ImageView publishOutfitUserStatusIcon =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitUserStatusIcon == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.userPointsProgressBar;
      // A view found under this id that is not a LinearProgressIndicator fails this cast with
      // ClassCastException, not with the missing-view exception.
      LinearProgressIndicator userPointsProgressBar =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (userPointsProgressBar == null) {
        break missingId;
      }

      // Passed by position: four TextViews, two ImageViews, two ConstraintLayouts and two
      // Guidelines share types. A swapped pair of the same type would compile, so the order must
      // follow the constructor.
      return new LayoutPublishOutfitDonePageBinding((ConstraintLayout) rootView, endGuideline,
          publishOutfitDonePreview, publishOutfitShareButton, publishOutfitShareButtonContainer,
          publishOutfitStatusSliderContainer, publishOutfitToNextLevelPoints,
          publishOutfitToNextLevelPointsValue, publishOutfitUserPlusPoints,
          publishOutfitUserPlusPointsText, publishOutfitUserStatusIcon, startGuideline,
          userPointsProgressBar);
    }
    // For example, if R.id.userPointsProgressBar is absent, the message ends with that resource's
    // package:id/userPointsProgressBar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
