/*
 * Holds references to the views of the fragment_outfit layout, including several included
 * sub-layouts exposed as their own nested binding objects rather than as plain views. bind walks
 * the ids in a fixed order; for each included layout it first finds the container view and then
 * passes it to that layout's own bind, so the nested holders exist before this one is constructed.
 * The first id that finds no view aborts the walk and is reported by name in a
 * NullPointerException. Both inflate overloads end in bind, and the root is exposed a second time
 * as the OutfitFragment field.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;
import io.jalroren.base.utils.shimmer.image.ShimmerImageView;
import io.jalroren.customViews.SafeImageView;

/**
 * All twenty-four public fields are final and assigned once, so a holder cannot be re-pointed at
 * another view tree; binding a new tree needs a new instance.
 */
public final class FragmentOutfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root to both; reading either field reaches the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout OutfitFragment;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * A ConstraintLayout Group: changing its visibility applies that visibility to every view it
   * references, so one call can show or hide a whole set. This holder keeps two such groups, this
   * one and skeletonGroup, and does nothing itself to keep them in step.
   */
  @NonNull
  public final Group noSkeletonGroup;

  @NonNull
  public final AppBarLayout outfitAppbar;

  /**
   * Stored as a plain View, so only View methods are available without a cast, and bind accepts
   * any view class under this id.
   */
  @NonNull
  public final View outfitCommentAreaDivider;

  @NonNull
  public final View outfitCommentAreaDividerSkeleton;

  /**
   * Nested binding for an included layout; the views inside that sub-layout are reached through
   * its fields and are not duplicated here.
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
   * Receives the already-built nested bindings in place of the included containers' raw views,
   * which this class does not keep as fields.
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
   * Returns the same root that OutfitFragment holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent only for layout params and attaches by hand afterwards, so bind
   * always receives the fragment_outfit root rather than the parent.
   */
  @NonNull
  public static FragmentOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_outfit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every required view, including each included container, must be present; the first absent one
   * is reported and no holder is returned.
   */
  @NonNull
  public static FragmentOutfitBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so that after a break it names the missing view.
    int id;
    // A break from anywhere in this labeled block jumps past the return to the error path.
    missingId: {
      // The root needs no search: it is cast straight to ConstraintLayout at the top of the block,
      // so a root of another class throws ClassCastException before any child is examined.
      ConstraintLayout OutfitFragment = (ConstraintLayout) rootView;

      id = R.id.contentContainer;
      ConstraintLayout contentContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.noSkeletonGroup;
      Group noSkeletonGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (noSkeletonGroup == null) {
        break missingId;
      }

      id = R.id.outfitAppbar;
      AppBarLayout outfitAppbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (outfitAppbar == null) {
        break missingId;
      }

      id = R.id.outfitCommentAreaDivider;
      // No cast here: the divider is kept as a plain View, so any view type with this id passes.
      View outfitCommentAreaDivider = ViewBindings.findChildViewById(rootView, id);
      if (outfitCommentAreaDivider == null) {
        break missingId;
      }

      id = R.id.outfitCommentAreaDividerSkeleton;
      View outfitCommentAreaDividerSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (outfitCommentAreaDividerSkeleton == null) {
        break missingId;
      }

      id = R.id.outfitCommentsArea;
      // The included container is found first as a plain View and checked for null, so a missing
      // container is reported with this id rather than failing inside the nested class.
      View outfitCommentsArea = ViewBindings.findChildViewById(rootView, id);
      if (outfitCommentsArea == null) {
        break missingId;
      }
      // Binding the sub-layout happens here, before later ids are checked, so the nested bind runs
      // even if a later required view turns out to be missing and the whole call then throws.
      LayoutOutfitCommentAreaBinding binding_outfitCommentsArea =
          LayoutOutfitCommentAreaBinding.bind(outfitCommentsArea);

      id = R.id.outfitCommentsAreaSkeleton;
      View outfitCommentsAreaSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (outfitCommentsAreaSkeleton == null) {
        break missingId;
      }
      LayoutOutfitCommentAreaSkeletonBinding binding_outfitCommentsAreaSkeleton =
          LayoutOutfitCommentAreaSkeletonBinding.bind(outfitCommentsAreaSkeleton);

      id = R.id.outfitContentContainer;
      CoordinatorLayout outfitContentContainer =
          (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (outfitContentContainer == null) {
        break missingId;
      }

      id = R.id.outfitImage;
      // The cast requires the view with this id to be SafeImageView or a subclass; any other class
      // fails with ClassCastException.
      SafeImageView outfitImage = (SafeImageView) ViewBindings.findChildViewById(rootView, id);
      if (outfitImage == null) {
        break missingId;
      }

      id = R.id.outfitInfo;
      View outfitInfo = ViewBindings.findChildViewById(rootView, id);
      if (outfitInfo == null) {
        break missingId;
      }
      LayoutOutfitInfoBinding binding_outfitInfo = LayoutOutfitInfoBinding.bind(outfitInfo);

      id = R.id.outfitInteractionPanel;
      View outfitInteractionPanel = ViewBindings.findChildViewById(rootView, id);
      if (outfitInteractionPanel == null) {
        break missingId;
      }
      LayoutOutfitInteractionPanelBinding binding_outfitInteractionPanel =
          LayoutOutfitInteractionPanelBinding.bind(outfitInteractionPanel);

      id = R.id.outfitItemsContainer;
      View outfitItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (outfitItemsContainer == null) {
        break missingId;
      }
      LayoutOutfitItemsBinding binding_outfitItemsContainer =
          LayoutOutfitItemsBinding.bind(outfitItemsContainer);

      id = R.id.outfitProgressBar;
      ConstraintLayout outfitProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (outfitProgressBar == null) {
        break missingId;
      }

      id = R.id.outfitRemixButton;
      MaterialButton outfitRemixButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (outfitRemixButton == null) {
        break missingId;
      }

      id = R.id.outfitToolbar;
      View outfitToolbar = ViewBindings.findChildViewById(rootView, id);
      if (outfitToolbar == null) {
        break missingId;
      }
      LayoutOutfitToolbarBinding binding_outfitToolbar =
          LayoutOutfitToolbarBinding.bind(outfitToolbar);

      id = R.id.outfitUserInfo;
      View outfitUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (outfitUserInfo == null) {
        break missingId;
      }
      LayoutOutfitUserInfoBinding binding_outfitUserInfo =
          LayoutOutfitUserInfoBinding.bind(outfitUserInfo);

      id = R.id.outfitUserInfoSkeleton;
      View outfitUserInfoSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (outfitUserInfoSkeleton == null) {
        break missingId;
      }
      LayoutOutfitUserInfoSkeletonBinding binding_outfitUserInfoSkeleton =
          LayoutOutfitUserInfoSkeletonBinding.bind(outfitUserInfoSkeleton);

      id = R.id.relatedOutfitsTitle;
      MaterialTextView relatedOutfitsTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (relatedOutfitsTitle == null) {
        break missingId;
      }

      id = R.id.relatedOutfitsTitleContainer;
      LinearLayout relatedOutfitsTitleContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (relatedOutfitsTitleContainer == null) {
        break missingId;
      }

      id = R.id.similarOutfitsContainer;
      FrameLayout similarOutfitsContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (similarOutfitsContainer == null) {
        break missingId;
      }

      id = R.id.similarOutfitsList;
      RecyclerView similarOutfitsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (similarOutfitsList == null) {
        break missingId;
      }

      id = R.id.similarOutfitsListSkeleton;
      ShimmerImageView similarOutfitsListSkeleton =
          (ShimmerImageView) ViewBindings.findChildViewById(rootView, id);
      if (similarOutfitsListSkeleton == null) {
        break missingId;
      }

      id = R.id.skeletonGroup;
      Group skeletonGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroup == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as OutfitFragment, both the same object. Several
      // parameters share a type, such as ConstraintLayout and View, so a swapped pair would still
      // compile; the order must match the constructor exactly.
      return new FragmentOutfitBinding((ConstraintLayout) rootView, OutfitFragment,
          contentContainer, noSkeletonGroup, outfitAppbar, outfitCommentAreaDivider,
          outfitCommentAreaDividerSkeleton, binding_outfitCommentsArea,
          binding_outfitCommentsAreaSkeleton, outfitContentContainer, outfitImage,
          binding_outfitInfo, binding_outfitInteractionPanel, binding_outfitItemsContainer,
          outfitProgressBar, outfitRemixButton, binding_outfitToolbar, binding_outfitUserInfo,
          binding_outfitUserInfoSkeleton, relatedOutfitsTitle, relatedOutfitsTitleContainer,
          similarOutfitsContainer, similarOutfitsList, similarOutfitsListSkeleton, skeletonGroup);
    }
    // id still holds the last value assigned before the break; if the remix button were the first
    // missing view, the message would carry the resource name ending in outfitRemixButton. An id
    // unknown to the resources would make getResourceName itself throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException so bind never returns a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
