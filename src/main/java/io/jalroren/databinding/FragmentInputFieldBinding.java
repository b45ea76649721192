/*
 * Binds the fragment_input_field layout: a ConstraintLayout root holding an edit text, its
 * TextInputLayout and an image button. inflate creates the tree and hands it to bind, which finds
 * the three views in order, throws on the first missing one, and otherwise lets the constructor
 * store them in final fields.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.jalroren.R;

public final class FragmentInputFieldBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public FragmentInputFieldBinding(ConstraintLayout rootView, TextInputEditText inputText,
                                    ImageButton sendResultButton, TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.sendResultButton = sendResultButton;
    this.textInputLayout = textInputLayout;
  }

  /**
   * Declared as ConstraintLayout, so callers get the root's own type without a cast.
   */
  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public final TextInputEditText inputText;

  public final ImageButton sendResultButton;

  public final TextInputLayout textInputLayout;

  @NonNull
  public static FragmentInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated layout itself; with a null parent its layout_
    // attributes are dropped.
    View root = inflater.inflate(R.layout.fragment_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputFieldBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.inputText;
      TextInputEditText inputText =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.sendResultButton;
      ImageButton sendResultButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (sendResultButton == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even though all
      // three children were found.
      return new FragmentInputFieldBinding((ConstraintLayout) rootView, inputText, sendResultButton,
          textInputLayout);
    }
    // For example, when the send button is the first missing view, the message is Missing required
    // view with ID: followed by a name ending in id/sendResultButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
