package io.jalroren.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the tags publish page: four ChipGroups (age, events, season, style), each with a
 * label, and sub-labels for events and style only.
 */
public final class LayoutPublishOutfitTagsPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Several ChipGroup and MaterialTextView parameters sit side by side, so their order must match
   * the fields, such as age group before age label.
   */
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
   * Returns the root as a ConstraintLayout, with no cast needed by callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
