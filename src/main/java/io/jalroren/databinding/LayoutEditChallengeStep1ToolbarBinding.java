/*
 * Binds layout_edit_challenge_step_1_toolbar to a back ImageButton, a title TextView and a delete
 * ImageButton under a ConstraintLayout root. Both inflate overloads end in bind, which resolves
 * back button, title and delete button in that order and throws a NullPointerException naming the
 * first id not found.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class LayoutEditChallengeStep1ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton editChallengeStep1BackButton;

  @NonNull
  public final TextView editChallengeStep1Title;

  @NonNull
  public final ImageButton editChallengeStep1deleteButton;

  /**
   * Argument order is back button, delete button, title, root, which differs from both the field
   * order and bind's lookup order; bind passes its locals rearranged to match.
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


  @NonNull
  public static LayoutEditChallengeStep1ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditChallengeStep1ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent, if any, only provides layout params; a requested attach
    // is done once, by addView below.
    View root = inflater.inflate(R.layout.layout_edit_challenge_step_1_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditChallengeStep1ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editChallengeStep1BackButton;
      // A non-ImageButton view under this id throws ClassCastException before the null check.
      ImageButton editChallengeStep1BackButton =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (editChallengeStep1BackButton == null) {
        break missingId;
      }

      id = R.id.editChallengeStep1Title;
      TextView editChallengeStep1Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editChallengeStep1Title == null) {
        break missingId;
      }

      id = R.id.editChallengeStep1deleteButton;
      // Both buttons are ImageButtons, so swapping their ids in the layout would still pass every
      // cast and bind each field to the other button.
      ImageButton editChallengeStep1deleteButton =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (editChallengeStep1deleteButton == null) {
        break missingId;
      }

      return new LayoutEditChallengeStep1ToolbarBinding(editChallengeStep1BackButton,
          editChallengeStep1deleteButton, editChallengeStep1Title, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
