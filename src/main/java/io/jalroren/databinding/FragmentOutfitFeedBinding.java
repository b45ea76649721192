/*
 * Holds the views of the fragment_outfit_feed layout, whose root is a SwipeRefreshLayout rather
 * than a ConstraintLayout. Two of its five fields are nested bindings for included layouts, each
 * built inside bind as soon as its container view is found. bind checks the ids in order and
 * throws a NullPointerException naming the first one that is missing.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.jalroren.R;
import io.jalroren.customViews.touchUtils.SpyCoordinator;

public final class FragmentOutfitFeedBinding implements ViewBinding {
  /**
   * Typed as SwipeRefreshLayout, so getRoot hands callers the refresh container directly, and the
   * cast in bind fails if the layout root is anything else.
   */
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

  @NonNull
  public static FragmentOutfitFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches by hand after inflating with attach set to false, so bind gets the inflated root even
   * when attaching; attaching needs a non-null parent.
   */
  @NonNull
  public static FragmentOutfitFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_outfit_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutfitFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedContent;
      // Looked up as a plain View and then passed to the nested bind, so this class does not
      // depend on the included root's concrete class.
      View feedContent = ViewBindings.findChildViewById(rootView, id);
      if (feedContent == null) {
        break missingId;
      }
      LayoutOutfitFeedContentBinding binding_feedContent =
          LayoutOutfitFeedContentBinding.bind(feedContent);

      id = R.id.feedContentContainer;
      FrameLayout feedContentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedContentContainer == null) {
        break missingId;
      }

      id = R.id.outfitFeedCoordinator;
      // Requires the view with this id to be a SpyCoordinator or a subclass, otherwise the cast
      // throws ClassCastException.
      SpyCoordinator outfitFeedCoordinator =
          (SpyCoordinator) ViewBindings.findChildViewById(rootView, id);
      if (outfitFeedCoordinator == null) {
        break missingId;
      }

      id = R.id.outfitFeedToolbar;
      View outfitFeedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (outfitFeedToolbar == null) {
        break missingId;
      }
      LayoutOutfitFeedToolbarBinding binding_outfitFeedToolbar =
          LayoutOutfitFeedToolbarBinding.bind(outfitFeedToolbar);

      id = R.id.outfitFeedToolbarContainer;
      AppBarLayout outfitFeedToolbarContainer =
          (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (outfitFeedToolbarContainer == null) {
        break missingId;
      }

      // The root is cast to SwipeRefreshLayout only here, after every child has been found.
      return new FragmentOutfitFeedBinding((SwipeRefreshLayout) rootView, binding_feedContent,
          feedContentContainer, outfitFeedCoordinator, binding_outfitFeedToolbar,
          outfitFeedToolbarContainer);
    }
    // Turns the id that failed into its resource name for the message, so the error names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
