package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the empty uploads layout. The constructor takes the button before the
 * message, unlike the field order, so positional callers must match the parameter list.
 */
public final class LayoutNoUploadsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView createUploadImage;

  @NonNull
  public final MaterialTextView createUploadMessage;

  @NonNull
  public final MaterialButton uploadButton;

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
}
