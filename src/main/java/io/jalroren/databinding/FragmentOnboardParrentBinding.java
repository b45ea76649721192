package io.jalroren.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a screen whose only child of interest is a container that hosts onboarding
 * fragments.
 */
public final class FragmentOnboardParrentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public FragmentOnboardParrentBinding(FrameLayout rootView, FrameLayout onboardFragmentContainer) {
    this.rootView = rootView;
    this.onboardFragmentContainer = onboardFragmentContainer;
  }

  @Override
  public @NonNull FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Fragment transactions target this container, not the root FrameLayout.
   */
  public final FrameLayout onboardFragmentContainer;
}
