package io.jalroren.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.jalroren.customViews.touchUtils.SpyCoordinator;

/**
 * Holds the views of the challenges list screen. The root is a SwipeRefreshLayout, so getRoot
 * returns that type. The field cahallengesContentContainer is spelled as shown, and code must use
 * that exact name.
 */
public final class FragmentChallengesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout cahallengesContentContainer;

  @NonNull
  public final LayoutChallengesContentBinding challengesContent;

  /**
   * The skeleton binding and the real content binding are separate objects; switching between them
   * is left to the caller.
   */
  @NonNull
  public final LayoutChallengesListSkeletonBinding challengesContentSkeleton;

  @NonNull
  public final SpyCoordinator challengesCoordinator;

  @NonNull
  public final ConstraintLayout challengesMainProgressBar;

  @NonNull
  public final AppBarLayout challengesMainToolbarContainer;

  @NonNull
  public final LayoutChallengesToolbarBinding challengesToolbar;

  /**
   * Arguments are stored in the order given with no checks; the NonNull marks are the only guard
   * against null.
   */
  public FragmentChallengesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout cahallengesContentContainer,
      @NonNull LayoutChallengesContentBinding challengesContent,
      @NonNull LayoutChallengesListSkeletonBinding challengesContentSkeleton,
      @NonNull SpyCoordinator challengesCoordinator,
      @NonNull ConstraintLayout challengesMainProgressBar,
      @NonNull AppBarLayout challengesMainToolbarContainer,
      @NonNull LayoutChallengesToolbarBinding challengesToolbar) {
    this.rootView = rootView;
    this.cahallengesContentContainer = cahallengesContentContainer;
    this.challengesContent = challengesContent;
    this.challengesContentSkeleton = challengesContentSkeleton;
    this.challengesCoordinator = challengesCoordinator;
    this.challengesMainProgressBar = challengesMainProgressBar;
    this.challengesMainToolbarContainer = challengesMainToolbarContainer;
    this.challengesToolbar = challengesToolbar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }
}
