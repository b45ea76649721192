/*
 * Wraps the layout_no_uploads layout, whose ConstraintLayout root holds an ImageView, a
 * MaterialTextView and a MaterialButton, in named fields. inflate creates the views and bind
 * resolves them in the order createUploadImage, createUploadMessage, uploadButton; the first one
 * absent stops binding with a NullPointerException naming its id.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class LayoutNoUploadsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView createUploadImage;

  @NonNull
  public final MaterialTextView createUploadMessage;

  @NonNull
  public final MaterialButton uploadButton;

  /**
   * Parameter order differs from field order: the root comes second and the button before the
   * message; bind calls it with the arguments in this order.
   */
  public LayoutNoUploadsBinding(@NonNull ImageView createUploadImage,
      @NonNull ConstraintLayout rootView, @NonNull MaterialButton uploadButton,
      @NonNull MaterialTextView createUploadMessage) {
    this.rootView = rootView;
    this.createUploadImage = createUploadImage;
    this.createUploadMessage = createUploadMessage;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoUploadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoUploadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_uploads, parent, false);
    // Attached after inflation so inflate still returns the layout's own root; addView appends it
    // after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoUploadsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.createUploadImage;
      ImageView createUploadImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (createUploadImage == null) {
        break missingId;
      }

      id = R.id.createUploadMessage;
      MaterialTextView createUploadMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (createUploadMessage == null) {
        break missingId;
      }

      id = R.id.uploadButton;
      MaterialButton uploadButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // Constructed only after all three lookups succeed; a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new LayoutNoUploadsBinding(createUploadImage, (ConstraintLayout) rootView,
          uploadButton, createUploadMessage);
    }
    // Reached only by a break, with id naming the failed lookup, e.g. R.id.uploadButton when image
    // and message exist but the button does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
