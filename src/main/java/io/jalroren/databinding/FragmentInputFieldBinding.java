package io.jalroren.databinding;

import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed view references for a single text-input screen, fixed at construction.
 */
public final class FragmentInputFieldBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Parameters are assigned without checks, so null views pass through to the fields.
   */
  public FragmentInputFieldBinding(ConstraintLayout rootView, TextInputEditText inputText,
                                    ImageButton sendResultButton, TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.sendResultButton = sendResultButton;
    this.textInputLayout = textInputLayout;
  }

  /**
   * Narrows the return type to ConstraintLayout, so no cast is needed by callers.
   */
  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public final TextInputEditText inputText;

  public final ImageButton sendResultButton;

  public final TextInputLayout textInputLayout;
}
