package io.jalroren.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the public profile screen views; bottomMessage, profileToolbar and userProfile are nested
 * bindings for included layouts.
 */
public final class FragmentPublicProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutMultilineShackbarBinding bottomMessage;

  @NonNull
  public final AppBarLayout profile;

  @NonNull
  public final ConstraintLayout profileFragmentRoot;

  @NonNull
  public final ConstraintLayout profileProgressBar;

  /**
   * profileTabs and profileTabsContentContainer are separate views.
   */
  @NonNull
  public final TabLayout profileTabs;

  @NonNull
  public final FrameLayout profileTabsContentContainer;

  @NonNull
  public final LayoutPublicProfileToolbarBinding profileToolbar;

  @NonNull
  public final LayoutPublicProfileUserContainerBinding userProfile;

  /**
   * profileFragmentRoot and profileProgressBar are both ConstraintLayout, so swapping them
   * compiles silently; keep the order aligned with the fields.
   */
  public FragmentPublicProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMultilineShackbarBinding bottomMessage, @NonNull AppBarLayout profile,
      @NonNull ConstraintLayout profileFragmentRoot,
      @NonNull ConstraintLayout profileProgressBar, @NonNull TabLayout profileTabs,
      @NonNull FrameLayout profileTabsContentContainer,
      @NonNull LayoutPublicProfileToolbarBinding profileToolbar,
      @NonNull LayoutPublicProfileUserContainerBinding userProfile) {
    this.rootView = rootView;
    this.bottomMessage = bottomMessage;
    this.profile = profile;
    this.profileFragmentRoot = profileFragmentRoot;
    this.profileProgressBar = profileProgressBar;
    this.profileTabs = profileTabs;
    this.profileTabsContentContainer = profileTabsContentContainer;
    this.profileToolbar = profileToolbar;
    this.userProfile = userProfile;
  }

  /**
   * Returns the stored root, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
