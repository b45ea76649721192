package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the step 2 toolbar layout; every field is set once in the constructor and
 * never reassigned.
 */
public final class LayoutCreateChallengeStep2ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton createChallengeStep2BackButton;

  @NonNull
  public final MaterialButton createChallengeStep2CancelButton;

  @NonNull
  public final TextView createChallengeStep2Title;

  /**
   * Parameter order differs from field order, so callers must pass root third and cancel button
   * last.
   */
  public LayoutCreateChallengeStep2ToolbarBinding(@NonNull ImageButton createChallengeStep2BackButton,
      @NonNull TextView createChallengeStep2Title,
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton createChallengeStep2CancelButton) {
    this.rootView = rootView;
    this.createChallengeStep2BackButton = createChallengeStep2BackButton;
    this.createChallengeStep2CancelButton = createChallengeStep2CancelButton;
    this.createChallengeStep2Title = createChallengeStep2Title;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout passed in, typed as plain View.
    return rootView;
  }

}
