package io.jalroren.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of tutorial step 1; every field is final and must be non-null.
 */
public final class LayoutCropSpTutorialStep1Binding implements ViewBinding {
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
   * Root comes first and the remaining views follow in alphabetical order of their names.
   */
  public LayoutCropSpTutorialStep1Binding(@NonNull ConstraintLayout rootView,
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
