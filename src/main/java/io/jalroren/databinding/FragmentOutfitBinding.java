package io.jalroren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.base.utils.shimmer.image.ShimmerImageView;
import io.jalroren.customViews.SafeImageView;

/**
 * Holds the outfit page views; several fields are nested bindings for included layouts, so their
 * views are reached through the nested binding rather than directly.
 */
public final class FragmentOutfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * OutfitFragment is a separate field from rootView, even though both are typed ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout OutfitFragment;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * noSkeletonGroup and skeletonGroup are separate Group widgets, so showing one never hides the
   * other; code that switches between skeleton and loaded content has to set both.
   */
  @NonNull
  public final Group noSkeletonGroup;

  @NonNull
  public final AppBarLayout outfitAppbar;

  @NonNull
  public final View outfitCommentAreaDivider;

  @NonNull
  public final View outfitCommentAreaDividerSkeleton;

  /**
   * Each real section, such as the comments area and user info, has a matching skeleton binding
   * that is a distinct object, so filling one leaves its skeleton untouched.
   */
  @NonNull
  public final LayoutOutfitCommentAreaBinding outfitCommentsArea;

  @NonNull
  public final LayoutOutfitCommentAreaSkeletonBinding outfitCommentsAreaSkeleton;

  @NonNull
  public final CoordinatorLayout outfitContentContainer;

  @NonNull
  public final SafeImageView outfitImage;

  @NonNull
  public final LayoutOutfitInfoBinding outfitInfo;

  @NonNull
  public final LayoutOutfitInteractionPanelBinding outfitInteractionPanel;

  @NonNull
  public final LayoutOutfitItemsBinding outfitItemsContainer;

  @NonNull
  public final ConstraintLayout outfitProgressBar;

  @NonNull
  public final MaterialButton outfitRemixButton;

  @NonNull
  public final LayoutOutfitToolbarBinding outfitToolbar;

  @NonNull
  public final LayoutOutfitUserInfoBinding outfitUserInfo;

  @NonNull
  public final LayoutOutfitUserInfoSkeletonBinding outfitUserInfoSkeleton;

  @NonNull
  public final MaterialTextView relatedOutfitsTitle;

  @NonNull
  public final LinearLayout relatedOutfitsTitleContainer;

  @NonNull
  public final FrameLayout similarOutfitsContainer;

  @NonNull
  public final RecyclerView similarOutfitsList;

  @NonNull
  public final ShimmerImageView similarOutfitsListSkeleton;

  @NonNull
  public final Group skeletonGroup;

  /**
   * Parameter order must match the field list exactly; many arguments share a type, such as the
   * ConstraintLayout and View ones, so a swapped argument still compiles but binds the wrong view.
   */
  public FragmentOutfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout OutfitFragment, @NonNull ConstraintLayout contentContainer,
      @NonNull Group noSkeletonGroup, @NonNull AppBarLayout outfitAppbar,
      @NonNull View outfitCommentAreaDivider, @NonNull View outfitCommentAreaDividerSkeleton,
      @NonNull LayoutOutfitCommentAreaBinding outfitCommentsArea,
      @NonNull LayoutOutfitCommentAreaSkeletonBinding outfitCommentsAreaSkeleton,
      @NonNull CoordinatorLayout outfitContentContainer, @NonNull SafeImageView outfitImage,
      @NonNull LayoutOutfitInfoBinding outfitInfo,
      @NonNull LayoutOutfitInteractionPanelBinding outfitInteractionPanel,
      @NonNull LayoutOutfitItemsBinding outfitItemsContainer,
      @NonNull ConstraintLayout outfitProgressBar, @NonNull MaterialButton outfitRemixButton,
      @NonNull LayoutOutfitToolbarBinding outfitToolbar,
      @NonNull LayoutOutfitUserInfoBinding outfitUserInfo,
      @NonNull LayoutOutfitUserInfoSkeletonBinding outfitUserInfoSkeleton,
      @NonNull MaterialTextView relatedOutfitsTitle,
      @NonNull LinearLayout relatedOutfitsTitleContainer,
      @NonNull FrameLayout similarOutfitsContainer, @NonNull RecyclerView similarOutfitsList,
      @NonNull ShimmerImageView similarOutfitsListSkeleton, @NonNull Group skeletonGroup) {
    this.rootView = rootView;
    this.OutfitFragment = OutfitFragment;
    this.contentContainer = contentContainer;
    this.noSkeletonGroup = noSkeletonGroup;
    this.outfitAppbar = outfitAppbar;
    this.outfitCommentAreaDivider = outfitCommentAreaDivider;
    this.outfitCommentAreaDividerSkeleton = outfitCommentAreaDividerSkeleton;
    this.outfitCommentsArea = outfitCommentsArea;
    this.outfitCommentsAreaSkeleton = outfitCommentsAreaSkeleton;
    this.outfitContentContainer = outfitContentContainer;
    this.outfitImage = outfitImage;
    this.outfitInfo = outfitInfo;
    this.outfitInteractionPanel = outfitInteractionPanel;
    this.outfitItemsContainer = outfitItemsContainer;
    this.outfitProgressBar = outfitProgressBar;
    this.outfitRemixButton = outfitRemixButton;
    this.outfitToolbar = outfitToolbar;
    this.outfitUserInfo = outfitUserInfo;
    this.outfitUserInfoSkeleton = outfitUserInfoSkeleton;
    this.relatedOutfitsTitle = relatedOutfitsTitle;
    this.relatedOutfitsTitleContainer = relatedOutfitsTitleContainer;
    this.similarOutfitsContainer = similarOutfitsContainer;
    this.similarOutfitsList = similarOutfitsList;
    this.similarOutfitsListSkeleton = similarOutfitsListSkeleton;
    this.skeletonGroup = skeletonGroup;
  }

  /**
   * Returns the stored root, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
