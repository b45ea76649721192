package io.jalroren.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose only child is a FrameLayout that serves as a host for nested fragments.
 */
@SuppressWarnings("all")
public final class FragmentDiscoverV2ParrentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout discoverV2FragmentContainer;

  /**
   * Root and container share a type, so swapping the two arguments compiles silently.
   */
  public FragmentDiscoverV2ParrentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout discoverV2FragmentContainer) {
    this.rootView = rootView;
    this.discoverV2FragmentContainer = discoverV2FragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
