package io.jalroren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the edit-collection content layout; every reference is fixed at construction
 * and never reassigned.
 */
public final class LayoutEditCollectionContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContentContainer;

  /**
   * This is a nested binding, not a view, so its own getRoot gives the included layout's root.
   */
  @NonNull
  public final LayoutEditCollectionBottomBinding editCollectionBottomContent;

  @NonNull
  public final TextInputLayout editCollectionDescriptionContainer;

  @NonNull
  public final TextInputEditText editCollectionDescriptionInput;

  @NonNull
  public final MaterialTextView editCollectionDescriptionLabel;

  @NonNull
  public final TextInputLayout editCollectionTitleContainer;

  @NonNull
  public final TextInputEditText editCollectionTitleInput;

  @NonNull
  public final MaterialTextView editCollectionTitleLabel;

  /**
   * The two guidelines are layout anchors only and carry no user input.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Arguments must arrive in this order; the title and description inputs share types, so swapping
   * them compiles but wires the wrong fields.
   */
  public LayoutEditCollectionContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContentContainer,
      @NonNull LayoutEditCollectionBottomBinding editCollectionBottomContent,
      @NonNull TextInputLayout editCollectionDescriptionContainer,
      @NonNull TextInputEditText editCollectionDescriptionInput,
      @NonNull MaterialTextView editCollectionDescriptionLabel,
      @NonNull TextInputLayout editCollectionTitleContainer,
      @NonNull TextInputEditText editCollectionTitleInput,
      @NonNull MaterialTextView editCollectionTitleLabel, @NonNull Guideline endGuideline,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.bottomContentContainer = bottomContentContainer;
    this.editCollectionBottomContent = editCollectionBottomContent;
    this.editCollectionDescriptionContainer = editCollectionDescriptionContainer;
    this.editCollectionDescriptionInput = editCollectionDescriptionInput;
    this.editCollectionDescriptionLabel = editCollectionDescriptionLabel;
    this.editCollectionTitleContainer = editCollectionTitleContainer;
    this.editCollectionTitleInput = editCollectionTitleInput;
    this.editCollectionTitleLabel = editCollectionTitleLabel;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
  }

  /**
   * Returns the root as a plain View even though it is stored as a ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
