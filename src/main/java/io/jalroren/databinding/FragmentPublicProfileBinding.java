/*
 * Holds the views of the fragment_public_profile layout, three of which are included sub-layouts
 * exposed as nested bindings. bind checks the ids in order, builds each nested binding once its
 * container is found, and throws naming the first missing id. The root is also exposed as
 * profileFragmentRoot, taken from the same object partway through bind.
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

public final class FragmentPublicProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutMultilineShackbarBinding bottomMessage;

  @NonNull
  public final AppBarLayout profile;

  /**
   * Same object as the private root; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout profileFragmentRoot;

  @NonNull
  public final ConstraintLayout profileProgressBar;

  /**
   * Only the tab strip is bound; this class does not link its tabs to the content shown in
   * profileTabsContentContainer.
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
   * Stores every argument unchecked; bind supplies only non-null values.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root, which bind then reads.
    View root = inflater.inflate(R.layout.fragment_public_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicProfileBinding bind(@NonNull View rootView) {
    // Holds the id being tried, read by the error path after a break.
    int id;
    missingId: {
      id = R.id.bottomMessage;
      // If this first container is missing, bind fails before anything else is examined.
      View bottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessage == null) {
        break missingId;
      }
      // The nested bind runs here, before later ids are checked, so it has already run even if a
      // later required view is missing.
      LayoutMultilineShackbarBinding binding_bottomMessage =
          LayoutMultilineShackbarBinding.bind(bottomMessage);

      id = R.id.profile;
      AppBarLayout profile = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      // The root is taken at this point, between two lookups, with no search and no null check. A
      // root of another class throws ClassCastException here, after the bottomMessage and profile
      // lookups and the nested bind for bottomMessage have already run.
      ConstraintLayout profileFragmentRoot = (ConstraintLayout) rootView;

      id = R.id.profileProgressBar;
      ConstraintLayout profileProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileProgressBar == null) {
        break missingId;
      }

      id = R.id.profileTabs;
      TabLayout profileTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileTabs == null) {
        break missingId;
      }

      id = R.id.profileTabsContentContainer;
      FrameLayout profileTabsContentContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileTabsContentContainer == null) {
        break missingId;
      }

      id = R.id.profileToolbar;
      View profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }
      LayoutPublicProfileToolbarBinding binding_profileToolbar =
          LayoutPublicProfileToolbarBinding.bind(profileToolbar);

      id = R.id.userProfile;
      View userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }
      LayoutPublicProfileUserContainerBinding binding_userProfile =
          LayoutPublicProfileUserContainerBinding.bind(userProfile);

      // The root appears twice in this call, as rootView and as profileFragmentRoot, both the same
      // object.
      return new FragmentPublicProfileBinding((ConstraintLayout) rootView, binding_bottomMessage,
          profile, profileFragmentRoot, profileProgressBar, profileTabs,
          profileTabsContentContainer, binding_profileToolbar, binding_userProfile);
    }
    // Converts the failing id into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
