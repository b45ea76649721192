/*
 * Holds the views of the fragment_challenge layout: an AppBarLayout, a TabLayout, a FrameLayout
 * container, a ConstraintLayout used as a progress area, and three included sections kept as
 * nested bindings. inflate creates the tree and calls bind. bind finds each id in order, wraps
 * included sections with their own binding classes, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.jalroren.R;

public final class FragmentChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named challenge but typed AppBarLayout. bind finds it by R.id.challenge.
   */
  @NonNull
  public final AppBarLayout challenge;

  /**
   * A nested binding built from the view with id challengeContainer. The section's views are
   * reached through it.
   */
  @NonNull
  public final LayoutChallengeInfoBinding challengeContainer;

  /**
   * Typed as a ConstraintLayout, a container, even though its name speaks of a progress bar.
   */
  @NonNull
  public final ConstraintLayout challengeProgressBar;

  @NonNull
  public final TabLayout challengeTabs;

  @NonNull
  public final FrameLayout challengeTabsContentContainer;

  @NonNull
  public final LayoutChallengeToolbarBinding challengeToolbar;

  /**
   * The field name feedContent does not match its type LayoutChallengeTabsContentBinding. bind
   * ties them together through R.id.feedContent.
   */
  @NonNull
  public final LayoutChallengeTabsContentBinding feedContent;

  public FragmentChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout challenge, @NonNull LayoutChallengeInfoBinding challengeContainer,
      @NonNull ConstraintLayout challengeProgressBar, @NonNull TabLayout challengeTabs,
      @NonNull FrameLayout challengeTabsContentContainer,
      @NonNull LayoutChallengeToolbarBinding challengeToolbar,
      @NonNull LayoutChallengeTabsContentBinding feedContent) {
    this.rootView = rootView;
    this.challenge = challenge;
    this.challengeContainer = challengeContainer;
    this.challengeProgressBar = challengeProgressBar;
    this.challengeTabs = challengeTabs;
    this.challengeTabsContentContainer = challengeTabsContentContainer;
    this.challengeToolbar = challengeToolbar;
    this.feedContent = feedContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. A non-null parent only supplies layout params, and attaching
    // follows.
    View root = inflater.inflate(R.layout.fragment_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path names the first absent view.
    int id;
    // A null lookup breaks to the throw below. The return at the end is reached only on full
    // success.
    missingId: {
      id = R.id.challenge;
      AppBarLayout challenge = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (challenge == null) {
        break missingId;
      }

      id = R.id.challengeContainer;
      // Found as a plain View, with no cast, because it is wrapped in a binding on the next step.
      View challengeContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengeContainer == null) {
        break missingId;
      }
      // Built immediately. If this bind throws, challengeProgressBar and the later ids are never
      // looked up.
      LayoutChallengeInfoBinding binding_challengeContainer =
          LayoutChallengeInfoBinding.bind(challengeContainer);

      id = R.id.challengeProgressBar;
      ConstraintLayout challengeProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (challengeProgressBar == null) {
        break missingId;
      }

      id = R.id.challengeTabs;
      TabLayout challengeTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (challengeTabs == null) {
        break missingId;
      }

      id = R.id.challengeTabsContentContainer;
      FrameLayout challengeTabsContentContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (challengeTabsContentContainer == null) {
        break missingId;
      }

      id = R.id.challengeToolbar;
      View challengeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (challengeToolbar == null) {
        break missingId;
      }
      LayoutChallengeToolbarBinding binding_challengeToolbar =
          LayoutChallengeToolbarBinding.bind(challengeToolbar);

      id = R.id.feedContent;
      View feedContent = ViewBindings.findChildViewById(rootView, id);
      if (feedContent == null) {
        break missingId;
      }
      LayoutChallengeTabsContentBinding binding_feedContent =
          LayoutChallengeTabsContentBinding.bind(feedContent);

      // Stores the three nested bindings in their slots, not the raw views. The root must be a
      // ConstraintLayout.
      return new FragmentChallengeBinding((ConstraintLayout) rootView, challenge,
          binding_challengeContainer, challengeProgressBar, challengeTabs,
          challengeTabsContentContainer, binding_challengeToolbar, binding_feedContent);
    }
    // Example: if challengeTabs is absent, id is R.id.challengeTabs and the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
