/*
 * Wraps the two views of this toolbar, a back ImageButton and a caption TextView, in final fields.
 * inflate creates the layout and passes the root to bind. bind looks up the back button and then
 * the caption, and throws NullPointerException naming the first one missing; otherwise it returns
 * a holder with the root cast to ConstraintLayout.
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

import io.jalroren.R;

/**
 * Toolbar of the image uploading step where user confirms removing background
 * from the uploaded image.
 */
public final class LayoutImageUploadConfirmRemoveBgToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageUploadingConfirmRemoveBgBackButton;

  @NonNull
  public final TextView imageUploadingConfirmRemoveBgToolbarCaption;

  /**
   * The root comes last among the parameters; the three types differ, so the compiler rejects a
   * misordered call.
   */
  public LayoutImageUploadConfirmRemoveBgToolbarBinding(
      @NonNull ImageButton imageUploadingConfirmRemoveBgBackButton,
      @NonNull TextView imageUploadingConfirmRemoveBgToolbarCaption,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.imageUploadingConfirmRemoveBgBackButton = imageUploadingConfirmRemoveBgBackButton;
    this.imageUploadingConfirmRemoveBgToolbarCaption = imageUploadingConfirmRemoveBgToolbarCaption;
  }

  /**
   * Declared to return View, although the stored root is a ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageUploadConfirmRemoveBgToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageUploadConfirmRemoveBgToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attaching stays under the flag below.
    View root = inflater.inflate(R.layout.layout_image_upload_confirm_remove_bg_toolbar, parent, false);
    // True requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageUploadConfirmRemoveBgToolbarBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so the throw can name it.
    int id;
    missingId: {
      id = R.id.imageUploadingConfirmRemoveBgBackButton;
      // ClassCastException, not the missing-id exception, results when this id names a view that
      // is not an ImageButton.
      ImageButton imageUploadingConfirmRemoveBgBackButton =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imageUploadingConfirmRemoveBgBackButton == null) {
        break missingId;
      }

      id = R.id.imageUploadingConfirmRemoveBgToolbarCaption;
      // Checked second, so when both views are absent only the back button id is reported.
      TextView imageUploadingConfirmRemoveBgToolbarCaption =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageUploadingConfirmRemoveBgToolbarCaption == null) {
        break missingId;
      }

      // rootView is cast only after both lookups succeed.
      return new LayoutImageUploadConfirmRemoveBgToolbarBinding(
          imageUploadingConfirmRemoveBgBackButton, imageUploadingConfirmRemoveBgToolbarCaption,
          (ConstraintLayout) rootView);
    }
    // getResourceName throws Resources.NotFoundException if id is not a resource known here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
