package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the step 3 content layout; all references are final and non-null by contract.
 */
public final class LayoutCreateChallengeStep3ContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createChallengeStep3Description;

  @NonNull
  public final ImageView createChallengeStep3Image;

  @NonNull
  public final CardView createChallengeStep3ImageContainer;

  @NonNull
  public final MaterialButton createChallengeStep3LearnMoreButton;

  @NonNull
  public final MaterialButton createChallengeStep3ShareButton;

  @NonNull
  public final TextView createChallengeStep3Title;

  /**
   * Arguments follow the same order as the fields, root first, so positional callers must keep
   * that order if a view is added.
   */
  public LayoutCreateChallengeStep3ContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createChallengeStep3Description,
      @NonNull ImageView createChallengeStep3Image,
      @NonNull CardView createChallengeStep3ImageContainer,
      @NonNull MaterialButton createChallengeStep3LearnMoreButton,
      @NonNull MaterialButton createChallengeStep3ShareButton,
      @NonNull TextView createChallengeStep3Title) {
    this.rootView = rootView;
    this.createChallengeStep3Description = createChallengeStep3Description;
    this.createChallengeStep3Image = createChallengeStep3Image;
    // The image container is a CardView kept separately from the image inside it, so its card
    // styling can be changed without touching the ImageView.
    this.createChallengeStep3ImageContainer = createChallengeStep3ImageContainer;
    this.createChallengeStep3LearnMoreButton = createChallengeStep3LearnMoreButton;
    this.createChallengeStep3ShareButton = createChallengeStep3ShareButton;
    this.createChallengeStep3Title = createChallengeStep3Title;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root as a View even though it is stored as a ConstraintLayout.
    return rootView;
  }

}
