package io.jalroren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the step 3 toolbar layout, which exposes only the done button.
 */
public final class LayoutCreateChallengeStep3ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton createChallengeStep3DoneButton;

  /**
   * Root comes first here, unlike the step 2 toolbar where it is third.
   */
  public LayoutCreateChallengeStep3ToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton createChallengeStep3DoneButton) {
    this.rootView = rootView;
    this.createChallengeStep3DoneButton = createChallengeStep3DoneButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored root unchanged.
    return rootView;
  }

}
