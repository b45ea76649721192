/*
 * Binds R.layout.fragment_custom_resize_canvas under a ConstraintLayout root that is also exposed
 * as addToCollectionRoot. inflate builds the layout and passes the root to bind. bind looks up ten
 * plain views with no included sub-layouts and builds the instance only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class FragmentCustomResizeCanvasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout addToCollectionRoot;

  @NonNull
  public final ImageButton applyRatioButton;

  @NonNull
  public final MaterialTextView customResizeCanvasTitle;

  /**
   * heightContainer and heightInput, like the width pair, are found separately from the root, so
   * bind does not check that each input sits in its container.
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
   * Assigns without checks. Width and height fields share types, so callers other than bind must
   * pass them in the declared order.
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
   * Unlike some sibling bindings, this narrows getRoot to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomResizeCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, the new root is added to parent by hand, so parent must not be
   * null.
   */
  @NonNull
  public static FragmentCustomResizeCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_custom_resize_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomResizeCanvasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly, since findChildViewById looks only below it. The cast throws if
      // the root is not a ConstraintLayout.
      ConstraintLayout addToCollectionRoot = (ConstraintLayout) rootView;

      id = R.id.applyRatioButton;
      ImageButton applyRatioButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (applyRatioButton == null) {
        break missingId;
      }

      // This and the other two MaterialTextView lookups must each find a MaterialTextView, or the
      // cast throws.
      id = R.id.customResizeCanvasTitle;
      MaterialTextView customResizeCanvasTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (customResizeCanvasTitle == null) {
        break missingId;
      }

      id = R.id.heightContainer;
      TextInputLayout heightContainer =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (heightContainer == null) {
        break missingId;
      }

      id = R.id.heightInput;
      TextInputEditText heightInput =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (heightInput == null) {
        break missingId;
      }

      id = R.id.multipleMark;
      ImageView multipleMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (multipleMark == null) {
        break missingId;
      }

      id = R.id.ratioTitle;
      MaterialTextView ratioTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (ratioTitle == null) {
        break missingId;
      }

      id = R.id.topControl;
      ImageView topControl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topControl == null) {
        break missingId;
      }

      id = R.id.widthContainer;
      TextInputLayout widthContainer =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (widthContainer == null) {
        break missingId;
      }

      // widthInput and heightInput share a type, so mixing up their ids would compile and bind
      // silently.
      id = R.id.widthInput;
      TextInputEditText widthInput =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (widthInput == null) {
        break missingId;
      }

      id = R.id.wrongRatioErrorText;
      MaterialTextView wrongRatioErrorText =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (wrongRatioErrorText == null) {
        break missingId;
      }

      // Three MaterialTextViews, two TextInputLayouts, two TextInputEditTexts and two ImageViews
      // share types, so the argument order here is checked only by reading.
      return new FragmentCustomResizeCanvasBinding((ConstraintLayout) rootView, addToCollectionRoot,
          applyRatioButton, customResizeCanvasTitle, heightContainer, heightInput, multipleMark,
          ratioTitle, topControl, widthContainer, widthInput, wrongRatioErrorText);
    }
    // Example: if wrongRatioErrorText is absent, the nine earlier lookups succeed, id equals
    // R.id.wrongRatioErrorText, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
