/*
 * Gives typed access to the outfit tags page: a ConstraintLayout root with four chip groups and
 * six MaterialTextView labels. inflate builds the tree and calls bind. bind looks up each child in
 * a fixed order, casts it and passes everything by position to the constructor. The first id it
 * cannot find stops binding with an exception that names it.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

/**
 * The fields are final and refer to one inflated tree for the life of the instance.
 */
public final class LayoutPublishOutfitTagsPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material ChipGroup. bind checks that the view with this id exists and has this type, but not
   * what chips it holds.
   */
  @NonNull
  public final ChipGroup publishOutfitAge;

  @NonNull
  public final MaterialTextView publishOutfitAgeLabel;

  @NonNull
  public final MaterialTextView publishOutfitEventLabel;

  @NonNull
  public final MaterialTextView publishOutfitEventSubLabel;

  @NonNull
  public final ChipGroup publishOutfitEvents;

  @NonNull
  public final ChipGroup publishOutfitSeason;

  @NonNull
  public final MaterialTextView publishOutfitSeasonLabel;

  @NonNull
  public final ChipGroup publishOutfitStyle;

  @NonNull
  public final MaterialTextView publishOutfitStyleLabel;

  @NonNull
  public final MaterialTextView publishOutfitStyleSubLabel;

  public LayoutPublishOutfitTagsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup publishOutfitAge, @NonNull MaterialTextView publishOutfitAgeLabel,
      @NonNull MaterialTextView publishOutfitEventLabel,
      @NonNull MaterialTextView publishOutfitEventSubLabel,
      @NonNull ChipGroup publishOutfitEvents, @NonNull ChipGroup publishOutfitSeason,
      @NonNull MaterialTextView publishOutfitSeasonLabel, @NonNull ChipGroup publishOutfitStyle,
      @NonNull MaterialTextView publishOutfitStyleLabel,
      @NonNull MaterialTextView publishOutfitStyleSubLabel) {
    this.rootView = rootView;
    this.publishOutfitAge = publishOutfitAge;
    this.publishOutfitAgeLabel = publishOutfitAgeLabel;
    this.publishOutfitEventLabel = publishOutfitEventLabel;
    this.publishOutfitEventSubLabel = publishOutfitEventSubLabel;
    this.publishOutfitEvents = publishOutfitEvents;
    this.publishOutfitSeason = publishOutfitSeason;
    this.publishOutfitSeasonLabel = publishOutfitSeasonLabel;
    this.publishOutfitStyle = publishOutfitStyle;
    this.publishOutfitStyleLabel = publishOutfitStyleLabel;
    this.publishOutfitStyleSubLabel = publishOutfitStyleSubLabel;
  }

  /**
   * Declared as ConstraintLayout, so callers can use layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishOutfitTagsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishOutfitTagsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false takes the parent's layout parameters while leaving the view
    // detached.
    View root = inflater.inflate(R.layout.layout_publish_outfit_tags_page, parent, false);
    // Attaching requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishOutfitTagsPageBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block and skips all later searches. Only the first
    // missing view in this order is reported.
    missingId: {
      id = R.id.publishOutfitAge;
      // The cast runs at once. A view with this id that is not a ChipGroup throws
      // ClassCastException instead of the missing-view exception.
      ChipGroup publishOutfitAge = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitAge == null) {
        break missingId;
      }

      id = R.id.publishOutfitAgeLabel;
      MaterialTextView publishOutfitAgeLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitAgeLabel == null) {
        break missingId;
      }

      id = R.id.publishOutfitEventLabel;
      MaterialTextView publishOutfitEventLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitEventLabel == null) {
        break missingId;
      }

      id = R.id.publishOutfitEventSubLabel;
      MaterialTextView publishOutfitEventSubLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitEventSubLabel == null) {
        break missingId;
      }

      id = R.id.publishOutfitEvents;
      ChipGroup publishOutfitEvents = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitEvents == null) {
        break missingId;
      }

      id = R.id.publishOutfitSeason;
      ChipGroup publishOutfitSeason = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitSeason == null) {
        break missingId;
      }

      id = R.id.publishOutfitSeasonLabel;
      MaterialTextView publishOutfitSeasonLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitSeasonLabel == null) {
        break missingId;
      }

      id = R.id.publishOutfitStyle;
      ChipGroup publishOutfitStyle = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitStyle == null) {
        break missingId;
      }

      id = R.id.publishOutfitStyleLabel;
      MaterialTextView publishOutfitStyleLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitStyleLabel == null) {
        break missingId;
      }

      id = R.id.publishOutfitStyleSubLabel;
      MaterialTextView publishOutfitStyleSubLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitStyleSubLabel == null) {
        break missingId;
      }

      // The ten children go in by position. Four ChipGroups and six MaterialTextViews share types,
      // so swapping two of the same type compiles without error. The order must match the
      // constructor.
      return new LayoutPublishOutfitTagsPageBinding((ConstraintLayout) rootView, publishOutfitAge,
          publishOutfitAgeLabel, publishOutfitEventLabel, publishOutfitEventSubLabel,
          publishOutfitEvents, publishOutfitSeason, publishOutfitSeasonLabel, publishOutfitStyle,
          publishOutfitStyleLabel, publishOutfitStyleSubLabel);
    }
    // For example, if R.id.publishOutfitSeason is absent, id still holds it here, and the message
    // ends with that resource's package:id/publishOutfitSeason name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
