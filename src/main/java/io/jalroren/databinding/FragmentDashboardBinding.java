/*
 * Gives typed access to the views of the fragment_dashboard layout. An instance comes from
 * inflate, which builds the view tree and then calls bind, or from bind alone on a tree that
 * already exists. bind looks up each required id under the root and wraps the toolbar and user
 * sub-layouts in their own binding objects. It throws a NullPointerException naming the first id
 * it cannot find. An instance holds only final references, set once in the constructor.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.jalroren.R;
import io.jalroren.customViews.touchUtils.SpyConstraint;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it as a
   * SwipeRefreshLayout.
   */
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

  /**
   * This is the binding of the included toolbar layout, not a view; bind builds it from the view
   * under the dashboardToolbar id.
   */
  @NonNull
  public final LayoutDashboardToolbarBinding dashboardToolbar;

  @NonNull
  public final LayoutUserDashboardContainerBinding dashboardUser;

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
   * Narrows ViewBinding's return type to SwipeRefreshLayout, so callers can use the refresh API
   * without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted, because inflate with attach set to true returns
    // the parent rather than the new root, and bind needs the root. The parent still supplies
    // layout params. An attachToParent of true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, skips the return and reaches the throw
    // below. id is set just before each lookup, so it names the missing view.
    missingId: {
      id = R.id.dashBoardProgressBar;
      // The cast assumes the layout declares this id as a ConstraintLayout; a view of another
      // class would raise ClassCastException instead of the missing-view error.
      ConstraintLayout dashBoardProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashBoardProgressBar == null) {
        break missingId;
      }

      id = R.id.dashboard;
      AppBarLayout dashboard = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboard == null) {
        break missingId;
      }

      id = R.id.dashboardRoot;
      SpyConstraint dashboardRoot = (SpyConstraint) ViewBindings.findChildViewById(rootView, id);
      if (dashboardRoot == null) {
        break missingId;
      }

      id = R.id.dashboardTabs;
      TabLayout dashboardTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardTabs == null) {
        break missingId;
      }

      id = R.id.dashboardTabsContentContainer;
      FrameLayout dashboardTabsContentContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardTabsContentContainer == null) {
        break missingId;
      }

      id = R.id.dashboardToolbar;
      View dashboardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dashboardToolbar == null) {
        break missingId;
      }
      LayoutDashboardToolbarBinding binding_dashboardToolbar =
          LayoutDashboardToolbarBinding.bind(dashboardToolbar);

      id = R.id.dashboardUser;
      View dashboardUser = ViewBindings.findChildViewById(rootView, id);
      if (dashboardUser == null) {
        break missingId;
      }
      LayoutUserDashboardContainerBinding binding_dashboardUser =
          LayoutUserDashboardContainerBinding.bind(dashboardUser);

      // Casts the root to SwipeRefreshLayout, so bind only works on a tree whose root is one.
      return new FragmentDashboardBinding((SwipeRefreshLayout) rootView, dashBoardProgressBar,
          dashboard, dashboardRoot, dashboardTabs, dashboardTabsContentContainer,
          binding_dashboardToolbar, binding_dashboardUser);
    }
    // Example: if dashboardTabs is the first absent view, id still holds R.id.dashboardTabs, and
    // the message ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
