package io.jalroren.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Has the same field names and types as tutorial step 1, including the step1-prefixed text fields.
 */
public final class LayoutCropSpTutorialStep2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView authWelcomeImage;

  @NonNull
  public final MaterialButton nextStepButton;

  @NonNull
  public final TextView step1Description;

  @NonNull
  public final TextView step1DescriptionCaption;

  @NonNull
  public final TextView step1Title;

  /**
   * Root first, then the views in the same order as the step 1 constructor.
   */
  public LayoutCropSpTutorialStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authWelcomeImage, @NonNull MaterialButton nextStepButton,
      @NonNull TextView step1Description, @NonNull TextView step1DescriptionCaption,
      @NonNull TextView step1Title) {
    this.rootView = rootView;
    this.authWelcomeImage = authWelcomeImage;
    this.nextStepButton = nextStepButton;
    this.step1Description = step1Description;
    this.step1DescriptionCaption = step1DescriptionCaption;
    this.step1Title = step1Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
