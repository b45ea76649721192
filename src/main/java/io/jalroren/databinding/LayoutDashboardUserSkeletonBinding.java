package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import io.jalroren.base.utils.shimmer.image.ShimmerImageView;

/**
 * Placeholder version of the dashboard user section; it reuses the same guideline names so its
 * layout can mirror the real section.
 */
public final class LayoutDashboardUserSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline achievementsEndGuideLine;

  @NonNull
  public final Guideline achievementsStartGuideLine;

  @NonNull
  public final Guideline bannerBottomGuideline;

  /**
   * This is a container, not a shimmer view, so it groups the counter placeholders under one view.
   */
  @NonNull
  public final ConstraintLayout counterSkeletons;

  @NonNull
  public final ShimmerImageView dashboardAboutMeSkeleton;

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
  public final Guideline statusStartGuideLine;

  @NonNull
  public final ShimmerImageView thumbSkeleton;

  @NonNull
  public final ShimmerImageView titleSkeleton;

  @NonNull
  public final ShimmerImageView userAvatarSkeleton;

  /**
   * The banner placeholder is a plain ImageView, unlike the other placeholders, so
   * shimmer-specific calls do not apply to it.
   */
  @NonNull
  public final ImageView userBannerSkeleton;

  /**
   * The singular and plural container names refer to two different views, a ConstraintLayout and a
   * CardView.
   */
  @NonNull
  public final ConstraintLayout userStatusSkeletonContainer;

  @NonNull
  public final CardView userStatusSkeletonsContainer;

  /**
   * Root first, then the views in alphabetical order; both containers come last.
   */
  public LayoutDashboardUserSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline achievementsEndGuideLine, @NonNull Guideline achievementsStartGuideLine,
      @NonNull Guideline bannerBottomGuideline, @NonNull ConstraintLayout counterSkeletons,
      @NonNull ShimmerImageView dashboardAboutMeSkeleton, @NonNull Guideline middleGuideline,
      @NonNull Guideline sliderEndGuideLine, @NonNull ShimmerImageView sliderEndSkeleton,
      @NonNull ShimmerImageView sliderSkeleton, @NonNull ShimmerImageView socialLinksListSkeleton,
      @NonNull Guideline statusStartGuideLine, @NonNull ShimmerImageView thumbSkeleton,
      @NonNull ShimmerImageView titleSkeleton, @NonNull ShimmerImageView userAvatarSkeleton,
      @NonNull ImageView userBannerSkeleton,
      @NonNull ConstraintLayout userStatusSkeletonContainer,
      @NonNull CardView userStatusSkeletonsContainer) {
    this.rootView = rootView;
    this.achievementsEndGuideLine = achievementsEndGuideLine;
    this.achievementsStartGuideLine = achievementsStartGuideLine;
    this.bannerBottomGuideline = bannerBottomGuideline;
    this.counterSkeletons = counterSkeletons;
    this.dashboardAboutMeSkeleton = dashboardAboutMeSkeleton;
    this.middleGuideline = middleGuideline;
    this.sliderEndGuideLine = sliderEndGuideLine;
    this.sliderEndSkeleton = sliderEndSkeleton;
    this.sliderSkeleton = sliderSkeleton;
    this.socialLinksListSkeleton = socialLinksListSkeleton;
    this.statusStartGuideLine = statusStartGuideLine;
    this.thumbSkeleton = thumbSkeleton;
    this.titleSkeleton = titleSkeleton;
    this.userAvatarSkeleton = userAvatarSkeleton;
    this.userBannerSkeleton = userBannerSkeleton;
    this.userStatusSkeletonContainer = userStatusSkeletonContainer;
    this.userStatusSkeletonsContainer = userStatusSkeletonsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
