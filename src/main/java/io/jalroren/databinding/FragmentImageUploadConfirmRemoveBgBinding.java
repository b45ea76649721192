/*
 * Gives typed access to the views of the fragment_image_upload_confirm_remove_bg layout, including
 * two image previews with labels, two buttons and an included toolbar held as a binding. inflate
 * builds the tree and hands its root to bind. bind resolves nine ids in order and wraps the
 * toolbar view in its own binding. It throws a NullPointerException naming the first id that is
 * absent.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class FragmentImageUploadConfirmRemoveBgBinding implements ViewBinding {
  /**
   * Root as CoordinatorLayout; getRoot returns it typed as View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton applyBtn;

  @NonNull
  public final ImageView bgRemovedPreview;

  /**
   * Binding of the included toolbar layout. It is separate from
   * imgUploadConfirmRemoveBgToolbarContainer, a ConstraintLayout that bind looks up on its own.
   */
  @NonNull
  public final LayoutImageUploadConfirmRemoveBgToolbarBinding imageUploadingConfirmRemoveBgToolbar;

  @NonNull
  public final ConstraintLayout imgUploadConfirmRemoveBgToolbarContainer;

  @NonNull
  public final MaterialButton keepBtn;

  @NonNull
  public final MaterialTextView originalImageLabel;

  @NonNull
  public final ImageView originalPreview;

  @NonNull
  public final ConstraintLayout removeBgConfirmProgressBar;

  @NonNull
  public final MaterialTextView removedBgImageLabel;

  /**
   * After rootView, the arguments follow field order. The two MaterialButtons and the two
   * ImageViews share types, so swapping them in the call from bind would compile but wire the
   * wrong views.
   */
  public FragmentImageUploadConfirmRemoveBgBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton applyBtn, @NonNull ImageView bgRemovedPreview,
      @NonNull LayoutImageUploadConfirmRemoveBgToolbarBinding imageUploadingConfirmRemoveBgToolbar,
      @NonNull ConstraintLayout imgUploadConfirmRemoveBgToolbarContainer,
      @NonNull MaterialButton keepBtn, @NonNull MaterialTextView originalImageLabel,
      @NonNull ImageView originalPreview,
      @NonNull ConstraintLayout removeBgConfirmProgressBar,
      @NonNull MaterialTextView removedBgImageLabel) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.bgRemovedPreview = bgRemovedPreview;
    this.imageUploadingConfirmRemoveBgToolbar = imageUploadingConfirmRemoveBgToolbar;
    this.imgUploadConfirmRemoveBgToolbarContainer = imgUploadConfirmRemoveBgToolbarContainer;
    this.keepBtn = keepBtn;
    this.originalImageLabel = originalImageLabel;
    this.originalPreview = originalPreview;
    this.removeBgConfirmProgressBar = removeBgConfirmProgressBar;
    this.removedBgImageLabel = removedBgImageLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageUploadConfirmRemoveBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageUploadConfirmRemoveBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the new root is returned. addView attaches it afterwards when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_upload_confirm_remove_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageUploadConfirmRemoveBgBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks out here; the return is skipped and id names the missing
    // view.
    missingId: {
      id = R.id.applyBtn;
      MaterialButton applyBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.bgRemovedPreview;
      ImageView bgRemovedPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgRemovedPreview == null) {
        break missingId;
      }

      id = R.id.imageUploadingConfirmRemoveBgToolbar;
      // Plain View passed straight to LayoutImageUploadConfirmRemoveBgToolbarBinding.bind; the
      // binding is stored, not the view.
      View imageUploadingConfirmRemoveBgToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imageUploadingConfirmRemoveBgToolbar == null) {
        break missingId;
      }
      LayoutImageUploadConfirmRemoveBgToolbarBinding binding_imageUploadingConfirmRemoveBgToolbar =
          LayoutImageUploadConfirmRemoveBgToolbarBinding.bind(imageUploadingConfirmRemoveBgToolbar);

      id = R.id.imgUploadConfirmRemoveBgToolbarContainer;
      ConstraintLayout imgUploadConfirmRemoveBgToolbarContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgUploadConfirmRemoveBgToolbarContainer == null) {
        break missingId;
      }

      id = R.id.keepBtn;
      MaterialButton keepBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (keepBtn == null) {
        break missingId;
      }

      id = R.id.originalImageLabel;
      MaterialTextView originalImageLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (originalImageLabel == null) {
        break missingId;
      }

      id = R.id.originalPreview;
      ImageView originalPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (originalPreview == null) {
        break missingId;
      }

      id = R.id.removeBgConfirmProgressBar;
      ConstraintLayout removeBgConfirmProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (removeBgConfirmProgressBar == null) {
        break missingId;
      }

      id = R.id.removedBgImageLabel;
      MaterialTextView removedBgImageLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (removedBgImageLabel == null) {
        break missingId;
      }

      // Reached only when all nine views exist; the root must be a CoordinatorLayout for this
      // cast.
      return new FragmentImageUploadConfirmRemoveBgBinding((CoordinatorLayout) rootView, applyBtn,
          bgRemovedPreview, binding_imageUploadingConfirmRemoveBgToolbar,
          imgUploadConfirmRemoveBgToolbarContainer, keepBtn, originalImageLabel, originalPreview,
          removeBgConfirmProgressBar, removedBgImageLabel);
    }
    // Example: if applyBtn exists but bgRemovedPreview does not, id was last set to
    // R.id.bgRemovedPreview, so its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
