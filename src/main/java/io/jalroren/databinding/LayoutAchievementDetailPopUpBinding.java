package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the achievement detail pop-up. Every field is set once in the constructor and
 * never reassigned, so a binding always points at the same views it was built with.
 */
public final class LayoutAchievementDetailPopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline BottomGuideline;

  @NonNull
  public final TextView achievementDescription;

  @NonNull
  public final ImageView achievementImage;

  @NonNull
  public final TextView achievementRules;

  @NonNull
  public final TextView achievementTitle;

  @NonNull
  public final Guideline descriptionTopGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MaterialButton gotItBtn;

  @NonNull
  public final Guideline imageBottomGuideline;

  @NonNull
  public final Guideline rulesTopGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline titleTopGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Expects the root and all children to come from one inflated layout. Nothing here checks for
   * null, so a caller must supply every view.
   */
  public LayoutAchievementDetailPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline BottomGuideline, @NonNull TextView achievementDescription,
      @NonNull ImageView achievementImage, @NonNull TextView achievementRules,
      @NonNull TextView achievementTitle, @NonNull Guideline descriptionTopGuideline,
      @NonNull Guideline endGuideline, @NonNull MaterialButton gotItBtn,
      @NonNull Guideline imageBottomGuideline, @NonNull Guideline rulesTopGuideline,
      @NonNull Guideline startGuideline, @NonNull Guideline titleTopGuideline,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.BottomGuideline = BottomGuideline;
    this.achievementDescription = achievementDescription;
    this.achievementImage = achievementImage;
    this.achievementRules = achievementRules;
    this.achievementTitle = achievementTitle;
    this.descriptionTopGuideline = descriptionTopGuideline;
    this.endGuideline = endGuideline;
    this.gotItBtn = gotItBtn;
    this.imageBottomGuideline = imageBottomGuideline;
    this.rulesTopGuideline = rulesTopGuideline;
    this.startGuideline = startGuideline;
    this.titleTopGuideline = titleTopGuideline;
    this.topGuideline = topGuideline;
  }

  /**
   * The return type is widened to View here, so callers that need the ConstraintLayout must cast.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
