package io.jalroren.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the edit challenge step 1 toolbar; all fields are final and non-null.
 */
public final class LayoutEditChallengeStep1ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton editChallengeStep1BackButton;

  @NonNull
  public final TextView editChallengeStep1Title;

  /**
   * The lowercase "delete" in the name is part of the identifier and must be used as written.
   */
  @NonNull
  public final ImageButton editChallengeStep1deleteButton;

  /**
   * Root is the last argument, and the delete button comes before the title, which differs from
   * the field order.
   */
  public LayoutEditChallengeStep1ToolbarBinding(@NonNull ImageButton editChallengeStep1BackButton,
      @NonNull ImageButton editChallengeStep1deleteButton,
      @NonNull TextView editChallengeStep1Title,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.editChallengeStep1BackButton = editChallengeStep1BackButton;
    this.editChallengeStep1Title = editChallengeStep1Title;
    this.editChallengeStep1deleteButton = editChallengeStep1deleteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
