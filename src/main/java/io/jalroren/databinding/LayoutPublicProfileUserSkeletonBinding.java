package io.jalroren.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import io.jalroren.base.utils.shimmer.image.ShimmerImageView;

/**
 * Skeleton counterpart of the public profile user layout. Some guideline names match fields in
 * LayoutPublicProfileUserBinding, but these are separate Guideline instances in a separate
 * binding.
 */
public final class LayoutPublicProfileUserSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerImageView aboutMeSkeleton;

  @NonNull
  public final Guideline achievementsEndGuideLine;

  @NonNull
  public final Guideline achievementsStartGuideLine;

  @NonNull
  public final Guideline bannerBottomGuideline;

  @NonNull
  public final ConstraintLayout counterSkeletons;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Guideline sliderEndGuideLine;

  @NonNull
  public final ShimmerImageView sliderEndSkeleton;

  @NonNull
  public final ShimmerImageView sliderSkeleton;

  @NonNull
  public final ShimmerImageView socialLinksListSkeleton;

  @NonNull
  public final ConstraintLayout statusSkeletonContainer;

  @NonNull
  public final Guideline statusStartGuideLine;

  @NonNull
  public final ShimmerImageView thumbSkeleton;

  @NonNull
  public final ShimmerImageView titleSkeleton;

  @NonNull
  public final ShimmerImageView userAvatarSkeleton;

  @NonNull
  public final CardView userStatusSkeletonsContainer;

  /**
   * All 16 view arguments are required and stored unchanged. Many share the ShimmerImageView or
   * Guideline type, so argument order alone decides which field gets which view.
   */
  public LayoutPublicProfileUserSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerImageView aboutMeSkeleton, @NonNull Guideline achievementsEndGuideLine,
      @NonNull Guideline achievementsStartGuideLine, @NonNull Guideline bannerBottomGuideline,
      @NonNull ConstraintLayout counterSkeletons, @NonNull Guideline middleGuideline,
      @NonNull Guideline sliderEndGuideLine, @NonNull ShimmerImageView sliderEndSkeleton,
      @NonNull ShimmerImageView sliderSkeleton, @NonNull ShimmerImageView socialLinksListSkeleton,
      @NonNull ConstraintLayout statusSkeletonContainer, @NonNull Guideline statusStartGuideLine,
      @NonNull ShimmerImageView thumbSkeleton, @NonNull ShimmerImageView titleSkeleton,
      @NonNull ShimmerImageView userAvatarSkeleton,
      @NonNull CardView userStatusSkeletonsContainer) {
    this.rootView = rootView;
    this.aboutMeSkeleton = aboutMeSkeleton;
    this.achievementsEndGuideLine = achievementsEndGuideLine;
    this.achievementsStartGuideLine = achievementsStartGuideLine;
    this.bannerBottomGuideline = bannerBottomGuideline;
    this.counterSkeletons = counterSkeletons;
    this.middleGuideline = middleGuideline;
    this.sliderEndGuideLine = sliderEndGuideLine;
    this.sliderEndSkeleton = sliderEndSkeleton;
    this.sliderSkeleton = sliderSkeleton;
    this.socialLinksListSkeleton = socialLinksListSkeleton;
    this.statusSkeletonContainer = statusSkeletonContainer;
    this.statusStartGuideLine = statusStartGuideLine;
    this.thumbSkeleton = thumbSkeleton;
    this.titleSkeleton = titleSkeleton;
    this.userAvatarSkeleton = userAvatarSkeleton;
    this.userStatusSkeletonsContainer = userStatusSkeletonsContainer;
  }

  /**
   * Returns the ConstraintLayout root directly, with no cast needed by callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
