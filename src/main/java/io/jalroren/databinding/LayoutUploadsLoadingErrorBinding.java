/*
 * Binds layout_uploads_loading_error to a single MaterialTextView under a ConstraintLayout root.
 * inflate builds the tree and calls bind. bind finds the text view by id and returns a binding, or
 * throws NullPointerException naming that id when it is absent.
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

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class LayoutUploadsLoadingErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView errorText;

  public LayoutUploadsLoadingErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView errorText) {
    this.rootView = rootView;
    this.errorText = errorText;
  }

  /**
   * Narrows the root type to ConstraintLayout, so callers need no cast to use it as one.
   */
  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadsLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadsLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, and the explicit addView handles attaching.
    View root = inflater.inflate(R.layout.layout_uploads_loading_error, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent. The root is added before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadsLoadingErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorText;
      // The cast needs a MaterialTextView. A plain TextView with this id fails with
      // ClassCastException.
      MaterialTextView errorText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The root is cast only once the text view has been found.
      return new LayoutUploadsLoadingErrorBinding((ConstraintLayout) rootView, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of errorText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
