/*
 * Binds the layout_create_challenge_step_2_toolbar layout to typed fields: a back ImageButton, a
 * cancel MaterialButton and a title TextView, under a ConstraintLayout root. Both inflate
 * overloads end in bind, which looks each child up by id and either builds the binding or throws
 * naming the first id it could not find. After that, callers reach the views only through the
 * public final fields and getRoot, with no further lookups.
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

import com.google.android.material.button.MaterialButton;

import io.jalroren.R;

public final class LayoutCreateChallengeStep2ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton createChallengeStep2BackButton;

  @NonNull
  public final MaterialButton createChallengeStep2CancelButton;

  @NonNull
  public final TextView createChallengeStep2Title;

  /**
   * Arguments come as back button, title, root, then cancel button, which is not the field order;
   * bind passes them positionally in exactly this order.
   */
  public LayoutCreateChallengeStep2ToolbarBinding(@NonNull ImageButton createChallengeStep2BackButton,
      @NonNull TextView createChallengeStep2Title,
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton createChallengeStep2CancelButton) {
    this.rootView = rootView;
    this.createChallengeStep2BackButton = createChallengeStep2BackButton;
    this.createChallengeStep2CancelButton = createChallengeStep2CancelButton;
    this.createChallengeStep2Title = createChallengeStep2Title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static LayoutCreateChallengeStep2ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateChallengeStep2ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and the
    // root is added once, by addView below; a true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.layout_create_challenge_step_2_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateChallengeStep2ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing id; full
    // success returns from inside, so the throw after the block is reached only on a miss.
    missingId: {
      id = R.id.createChallengeStep2BackButton;
      ImageButton createChallengeStep2BackButton =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (createChallengeStep2BackButton == null) {
        break missingId;
      }

      id = R.id.createChallengeStep2CancelButton;
      MaterialButton createChallengeStep2CancelButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (createChallengeStep2CancelButton == null) {
        break missingId;
      }

      id = R.id.createChallengeStep2Title;
      TextView createChallengeStep2Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createChallengeStep2Title == null) {
        break missingId;
      }

      return new LayoutCreateChallengeStep2ToolbarBinding(createChallengeStep2BackButton,
          createChallengeStep2Title, (ConstraintLayout) rootView, createChallengeStep2CancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
