/*
 * Holds the views of the fragment_challenges layout, whose root is a SwipeRefreshLayout. It keeps
 * a FrameLayout content container, the custom SpyCoordinator, a ConstraintLayout progress area, an
 * AppBarLayout, and three included sections as nested bindings: content, skeleton and toolbar.
 * inflate creates the tree and delegates to bind. bind checks each id in order, wraps each
 * included section with its own binding's bind, and throws a NullPointerException naming the first
 * missing id.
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

import io.jalroren.R;
import io.jalroren.customViews.touchUtils.SpyCoordinator;

public final class FragmentChallengesBinding implements ViewBinding {
  /**
   * Stored and returned by getRoot as a SwipeRefreshLayout, so callers can reach its refresh
   * methods without casting.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * The name is spelled "cahallenges" and matches R.id.cahallengesContentContainer, which bind
   * uses exactly as written.
   */
  @NonNull
  public final FrameLayout cahallengesContentContainer;

  @NonNull
  public final LayoutChallengesContentBinding challengesContent;

  /**
   * A nested binding for the skeleton section, built from the view with id
   * challengesContentSkeleton.
   */
  @NonNull
  public final LayoutChallengesListSkeletonBinding challengesContentSkeleton;

  /**
   * The custom SpyCoordinator type. The cast in bind throws a ClassCastException if the view with
   * this id is of another class.
   */
  @NonNull
  public final SpyCoordinator challengesCoordinator;

  @NonNull
  public final ConstraintLayout challengesMainProgressBar;

  @NonNull
  public final AppBarLayout challengesMainToolbarContainer;

  @NonNull
  public final LayoutChallengesToolbarBinding challengesToolbar;

  /**
   * Copies each argument to its field. Nested bindings must already be built, as bind does.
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

  @NonNull
  public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A non-null parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_challenges, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengesBinding bind(@NonNull View rootView) {
    // Last id attempted. It names the missing view when the block is left early.
    int id;
    // Each failed lookup breaks to the throw, so at most one id is reported even if several are
    // absent.
    missingId: {
      id = R.id.cahallengesContentContainer;
      FrameLayout cahallengesContentContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cahallengesContentContainer == null) {
        break missingId;
      }

      id = R.id.challengesContent;
      // Kept as a plain View only long enough to be wrapped on the next step.
      View challengesContent = ViewBindings.findChildViewById(rootView, id);
      if (challengesContent == null) {
        break missingId;
      }
      // The content section is bound before the skeleton. If this bind throws, no later id is
      // checked.
      LayoutChallengesContentBinding binding_challengesContent =
          LayoutChallengesContentBinding.bind(challengesContent);

      id = R.id.challengesContentSkeleton;
      View challengesContentSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (challengesContentSkeleton == null) {
        break missingId;
      }
      LayoutChallengesListSkeletonBinding binding_challengesContentSkeleton =
          LayoutChallengesListSkeletonBinding.bind(challengesContentSkeleton);

      id = R.id.challengesCoordinator;
      // Cast directly to the custom type once found.
      SpyCoordinator challengesCoordinator =
          (SpyCoordinator) ViewBindings.findChildViewById(rootView, id);
      if (challengesCoordinator == null) {
        break missingId;
      }

      id = R.id.challengesMainProgressBar;
      ConstraintLayout challengesMainProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (challengesMainProgressBar == null) {
        break missingId;
      }

      id = R.id.challengesMainToolbarContainer;
      AppBarLayout challengesMainToolbarContainer =
          (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (challengesMainToolbarContainer == null) {
        break missingId;
      }

      id = R.id.challengesToolbar;
      View challengesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (challengesToolbar == null) {
        break missingId;
      }
      LayoutChallengesToolbarBinding binding_challengesToolbar =
          LayoutChallengesToolbarBinding.bind(challengesToolbar);

      // Reached only when all seven lookups succeeded. The root cast requires a
      // SwipeRefreshLayout.
      return new FragmentChallengesBinding((SwipeRefreshLayout) rootView,
          cahallengesContentContainer, binding_challengesContent, binding_challengesContentSkeleton,
          challengesCoordinator, challengesMainProgressBar, challengesMainToolbarContainer,
          binding_challengesToolbar);
    }
    // Example: if the skeleton id is missing, id is R.id.challengesContentSkeleton. The content
    // binding made just before is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
