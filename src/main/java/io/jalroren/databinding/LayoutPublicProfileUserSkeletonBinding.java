/*
 * Binds the skeleton version of the public profile user layout: a ConstraintLayout root with
 * sixteen children, which are shimmer image views, guidelines and their containers. The code uses
 * it on its own through inflate or bind, or as the nested skeleton binding of the profile
 * container. bind resolves each child in a fixed order, casts it to its field's type and passes
 * the results by position to the constructor. The first id it cannot find ends binding with an
 * exception. Several ids, such as the achievements and slider guidelines, also appear in the
 * content layout. Each binding searches only below its own root, so the two lookups stay apart.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;
import io.jalroren.base.utils.shimmer.image.ShimmerImageView;

/**
 * All fields are final and set once. A new inflation needs a new instance, because this one keeps
 * pointing at the old views.
 */
public final class LayoutPublicProfileUserSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ShimmerImageView comes from the shimmer image utilities package. The view with this id must be
   * that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final ShimmerImageView aboutMeSkeleton;

  @NonNull
  public final Guideline achievementsEndGuideLine;

  @NonNull
  public final Guideline achievementsStartGuideLine;

  @NonNull
  public final Guideline bannerBottomGuideline;

  /**
   * A ConstraintLayout nested under the root, exposed separately from rootView.
   */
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

  /**
   * A CardView holding part of the skeleton. bind checks only that it exists and has this type,
   * not what it contains.
   */
  @NonNull
  public final CardView userStatusSkeletonsContainer;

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
   * Declares ConstraintLayout instead of View, so callers can use layout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublicProfileUserSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublicProfileUserSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and the view is not attached here.
    View root = inflater.inflate(R.layout.layout_public_profile_user_skeleton, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublicProfileUserSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block and skips the rest. The exception below then
    // names the id assigned just before that lookup, which is the earliest missing view in this
    // order.
    missingId: {
      id = R.id.aboutMeSkeleton;
      // The cast checks the type at once. A view with the right id but the wrong class throws
      // ClassCastException, not the missing-view exception.
      ShimmerImageView aboutMeSkeleton =
          (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (aboutMeSkeleton == null) {
        break missingId;
      }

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
      // This container is found by searching from rootView, like the other children. Being a
      // ConstraintLayout, it could also hold views looked up here.
      ConstraintLayout counterSkeletons =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (counterSkeletons == null) {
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

      id = R.id.statusSkeletonContainer;
      ConstraintLayout statusSkeletonContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusSkeletonContainer == null) {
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

      id = R.id.userStatusSkeletonsContainer;
      CardView userStatusSkeletonsContainer =
          (CardView) ViewBindings.findChildViewById(rootView, id);
      if (userStatusSkeletonsContainer == null) {
        break missingId;
      }

      // The sixteen children go in by position. Seven are ShimmerImageViews and six are
      // Guidelines, so two of the same type can be swapped without a compile error. The order must
      // match the constructor.
      return new LayoutPublicProfileUserSkeletonBinding((ConstraintLayout) rootView,
          aboutMeSkeleton, achievementsEndGuideLine, achievementsStartGuideLine,
          bannerBottomGuideline, counterSkeletons, middleGuideline, sliderEndGuideLine,
          sliderEndSkeleton, sliderSkeleton, socialLinksListSkeleton, statusSkeletonContainer,
          statusStartGuideLine, thumbSkeleton, titleSkeleton, userAvatarSkeleton,
          userStatusSkeletonsContainer);
    }
    // The message shows the missing view's package:type/entry name instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
