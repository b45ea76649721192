package io.jalroren.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the view references for step 3 of the create challenge layout. It has nested content and
 * toolbar bindings, a scroll view and a view challenge button.
 */
public final class FragmentCreateChallengeStep3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding for the included content layout.
   */
  @NonNull
  public final LayoutCreateChallengeStep3ContentBinding createChallengeStep3Content;

  @NonNull
  public final ConstraintLayout createChallengeStep3ContentContainer;

  @NonNull
  public final ScrollView createChallengeStep3ContentScroll;

  @NonNull
  public final ConstraintLayout createChallengeStep3ProgressBar;

  @NonNull
  public final LayoutCreateChallengeStep3ToolbarBinding createChallengeStep3Toolbar;

  @NonNull
  public final ConstraintLayout createChallengeStep3ToolbarContainer;

  @NonNull
  public final MaterialButton createChallengeStep3ViewChallengeBtn;

  /**
   * The constructor only assigns fields. It does not check that the views are related.
   */
  public FragmentCreateChallengeStep3Binding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCreateChallengeStep3ContentBinding createChallengeStep3Content,
      @NonNull ConstraintLayout createChallengeStep3ContentContainer,
      @NonNull ScrollView createChallengeStep3ContentScroll,
      @NonNull ConstraintLayout createChallengeStep3ProgressBar,
      @NonNull LayoutCreateChallengeStep3ToolbarBinding createChallengeStep3Toolbar,
      @NonNull ConstraintLayout createChallengeStep3ToolbarContainer,
      @NonNull MaterialButton createChallengeStep3ViewChallengeBtn) {
    this.rootView = rootView;
    this.createChallengeStep3Content = createChallengeStep3Content;
    this.createChallengeStep3ContentContainer = createChallengeStep3ContentContainer;
    this.createChallengeStep3ContentScroll = createChallengeStep3ContentScroll;
    this.createChallengeStep3ProgressBar = createChallengeStep3ProgressBar;
    this.createChallengeStep3Toolbar = createChallengeStep3Toolbar;
    this.createChallengeStep3ToolbarContainer = createChallengeStep3ToolbarContainer;
    this.createChallengeStep3ViewChallengeBtn = createChallengeStep3ViewChallengeBtn;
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
