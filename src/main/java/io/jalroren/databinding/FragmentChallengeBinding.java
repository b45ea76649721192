package io.jalroren.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of a single challenge screen. The field named challenge is the AppBarLayout; the
 * info, toolbar and tab content views come as nested bindings.
 */
public final class FragmentChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout challenge;

  @NonNull
  public final LayoutChallengeInfoBinding challengeContainer;

  @NonNull
  public final ConstraintLayout challengeProgressBar;

  @NonNull
  public final TabLayout challengeTabs;

  @NonNull
  public final FrameLayout challengeTabsContentContainer;

  @NonNull
  public final LayoutChallengeToolbarBinding challengeToolbar;

  @NonNull
  public final LayoutChallengeTabsContentBinding feedContent;

  /**
   * Arguments are stored in the order given with no checks. challengeContainer is a nested
   * binding, while challengeProgressBar is a ConstraintLayout.
   */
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
}
