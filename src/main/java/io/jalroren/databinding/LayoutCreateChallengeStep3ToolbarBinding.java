/*
 * Binds layout_create_challenge_step_3_toolbar, whose single required child is a done
 * MaterialButton under a ConstraintLayout root. inflate creates the tree and defers to bind, which
 * finds the button by id and throws a NullPointerException naming that id when it is absent.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.jalroren.R;

public final class LayoutCreateChallengeStep3ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton createChallengeStep3DoneButton;

  public LayoutCreateChallengeStep3ToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton createChallengeStep3DoneButton) {
    this.rootView = rootView;
    this.createChallengeStep3DoneButton = createChallengeStep3DoneButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static LayoutCreateChallengeStep3ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateChallengeStep3ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_create_challenge_step_3_toolbar, parent, false);
    // Runs only when attachToParent is true; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateChallengeStep3ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, a thrown message can only ever name createChallengeStep3DoneButton.
      id = R.id.createChallengeStep3DoneButton;
      MaterialButton createChallengeStep3DoneButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (createChallengeStep3DoneButton == null) {
        break missingId;
      }

      // The search covers only descendants of rootView, so the button cannot be the root; the root
      // must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutCreateChallengeStep3ToolbarBinding((ConstraintLayout) rootView,
          createChallengeStep3DoneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
