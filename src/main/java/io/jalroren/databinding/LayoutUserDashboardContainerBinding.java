/*
 * Binds layout_user_dashboard_container, a FrameLayout holding two included sub-layouts. Each
 * sub-layout is exposed as its own binding rather than as a plain view. bind first finds each
 * include's root view by id and then hands that view to the matching nested binding's bind. The
 * container binding is built only after both nested bindings exist.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class LayoutUserDashboardContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding object rather than a view. Reaching a child view goes through this field's own
   * members.
   */
  @NonNull
  public final LayoutDashboardUserBinding dashboardUserContent;

  @NonNull
  public final LayoutDashboardUserSkeletonBinding dashboardUserSkeleton;

  /**
   * Takes the nested bindings, not their root views, so callers building this directly must bind
   * the included layouts first.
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

  @NonNull
  public static LayoutUserDashboardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserDashboardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and attaching is left to attachToParent.
    View root = inflater.inflate(R.layout.layout_user_dashboard_container, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, before either nested binding is
      // created.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserDashboardContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dashboardUserContent;
      // Typed as plain View because only the nested binding's bind interprets it. Nothing is cast
      // at this level.
      View dashboardUserContent = ViewBindings.findChildViewById(rootView, id);
      if (dashboardUserContent == null) {
        break missingId;
      }
      // The content sub-tree is bound before the skeleton is looked up. An exception thrown from
      // this nested bind propagates unchanged, since nothing here catches it, and the skeleton is
      // then never checked.
      LayoutDashboardUserBinding binding_dashboardUserContent =
          LayoutDashboardUserBinding.bind(dashboardUserContent);

      id = R.id.dashboardUserSkeleton;
      View dashboardUserSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (dashboardUserSkeleton == null) {
        break missingId;
      }
      // Runs only after the content binding succeeded. Its exceptions also propagate without
      // passing through the missingId path.
      LayoutDashboardUserSkeletonBinding binding_dashboardUserSkeleton =
          LayoutDashboardUserSkeletonBinding.bind(dashboardUserSkeleton);

      // The root is cast to FrameLayout here, so a root of another class fails only after both
      // nested binds have run.
      return new LayoutUserDashboardContainerBinding((FrameLayout) rootView,
          binding_dashboardUserContent, binding_dashboardUserSkeleton);
    }
    // Reached only when one of the two include roots is missing. The message names
    // dashboardUserContent or dashboardUserSkeleton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
