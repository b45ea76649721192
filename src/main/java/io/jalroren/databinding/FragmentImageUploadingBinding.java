package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds typed references to the views of one inflated image-uploading layout so callers avoid
 * repeated lookups by id. Every field is final and assigned once in the constructor, so a binding
 * always describes the same view tree it was built from.
 */
public final class FragmentImageUploadingBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  /**
   * Arguments are stored exactly as passed, with no null checks; the caller must supply views that
   * belong to the tree under rootView, in this parameter order, since several share a type and a
   * swapped pair would still compile.
   */
  public FragmentImageUploadingBinding(CoordinatorLayout rootView,
                                        MaterialTextView categoryLabel, ConstraintLayout constraintLayout,
                                        Guideline endGuideline, ChipGroup imageCategories,
                                        MaterialTextView imageCategoriesErrorText, TextInputEditText imageTags,
                                        TextInputLayout imageTagsContainer, TextInputEditText imageTitle,
                                        TextInputLayout imageTitleContainer, MaterialTextView imageTitleLabel,
                                        ConstraintLayout imageUploadToolbarContainer,
                                        ImageView imageUploadingPreview, ImageView imageUploadingPrivateIcon,
                                        ImageButton imageUploadingPrivateInfoBtn,
                                        SwitchMaterial imageUploadingPrivateSwitch,
                                        ConstraintLayout imageUploadingPrivateSwitchContainer,
                                        TextView imageUploadingPrivateSwitchTitle,
                                        ConstraintLayout imageUploadingProgressBar,
                                        LayoutImageUploadToolbarBinding imageUploadingToolbar,
                                        MaterialButton removeBgBtn, Guideline startGuideline,
                                        MaterialTextView tagsLabel, MaterialButton uploadBtn) {
    this.rootView = rootView;
    this.categoryLabel = categoryLabel;
    this.constraintLayout = constraintLayout;
    this.endGuideline = endGuideline;
    this.imageCategories = imageCategories;
    this.imageCategoriesErrorText = imageCategoriesErrorText;
    this.imageTags = imageTags;
    this.imageTagsContainer = imageTagsContainer;
    this.imageTitle = imageTitle;
    this.imageTitleContainer = imageTitleContainer;
    this.imageTitleLabel = imageTitleLabel;
    this.imageUploadToolbarContainer = imageUploadToolbarContainer;
    this.imageUploadingPreview = imageUploadingPreview;
    this.imageUploadingPrivateIcon = imageUploadingPrivateIcon;
    this.imageUploadingPrivateInfoBtn = imageUploadingPrivateInfoBtn;
    this.imageUploadingPrivateSwitch = imageUploadingPrivateSwitch;
    this.imageUploadingPrivateSwitchContainer = imageUploadingPrivateSwitchContainer;
    this.imageUploadingPrivateSwitchTitle = imageUploadingPrivateSwitchTitle;
    this.imageUploadingProgressBar = imageUploadingProgressBar;
    this.imageUploadingToolbar = imageUploadingToolbar;
    this.removeBgBtn = removeBgBtn;
    this.startGuideline = startGuideline;
    this.tagsLabel = tagsLabel;
    this.uploadBtn = uploadBtn;
  }

  /**
   * The return type is widened to View even though the root is a CoordinatorLayout; callers
   * needing CoordinatorLayout behaviour must cast.
   */
  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public final MaterialTextView categoryLabel;

  public final ConstraintLayout constraintLayout;

  public final Guideline endGuideline;

  public final ChipGroup imageCategories;

  public final MaterialTextView imageCategoriesErrorText;

  public final TextInputEditText imageTags;

  public final TextInputLayout imageTagsContainer;

  public final TextInputEditText imageTitle;

  public final TextInputLayout imageTitleContainer;

  public final MaterialTextView imageTitleLabel;

  public final ConstraintLayout imageUploadToolbarContainer;

  public final ImageView imageUploadingPreview;

  public final ImageView imageUploadingPrivateIcon;

  public final ImageButton imageUploadingPrivateInfoBtn;

  public final SwitchMaterial imageUploadingPrivateSwitch;

  public final ConstraintLayout imageUploadingPrivateSwitchContainer;

  public final TextView imageUploadingPrivateSwitchTitle;

  /**
   * Although named as a progress bar, the declared type is ConstraintLayout, so it is shown or
   * hidden as a container rather than driven by progress calls.
   */
  public final ConstraintLayout imageUploadingProgressBar;

  /**
   * A nested binding for an included layout; its views are reached through this object, not as
   * direct fields here.
   */
  public final LayoutImageUploadToolbarBinding imageUploadingToolbar;

  public final MaterialButton removeBgBtn;

  public final Guideline startGuideline;

  public final MaterialTextView tagsLabel;

  public final MaterialButton uploadBtn;
}
