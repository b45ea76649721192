package io.jalroren.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.jalroren.customViews.touchUtils.SpyCoordinator;

/**
 * Holds the views of the challenge history screen. It reuses LayoutChallengesContentBinding and
 * LayoutChallengesListSkeletonBinding, the same types the challenges list binding uses, and adds
 * an empty message binding. The container field is spelled cahallengesHistoryContentContainer and
 * code must use that exact name.
 */
public final class FragmentChallengesHistoryBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout cahallengesHistoryContentContainer;

  @NonNull
  public final LayoutChallengesContentBinding challengesHistoryContent;

  @NonNull
  public final LayoutChallengesListSkeletonBinding challengesHistoryContentSkeleton;

  @NonNull
  public final SpyCoordinator challengesHistoryCoordinator;

  @NonNull
  public final LayoutChallengeHistoryEmptyMessageBinding challengesHistoryEmptyMessage;

  @NonNull
  public final AppBarLayout challengesHistoryMainToolbarContainer;

  @NonNull
  public final ConstraintLayout challengesHistoryProgressBar;

  @NonNull
  public final LayoutChallengesHistoryToolbarBinding challengesHistoryToolbar;

  /**
   * Arguments are stored in the order given with no checks. The content and empty message bindings
   * are distinct types, so swapping them fails to compile.
   */
  public FragmentChallengesHistoryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout cahallengesHistoryContentContainer,
      @NonNull LayoutChallengesContentBinding challengesHistoryContent,
      @NonNull LayoutChallengesListSkeletonBinding challengesHistoryContentSkeleton,
      @NonNull SpyCoordinator challengesHistoryCoordinator,
      @NonNull LayoutChallengeHistoryEmptyMessageBinding challengesHistoryEmptyMessage,
      @NonNull AppBarLayout challengesHistoryMainToolbarContainer,
      @NonNull ConstraintLayout challengesHistoryProgressBar,
      @NonNull LayoutChallengesHistoryToolbarBinding challengesHistoryToolbar) {
    this.rootView = rootView;
    this.cahallengesHistoryContentContainer = cahallengesHistoryContentContainer;
    this.challengesHistoryContent = challengesHistoryContent;
    this.challengesHistoryContentSkeleton = challengesHistoryContentSkeleton;
    this.challengesHistoryCoordinator = challengesHistoryCoordinator;
    this.challengesHistoryEmptyMessage = challengesHistoryEmptyMessage;
    this.challengesHistoryMainToolbarContainer = challengesHistoryMainToolbarContainer;
    this.challengesHistoryProgressBar = challengesHistoryProgressBar;
    this.challengesHistoryToolbar = challengesHistoryToolbar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }
}
