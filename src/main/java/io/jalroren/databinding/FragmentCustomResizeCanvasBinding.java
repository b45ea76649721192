package io.jalroren.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the view references for the custom canvas resize layout: width and height inputs, their
 * TextInputLayout wrappers, and an error text.
 */
public final class FragmentCustomResizeCanvasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addToCollectionRoot;

  @NonNull
  public final ImageButton applyRatioButton;

  @NonNull
  public final MaterialTextView customResizeCanvasTitle;

  /**
   * This is the wrapper for heightInput. Wrapper-level features such as error display belong on
   * this object, not on the edit text.
   */
  @NonNull
  public final TextInputLayout heightContainer;

  @NonNull
  public final TextInputEditText heightInput;

  @NonNull
  public final ImageView multipleMark;

  @NonNull
  public final MaterialTextView ratioTitle;

  @NonNull
  public final ImageView topControl;

  @NonNull
  public final TextInputLayout widthContainer;

  @NonNull
  public final TextInputEditText widthInput;

  @NonNull
  public final MaterialTextView wrongRatioErrorText;

  /**
   * Stores twelve references unchecked. The width and height pairs have matching types, so
   * swapping them would still compile.
   */
  public FragmentCustomResizeCanvasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addToCollectionRoot, @NonNull ImageButton applyRatioButton,
      @NonNull MaterialTextView customResizeCanvasTitle,
      @NonNull TextInputLayout heightContainer, @NonNull TextInputEditText heightInput,
      @NonNull ImageView multipleMark, @NonNull MaterialTextView ratioTitle,
      @NonNull ImageView topControl, @NonNull TextInputLayout widthContainer,
      @NonNull TextInputEditText widthInput, @NonNull MaterialTextView wrongRatioErrorText) {
    this.rootView = rootView;
    this.addToCollectionRoot = addToCollectionRoot;
    this.applyRatioButton = applyRatioButton;
    this.customResizeCanvasTitle = customResizeCanvasTitle;
    this.heightContainer = heightContainer;
    this.heightInput = heightInput;
    this.multipleMark = multipleMark;
    this.ratioTitle = ratioTitle;
    this.topControl = topControl;
    this.widthContainer = widthContainer;
    this.widthInput = widthInput;
    this.wrongRatioErrorText = wrongRatioErrorText;
  }

  /**
   * Narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
