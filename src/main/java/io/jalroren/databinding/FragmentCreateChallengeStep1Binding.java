package io.jalroren.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the view references for step 1 of the create challenge layout, including two toolbar
 * bindings, one for create and one for edit. Both are always present as fields.
 */
public final class FragmentCreateChallengeStep1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding for the included content layout, not a View.
   */
  @NonNull
  public final LayoutCreateChallengeStep1ContentBinding createChallengeStep1Content;

  @NonNull
  public final ConstraintLayout createChallengeStep1ContentContainer;

  @NonNull
  public final ScrollView createChallengeStep1ContentScroll;

  @NonNull
  public final MaterialButton createChallengeStep1MainNextBtn;

  @NonNull
  public final ConstraintLayout createChallengeStep1ProgressBar;

  @NonNull
  public final LayoutCreateChallengeStep1ToolbarBinding createChallengeStep1Toolbar;

  @NonNull
  public final ConstraintLayout createChallengeStep1ToolbarContainer;

  /**
   * The edit toolbar binding is held next to the create toolbar binding. Both are non-null, so
   * which one is visible is decided outside this class.
   */
  @NonNull
  public final LayoutEditChallengeStep1ToolbarBinding editChallengeStep1Toolbar;

  /**
   * The constructor assigns fields only. The caller guarantees non-null views from a single
   * hierarchy.
   */
  public FragmentCreateChallengeStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCreateChallengeStep1ContentBinding createChallengeStep1Content,
      @NonNull ConstraintLayout createChallengeStep1ContentContainer,
      @NonNull ScrollView createChallengeStep1ContentScroll,
      @NonNull MaterialButton createChallengeStep1MainNextBtn,
      @NonNull ConstraintLayout createChallengeStep1ProgressBar,
      @NonNull LayoutCreateChallengeStep1ToolbarBinding createChallengeStep1Toolbar,
      @NonNull ConstraintLayout createChallengeStep1ToolbarContainer,
      @NonNull LayoutEditChallengeStep1ToolbarBinding editChallengeStep1Toolbar) {
    this.rootView = rootView;
    this.createChallengeStep1Content = createChallengeStep1Content;
    this.createChallengeStep1ContentContainer = createChallengeStep1ContentContainer;
    this.createChallengeStep1ContentScroll = createChallengeStep1ContentScroll;
    this.createChallengeStep1MainNextBtn = createChallengeStep1MainNextBtn;
    this.createChallengeStep1ProgressBar = createChallengeStep1ProgressBar;
    this.createChallengeStep1Toolbar = createChallengeStep1Toolbar;
    this.createChallengeStep1ToolbarContainer = createChallengeStep1ToolbarContainer;
    this.editChallengeStep1Toolbar = editChallengeStep1Toolbar;
  }

  /**
   * Narrowed to ConstraintLayout, the root type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
