package io.jalroren.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the view references for step 2 of the create challenge layout. Content and toolbar come as
 * nested bindings with their own containers.
 */
public final class FragmentCreateChallengeStep2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutCreateChallengeStep2ContentBinding createChallengeStep2Content;

  @NonNull
  public final ConstraintLayout createChallengeStep2ContentContainer;

  @NonNull
  public final ConstraintLayout createChallengeStep2ProgressBar;

  @NonNull
  public final LayoutCreateChallengeStep2ToolbarBinding createChallengeStep2Toolbar;

  @NonNull
  public final ConstraintLayout createChallengeStep2ToolbarContainer;

  /**
   * Stores the arguments as given, with no validation or lookup.
   */
  public FragmentCreateChallengeStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCreateChallengeStep2ContentBinding createChallengeStep2Content,
      @NonNull ConstraintLayout createChallengeStep2ContentContainer,
      @NonNull ConstraintLayout createChallengeStep2ProgressBar,
      @NonNull LayoutCreateChallengeStep2ToolbarBinding createChallengeStep2Toolbar,
      @NonNull ConstraintLayout createChallengeStep2ToolbarContainer) {
    this.rootView = rootView;
    this.createChallengeStep2Content = createChallengeStep2Content;
    this.createChallengeStep2ContentContainer = createChallengeStep2ContentContainer;
    this.createChallengeStep2ProgressBar = createChallengeStep2ProgressBar;
    this.createChallengeStep2Toolbar = createChallengeStep2Toolbar;
    this.createChallengeStep2ToolbarContainer = createChallengeStep2ToolbarContainer;
  }

  /**
   * Narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
