/*
 * Holds the views of the fragment_challenges_history layout, rooted at a SwipeRefreshLayout. It
 * keeps a FrameLayout content container, the custom SpyCoordinator, an AppBarLayout, a
 * ConstraintLayout progress area, and four included sections as nested bindings: content,
 * skeleton, empty message and toolbar. inflate builds the tree and calls bind. bind looks up each
 * id in a fixed order, wraps each included section with its binding class, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class FragmentChallengesHistoryBinding implements ViewBinding {
  /**
   * Declared as SwipeRefreshLayout, and getRoot returns that type, so refresh methods need no
   * cast.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Spelled "cahallenges", the same as the id bind looks up.
   */
  @NonNull
  public final FrameLayout cahallengesHistoryContentContainer;

  /**
   * Uses the same LayoutChallengesContentBinding type as FragmentChallengesBinding's content
   * field. Changes to that binding class affect both screens.
   */
  @NonNull
  public final LayoutChallengesContentBinding challengesHistoryContent;

  /**
   * Also shares LayoutChallengesListSkeletonBinding with FragmentChallengesBinding.
   */
  @NonNull
  public final LayoutChallengesListSkeletonBinding challengesHistoryContentSkeleton;

  @NonNull
  public final SpyCoordinator challengesHistoryCoordinator;

  /**
   * A nested binding for the empty-history section, found by R.id.challengesHistoryEmptyMessage.
   */
  @NonNull
  public final LayoutChallengeHistoryEmptyMessageBinding challengesHistoryEmptyMessage;

  @NonNull
  public final AppBarLayout challengesHistoryMainToolbarContainer;

  /**
   * A ConstraintLayout container despite the progress-bar name.
   */
  @NonNull
  public final ConstraintLayout challengesHistoryProgressBar;

  @NonNull
  public final LayoutChallengesHistoryToolbarBinding challengesHistoryToolbar;

  /**
   * Assigns all nine references unchecked. The nested bindings must already be built.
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

  @NonNull
  public static FragmentChallengesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A non-null parent only determines layout params, and attaching follows
    // below.
    View root = inflater.inflate(R.layout.fragment_challenges_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengesHistoryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it names the failing id after a break.
    int id;
    // Any null result breaks out of this block to the throw. Only complete success reaches the
    // return.
    missingId: {
      id = R.id.cahallengesHistoryContentContainer;
      FrameLayout cahallengesHistoryContentContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cahallengesHistoryContentContainer == null) {
        break missingId;
      }

      id = R.id.challengesHistoryContent;
      // A plain View with no cast, because only its binding is kept.
      View challengesHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (challengesHistoryContent == null) {
        break missingId;
      }
      // Bound immediately. If this bind throws, the skeleton and every later id are never checked.
      LayoutChallengesContentBinding binding_challengesHistoryContent =
          LayoutChallengesContentBinding.bind(challengesHistoryContent);

      id = R.id.challengesHistoryContentSkeleton;
      View challengesHistoryContentSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (challengesHistoryContentSkeleton == null) {
        break missingId;
      }
      LayoutChallengesListSkeletonBinding binding_challengesHistoryContentSkeleton =
          LayoutChallengesListSkeletonBinding.bind(challengesHistoryContentSkeleton);

      id = R.id.challengesHistoryCoordinator;
      // The cast to the custom SpyCoordinator throws a ClassCastException if this id is on a view
      // of another type.
      SpyCoordinator challengesHistoryCoordinator =
          (SpyCoordinator) ViewBindings.findChildViewById(rootView, id);
      if (challengesHistoryCoordinator == null) {
        break missingId;
      }

      id = R.id.challengesHistoryEmptyMessage;
      // Found as a plain View and then wrapped by its binding class below.
      View challengesHistoryEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (challengesHistoryEmptyMessage == null) {
        break missingId;
      }
      // The empty-message section is bound before the app bar and progress views are looked up.
      LayoutChallengeHistoryEmptyMessageBinding binding_challengesHistoryEmptyMessage =
          LayoutChallengeHistoryEmptyMessageBinding.bind(challengesHistoryEmptyMessage);

      id = R.id.challengesHistoryMainToolbarContainer;
      AppBarLayout challengesHistoryMainToolbarContainer =
          (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (challengesHistoryMainToolbarContainer == null) {
        break missingId;
      }

      id = R.id.challengesHistoryProgressBar;
      ConstraintLayout challengesHistoryProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (challengesHistoryProgressBar == null) {
        break missingId;
      }

      id = R.id.challengesHistoryToolbar;
      View challengesHistoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (challengesHistoryToolbar == null) {
        break missingId;
      }
      // The last nested binding. After this line every required view is present.
      LayoutChallengesHistoryToolbarBinding binding_challengesHistoryToolbar =
          LayoutChallengesHistoryToolbarBinding.bind(challengesHistoryToolbar);

      // Passes the four nested bindings into their slots. The root must be a SwipeRefreshLayout
      // for the cast.
      return new FragmentChallengesHistoryBinding((SwipeRefreshLayout) rootView,
          cahallengesHistoryContentContainer, binding_challengesHistoryContent,
          binding_challengesHistoryContentSkeleton, challengesHistoryCoordinator,
          binding_challengesHistoryEmptyMessage, challengesHistoryMainToolbarContainer,
          challengesHistoryProgressBar, binding_challengesHistoryToolbar);
    }
    // Example: if challengesHistoryProgressBar is absent, id holds that id. The four bindings
    // already made are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
