/*
 * Gives typed access to a block made of a nested ConstraintLayout, a CardView and two lines of
 * text. inflate creates the layout and forwards the root to bind, which resolves the four ids in
 * field order. If any id is absent, bind throws NullPointerException with that id's resource name;
 * otherwise it returns a holder whose final fields never change.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

/**
 * This layout represents a block with a button leading to all uploads.
 */
public final class LayoutGoToAllUploadsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a ConstraintLayout; the cast in bind requires the view with this id to be one.
   */
  @NonNull
  public final ConstraintLayout challengesProgressBar;

  /**
   * bind sets no click listener on this CardView.
   */
  @NonNull
  public final CardView goToAllUploadsBottomButton;

  @NonNull
  public final MaterialTextView goToAllUploadsFirstLineText;

  @NonNull
  public final MaterialTextView goToAllUploadsSecondLineText;

  /**
   * The two MaterialTextView parameters can be swapped without a compile error; bind passes the
   * first line, then the second.
   */
  public LayoutGoToAllUploadsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout challengesProgressBar,
      @NonNull CardView goToAllUploadsBottomButton,
      @NonNull MaterialTextView goToAllUploadsFirstLineText,
      @NonNull MaterialTextView goToAllUploadsSecondLineText) {
    this.rootView = rootView;
    this.challengesProgressBar = challengesProgressBar;
    this.goToAllUploadsBottomButton = goToAllUploadsBottomButton;
    this.goToAllUploadsFirstLineText = goToAllUploadsFirstLineText;
    this.goToAllUploadsSecondLineText = goToAllUploadsSecondLineText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoToAllUploadsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoToAllUploadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_go_to_all_uploads, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoToAllUploadsBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the failure path knows which id was missing.
    int id;
    missingId: {
      id = R.id.challengesProgressBar;
      ConstraintLayout challengesProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (challengesProgressBar == null) {
        break missingId;
      }

      id = R.id.goToAllUploadsBottomButton;
      // A view with this id that is not a CardView throws ClassCastException before the null check
      // is reached.
      CardView goToAllUploadsBottomButton = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (goToAllUploadsBottomButton == null) {
        break missingId;
      }

      id = R.id.goToAllUploadsFirstLineText;
      MaterialTextView goToAllUploadsFirstLineText =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (goToAllUploadsFirstLineText == null) {
        break missingId;
      }

      id = R.id.goToAllUploadsSecondLineText;
      // Example: if the first three views exist but the second text line does not, id is
      // R.id.goToAllUploadsSecondLineText when the block exits.
      MaterialTextView goToAllUploadsSecondLineText =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (goToAllUploadsSecondLineText == null) {
        break missingId;
      }

      // The root cast happens last, after all four children are found.
      return new LayoutGoToAllUploadsBinding((ConstraintLayout) rootView, challengesProgressBar,
          goToAllUploadsBottomButton, goToAllUploadsFirstLineText, goToAllUploadsSecondLineText);
    }
    // Converts the failing int id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
