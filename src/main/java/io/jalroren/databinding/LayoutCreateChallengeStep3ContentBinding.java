/*
 * Holds typed references to the six required children of layout_create_challenge_step_3_content
 * (two TextViews, an ImageView, a CardView and two MaterialButtons) plus its ConstraintLayout
 * root. inflate builds the tree and hands it to bind, which resolves the children by id in
 * alphabetical order of their names and stops at the first one missing. The result never changes
 * afterwards: each field is final and set once by the constructor.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.jalroren.R;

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
   * Takes the root first and then the children in the same order bind looks them up, so the call
   * in bind lines up argument for argument.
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
    this.createChallengeStep3ImageContainer = createChallengeStep3ImageContainer;
    this.createChallengeStep3LearnMoreButton = createChallengeStep3LearnMoreButton;
    this.createChallengeStep3ShareButton = createChallengeStep3ShareButton;
    this.createChallengeStep3Title = createChallengeStep3Title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static LayoutCreateChallengeStep3ContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateChallengeStep3ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params for the new root.
    View root = inflater.inflate(R.layout.layout_create_challenge_step_3_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateChallengeStep3ContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.createChallengeStep3Description;
      // The cast runs before the null check, so a view with this id that is not a TextView throws
      // ClassCastException rather than the missing-view error.
      TextView createChallengeStep3Description =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createChallengeStep3Description == null) {
        break missingId;
      }

      id = R.id.createChallengeStep3Image;
      ImageView createChallengeStep3Image =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (createChallengeStep3Image == null) {
        break missingId;
      }

      // findChildViewById searches below rootView through its children; if several views share
      // this id, the first one met in that search is bound.
      id = R.id.createChallengeStep3ImageContainer;
      CardView createChallengeStep3ImageContainer =
          (CardView) ViewBindings.findChildViewById(rootView, id);
      if (createChallengeStep3ImageContainer == null) {
        break missingId;
      }

      id = R.id.createChallengeStep3LearnMoreButton;
      MaterialButton createChallengeStep3LearnMoreButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (createChallengeStep3LearnMoreButton == null) {
        break missingId;
      }

      id = R.id.createChallengeStep3ShareButton;
      MaterialButton createChallengeStep3ShareButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (createChallengeStep3ShareButton == null) {
        break missingId;
      }

      id = R.id.createChallengeStep3Title;
      TextView createChallengeStep3Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createChallengeStep3Title == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails this cast even after
      // all six children were found.
      return new LayoutCreateChallengeStep3ContentBinding((ConstraintLayout) rootView,
          createChallengeStep3Description, createChallengeStep3Image,
          createChallengeStep3ImageContainer, createChallengeStep3LearnMoreButton,
          createChallengeStep3ShareButton, createChallengeStep3Title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
