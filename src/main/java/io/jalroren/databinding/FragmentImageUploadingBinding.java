/*
 * Collects typed references to the views of the fragment_image_uploading layout so that callers
 * use fields instead of repeated id lookups. Callers either use inflate, which builds the layout
 * and hands its root to bind, or call bind on a tree that already exists. bind looks up every
 * required id in a fixed order, stops at the first one it cannot find and throws, and otherwise
 * passes all found views to the constructor, which only stores them. The toolbar comes from an
 * included layout, so it is exposed as a LayoutImageUploadToolbarBinding rather than a plain view,
 * and every field is final once built.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

/**
 * Holds the CoordinatorLayout root plus twenty-three child references; the public constructor
 * stores whatever it receives without checks, so the no-null guarantee holds only for instances
 * that bind produced.
 */
public final class FragmentImageUploadingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose declared return type is View, so code that needs
   * CoordinatorLayout methods must cast the result.
   */
  private final CoordinatorLayout rootView;

  /**
   * Assigns each argument to the field with the same name; bind calls it only after every lookup
   * has succeeded, with the toolbar already wrapped in its nested binding.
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
   * Returns the view that bind received, the top of the inflated tree, not any of the child fields
   * below.
   */
  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public final MaterialTextView categoryLabel;

  public final ConstraintLayout constraintLayout;

  /**
   * An invisible ConstraintLayout helper that only positions other views; bind still treats it as
   * required, so removing it from the layout makes bind throw.
   */
  public final Guideline endGuideline;

  /**
   * Any chips inside this group have no fields of their own here, so code reaches them through the
   * group.
   */
  public final ChipGroup imageCategories;

  public final MaterialTextView imageCategoriesErrorText;

  /**
   * TextInputLayout methods such as setError belong to imageTagsContainer, a separate field, not
   * to this edit text.
   */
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
   * Typed as ConstraintLayout, not ProgressBar, so only container and visibility methods are
   * available through this field.
   */
  public final ConstraintLayout imageUploadingProgressBar;

  /**
   * A nested binding built from the included toolbar view, so its children are reached through its
   * fields, not through this class.
   */
  public final LayoutImageUploadToolbarBinding imageUploadingToolbar;

  public final MaterialButton removeBgBtn;

  public final Guideline startGuideline;

  public final MaterialTextView tagsLabel;

  public final MaterialButton uploadBtn;

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are dropped until a container adds it with params of its own.
   */
  @NonNull
  public static FragmentImageUploadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build proper layout params for the root even though
   * attachment is deferred; attachToParent set to true requires that parent to be non-null.
   */
  @NonNull
  public static FragmentImageUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than the parent, which is
    // the view bind must start from.
    View root = inflater.inflate(R.layout.fragment_image_uploading, parent, false);
    if (attachToParent) {
      // Adding after inflation yields the same tree as attaching during inflate while root keeps
      // pointing at the new layout.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree with the expected ids; a ViewGroup root that is not a
   * CoordinatorLayout passes every lookup and then fails with ClassCastException at the final
   * cast.
   */
  @NonNull
  public static FragmentImageUploadingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the id that was not found.
    int id;
    // The labeled block is the single failure exit: any break skips the return and falls through
    // to the exception code after the block.
    missingId: {
      id = R.id.categoryLabel;
      // findChildViewById returns null when no view with this id sits under rootView, and casting
      // null is allowed, so the check below catches a missing view, while a view of another type
      // throws ClassCastException here instead.
      MaterialTextView categoryLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.imageCategories;
      ChipGroup imageCategories = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (imageCategories == null) {
        break missingId;
      }

      id = R.id.imageCategoriesErrorText;
      MaterialTextView imageCategoriesErrorText =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (imageCategoriesErrorText == null) {
        break missingId;
      }

      id = R.id.imageTags;
      TextInputEditText imageTags =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (imageTags == null) {
        break missingId;
      }

      id = R.id.imageTagsContainer;
      TextInputLayout imageTagsContainer =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageTagsContainer == null) {
        break missingId;
      }

      id = R.id.imageTitle;
      TextInputEditText imageTitle =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.imageTitleContainer;
      TextInputLayout imageTitleContainer =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageTitleContainer == null) {
        break missingId;
      }

      id = R.id.imageTitleLabel;
      MaterialTextView imageTitleLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (imageTitleLabel == null) {
        break missingId;
      }

      id = R.id.imageUploadToolbarContainer;
      ConstraintLayout imageUploadToolbarContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageUploadToolbarContainer == null) {
        break missingId;
      }

      id = R.id.imageUploadingPreview;
      ImageView imageUploadingPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageUploadingPreview == null) {
        break missingId;
      }

      id = R.id.imageUploadingPrivateIcon;
      ImageView imageUploadingPrivateIcon =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageUploadingPrivateIcon == null) {
        break missingId;
      }

      id = R.id.imageUploadingPrivateInfoBtn;
      ImageButton imageUploadingPrivateInfoBtn =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imageUploadingPrivateInfoBtn == null) {
        break missingId;
      }

      id = R.id.imageUploadingPrivateSwitch;
      SwitchMaterial imageUploadingPrivateSwitch =
          (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (imageUploadingPrivateSwitch == null) {
        break missingId;
      }

      id = R.id.imageUploadingPrivateSwitchContainer;
      ConstraintLayout imageUploadingPrivateSwitchContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageUploadingPrivateSwitchContainer == null) {
        break missingId;
      }

      id = R.id.imageUploadingPrivateSwitchTitle;
      TextView imageUploadingPrivateSwitchTitle =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageUploadingPrivateSwitchTitle == null) {
        break missingId;
      }

      id = R.id.imageUploadingProgressBar;
      ConstraintLayout imageUploadingProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageUploadingProgressBar == null) {
        break missingId;
      }

      id = R.id.imageUploadingToolbar;
      // The include root is fetched as a plain View and passed whole to the nested bind below.
      View imageUploadingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imageUploadingToolbar == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught, so they escape before removeBgBtn,
      // startGuideline, tagsLabel and uploadBtn are looked up.
      LayoutImageUploadToolbarBinding binding_imageUploadingToolbar =
          LayoutImageUploadToolbarBinding.bind(imageUploadingToolbar);

      id = R.id.removeBgBtn;
      MaterialButton removeBgBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (removeBgBtn == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.tagsLabel;
      MaterialTextView tagsLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tagsLabel == null) {
        break missingId;
      }

      id = R.id.uploadBtn;
      MaterialButton uploadBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; arguments must follow the constructor's
      // parameter order, and since several share a type, such as the four MaterialTextView views,
      // a swap would still compile.
      return new FragmentImageUploadingBinding((CoordinatorLayout) rootView, categoryLabel,
          constraintLayout, endGuideline, imageCategories, imageCategoriesErrorText, imageTags,
          imageTagsContainer, imageTitle, imageTitleContainer, imageTitleLabel,
          imageUploadToolbarContainer, imageUploadingPreview, imageUploadingPrivateIcon,
          imageUploadingPrivateInfoBtn, imageUploadingPrivateSwitch,
          imageUploadingPrivateSwitchContainer, imageUploadingPrivateSwitchTitle,
          imageUploadingProgressBar, binding_imageUploadingToolbar, removeBgBtn, startGuideline,
          tagsLabel, uploadBtn);
    }
    // getResourceName turns the saved id into a full name of the form package:id/entry, for
    // example ending in id/uploadBtn when only the last lookup failed; an id unknown to the
    // resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view in lookup order, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
