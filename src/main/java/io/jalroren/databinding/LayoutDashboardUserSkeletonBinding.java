/*
 * Binds layout_dashboard_user_skeleton, a ConstraintLayout whose 17 required children are six
 * Guidelines, seven ShimmerImageViews, an ImageView, two ConstraintLayouts and a CardView. inflate
 * builds the tree and bind resolves the ids one by one, throwing a NullPointerException that names
 * the first one missing; a returned binding has every field non-null. The six guideline ids are
 * the same R.id constants that LayoutDashboardUserBinding resolves in its own layout.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;
import io.jalroren.base.utils.shimmer.image.ShimmerImageView;

public final class LayoutDashboardUserSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines take part in positioning a ConstraintLayout's children and draw nothing; this
   * binding only holds them.
   */
  @NonNull
  public final Guideline achievementsEndGuideLine;

  @NonNull
  public final Guideline achievementsStartGuideLine;

  @NonNull
  public final Guideline bannerBottomGuideline;

  /**
   * A nested ConstraintLayout; the binding holds only the container, so views inside it that bind
   * does not look up have no field here.
   */
  @NonNull
  public final ConstraintLayout counterSkeletons;

  /**
   * ShimmerImageView is a project class; the cast in bind requires the view under this id to be
   * that class or a subclass.
   */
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
   * Typed as ImageView rather than ShimmerImageView, so bind accepts any ImageView under this id.
   */
  @NonNull
  public final ImageView userBannerSkeleton;

  @NonNull
  public final ConstraintLayout userStatusSkeletonContainer;

  /**
   * userStatusSkeletonContainer is a ConstraintLayout while userStatusSkeletonsContainer,
   * differing by one letter, is a CardView; bind casts each to its own type.
   */
  @NonNull
  public final CardView userStatusSkeletonsContainer;

  /**
   * Eighteen arguments: the root, then the 17 children in bind's lookup order; same-typed
   * neighbours such as the seven ShimmerImageViews could be swapped without a compile error.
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


  @NonNull
  public static LayoutDashboardUserSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardUserSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only for the root's layout params; attachment happens solely
    // through addView below.
    View root = inflater.inflate(R.layout.layout_dashboard_user_skeleton, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; attachToParent true with parent null throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardUserSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves it on the failing id; the return
    // inside the block is the only way out without throwing.
    missingId: {
      id = R.id.achievementsEndGuideLine;
      Guideline achievementsEndGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (achievementsEndGuideLine == null) {
        break missingId;
      }

      id = R.id.achievementsStartGuideLine;
      Guideline achievementsStartGuideLine =
          (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (achievementsStartGuideLine == null) {
        break missingId;
      }

      id = R.id.bannerBottomGuideline;
      Guideline bannerBottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bannerBottomGuideline == null) {
        break missingId;
      }

      id = R.id.counterSkeletons;
      // The nested container is matched by searching below rootView; the root itself is never a
      // match.
      ConstraintLayout counterSkeletons =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (counterSkeletons == null) {
        break missingId;
      }

      id = R.id.dashboardAboutMeSkeleton;
      // A view with this id that is not a ShimmerImageView throws ClassCastException here, ahead
      // of the null check.
      ShimmerImageView dashboardAboutMeSkeleton =
          (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardAboutMeSkeleton == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.sliderEndGuideLine;
      Guideline sliderEndGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (sliderEndGuideLine == null) {
        break missingId;
      }

      id = R.id.sliderEndSkeleton;
      ShimmerImageView sliderEndSkeleton =
          (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (sliderEndSkeleton == null) {
        break missingId;
      }

      // If more than one view shares this id, the first one reached by the depth-first search
      // below rootView is the one bound.
      id = R.id.sliderSkeleton;
      ShimmerImageView sliderSkeleton =
          (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (sliderSkeleton == null) {
        break missingId;
      }

      id = R.id.socialLinksListSkeleton;
      ShimmerImageView socialLinksListSkeleton =
          (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (socialLinksListSkeleton == null) {
        break missingId;
      }

      id = R.id.statusStartGuideLine;
      Guideline statusStartGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (statusStartGuideLine == null) {
        break missingId;
      }

      id = R.id.thumbSkeleton;
      ShimmerImageView thumbSkeleton =
          (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbSkeleton == null) {
        break missingId;
      }

      id = R.id.titleSkeleton;
      ShimmerImageView titleSkeleton =
          (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleSkeleton == null) {
        break missingId;
      }

      id = R.id.userAvatarSkeleton;
      ShimmerImageView userAvatarSkeleton =
          (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatarSkeleton == null) {
        break missingId;
      }

      id = R.id.userBannerSkeleton;
      // Only cast to ImageView, matching the field type.
      ImageView userBannerSkeleton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userBannerSkeleton == null) {
        break missingId;
      }

      id = R.id.userStatusSkeletonContainer;
      ConstraintLayout userStatusSkeletonContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userStatusSkeletonContainer == null) {
        break missingId;
      }

      id = R.id.userStatusSkeletonsContainer;
      CardView userStatusSkeletonsContainer =
          (CardView) ViewBindings.findChildViewById(rootView, id);
      if (userStatusSkeletonsContainer == null) {
        break missingId;
      }

      // All 17 children resolved; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new LayoutDashboardUserSkeletonBinding((ConstraintLayout) rootView,
          achievementsEndGuideLine, achievementsStartGuideLine, bannerBottomGuideline,
          counterSkeletons, dashboardAboutMeSkeleton, middleGuideline, sliderEndGuideLine,
          sliderEndSkeleton, sliderSkeleton, socialLinksListSkeleton, statusStartGuideLine,
          thumbSkeleton, titleSkeleton, userAvatarSkeleton, userBannerSkeleton,
          userStatusSkeletonContainer, userStatusSkeletonsContainer);
    }
    // Example: with thumbSkeleton and titleSkeleton both absent, the search stops at
    // R.id.thumbSkeleton and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
