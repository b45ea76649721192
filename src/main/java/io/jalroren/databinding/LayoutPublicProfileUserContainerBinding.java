package io.jalroren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps two nested bindings, the real content and its skeleton, under one FrameLayout root. Both
 * are required and non-null, so the skeleton binding always exists alongside the content.
 */
public final class LayoutPublicProfileUserContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutPublicProfileUserBinding publicProfileUserContent;

  @NonNull
  public final LayoutPublicProfileUserSkeletonBinding publicProfileUserSkeleton;

  /**
   * The content and skeleton bindings each keep their own root view. This binding only keeps
   * references to them and does not create them.
   */
  public LayoutPublicProfileUserContainerBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutPublicProfileUserBinding publicProfileUserContent,
      @NonNull LayoutPublicProfileUserSkeletonBinding publicProfileUserSkeleton) {
    this.rootView = rootView;
    this.publicProfileUserContent = publicProfileUserContent;
    this.publicProfileUserSkeleton = publicProfileUserSkeleton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
