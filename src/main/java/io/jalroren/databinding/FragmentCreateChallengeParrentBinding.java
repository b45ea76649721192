package io.jalroren.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root and a single FrameLayout container from the create challenge parent layout. The
 * fields are final.
 */
public final class FragmentCreateChallengeParrentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout createChallengeFragmentContainer;

  /**
   * Both arguments are stored unchecked. They may be distinct views or the same FrameLayout.
   */
  public FragmentCreateChallengeParrentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout createChallengeFragmentContainer) {
    this.rootView = rootView;
    this.createChallengeFragmentContainer = createChallengeFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
