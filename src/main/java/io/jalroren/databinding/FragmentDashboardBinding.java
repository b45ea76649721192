package io.jalroren.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.jalroren.customViews.touchUtils.SpyConstraint;

/**
 * Holds direct references to the views of the dashboard layout so callers skip repeated view
 * lookups; every field is set once in the constructor and never reassigned.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout dashBoardProgressBar;

  @NonNull
  public final AppBarLayout dashboard;

  @NonNull
  public final SpyConstraint dashboardRoot;

  @NonNull
  public final TabLayout dashboardTabs;

  @NonNull
  public final FrameLayout dashboardTabsContentContainer;

  @NonNull
  public final LayoutDashboardToolbarBinding dashboardToolbar;

  @NonNull
  public final LayoutUserDashboardContainerBinding dashboardUser;

  /**
   * Each argument is stored as given with no null check, so the NonNull annotations are the only
   * guard against a missing view.
   */
  public FragmentDashboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout dashBoardProgressBar, @NonNull AppBarLayout dashboard,
      @NonNull SpyConstraint dashboardRoot, @NonNull TabLayout dashboardTabs,
      @NonNull FrameLayout dashboardTabsContentContainer,
      @NonNull LayoutDashboardToolbarBinding dashboardToolbar,
      @NonNull LayoutUserDashboardContainerBinding dashboardUser) {
    this.rootView = rootView;
    this.dashBoardProgressBar = dashBoardProgressBar;
    this.dashboard = dashboard;
    this.dashboardRoot = dashboardRoot;
    this.dashboardTabs = dashboardTabs;
    this.dashboardTabsContentContainer = dashboardTabsContentContainer;
    this.dashboardToolbar = dashboardToolbar;
    this.dashboardUser = dashboardUser;
  }

  /**
   * Returns the swipe-refresh container, so the whole dashboard, including the app bar and tabs,
   * sits inside the pull-to-refresh gesture.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }
}
