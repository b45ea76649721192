/*
 * Binds layout_crop_sp_tutorial_step_1 to an ImageView, a MaterialButton and three TextViews under
 * a ConstraintLayout root. inflate builds the tree and hands it to bind, which resolves
 * authWelcomeImage, nextStepButton, step1Description, step1DescriptionCaption and step1Title in
 * that order and throws on the first one it cannot find. The returned binding keeps strong
 * references to all six views, so holding it keeps the whole tree reachable.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.jalroren.R;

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
   * Root first, then children in lookup order; bind passes them positionally.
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

  /**
   * Returns ConstraintLayout instead of View, narrowing the ViewBinding return type, so callers
   * can use the root as a ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static LayoutCropSpTutorialStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCropSpTutorialStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it; that is done by addView below.
    View root = inflater.inflate(R.layout.layout_crop_sp_tutorial_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCropSpTutorialStep1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.authWelcomeImage;
      // A view with this id of another class than ImageView throws ClassCastException here, before
      // the null check can report it missing.
      ImageView authWelcomeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (authWelcomeImage == null) {
        break missingId;
      }

      id = R.id.nextStepButton;
      MaterialButton nextStepButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (nextStepButton == null) {
        break missingId;
      }

      id = R.id.step1Description;
      TextView step1Description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (step1Description == null) {
        break missingId;
      }

      id = R.id.step1DescriptionCaption;
      TextView step1DescriptionCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (step1DescriptionCaption == null) {
        break missingId;
      }

      id = R.id.step1Title;
      TextView step1Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (step1Title == null) {
        break missingId;
      }

      return new LayoutCropSpTutorialStep1Binding((ConstraintLayout) rootView, authWelcomeImage,
          nextStepButton, step1Description, step1DescriptionCaption, step1Title);
    }
    // Reached only by a break; id then holds the first of the five ids that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
