package io.jalroren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the real dashboard content and its skeleton placeholder as nested bindings inside one
 * FrameLayout.
 */
public final class LayoutUserDashboardContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutDashboardUserBinding dashboardUserContent;

  @NonNull
  public final LayoutDashboardUserSkeletonBinding dashboardUserSkeleton;

  /**
   * Both nested bindings are required, so the skeleton and the content always exist together in
   * the tree.
   */
  public LayoutUserDashboardContainerBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutDashboardUserBinding dashboardUserContent,
      @NonNull LayoutDashboardUserSkeletonBinding dashboardUserSkeleton) {
    this.rootView = rootView;
    this.dashboardUserContent = dashboardUserContent;
    this.dashboardUserSkeleton = dashboardUserSkeleton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
