package io.jalroren.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.jalroren.customViews.touchUtils.SpyCoordinator;

/**
 * The root is a SwipeRefreshLayout, so getRoot gives the refresh container rather than the
 * coordinator inside it.
 */
public final class FragmentOutfitFeedBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LayoutOutfitFeedContentBinding feedContent;

  @NonNull
  public final FrameLayout feedContentContainer;

  @NonNull
  public final SpyCoordinator outfitFeedCoordinator;

  @NonNull
  public final LayoutOutfitFeedToolbarBinding outfitFeedToolbar;

  @NonNull
  public final AppBarLayout outfitFeedToolbarContainer;

  /**
   * Nested bindings feedContent and outfitFeedToolbar are stored as given, so their inner views
   * belong to the same hierarchy as this root.
   */
  public FragmentOutfitFeedBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutOutfitFeedContentBinding feedContent,
      @NonNull FrameLayout feedContentContainer, @NonNull SpyCoordinator outfitFeedCoordinator,
      @NonNull LayoutOutfitFeedToolbarBinding outfitFeedToolbar,
      @NonNull AppBarLayout outfitFeedToolbarContainer) {
    this.rootView = rootView;
    this.feedContent = feedContent;
    this.feedContentContainer = feedContentContainer;
    this.outfitFeedCoordinator = outfitFeedCoordinator;
    this.outfitFeedToolbar = outfitFeedToolbar;
    this.outfitFeedToolbarContainer = outfitFeedToolbarContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }
}
