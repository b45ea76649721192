/*
 * Binds R.layout.fragment_crop_bg to typed fields. The ConstraintLayout root is also exposed as
 * addToCollectionRoot. bind finds four children below it (action button, preview image, progress
 * container, included toolbar) and builds the instance only if all exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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

import io.jalroren.R;

public final class FragmentCropBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns it from the root itself.
   */
  @NonNull
  public final ConstraintLayout addToCollectionRoot;

  @NonNull
  public final MaterialButton cropBgActionButton;

  @NonNull
  public final ImageView cropBgPreview;

  @NonNull
  public final ConstraintLayout cropBgProgress;

  @NonNull
  public final LayoutCropBgToolbarBinding cropBgToolbar;

  public FragmentCropBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addToCollectionRoot, @NonNull MaterialButton cropBgActionButton,
      @NonNull ImageView cropBgPreview, @NonNull ConstraintLayout cropBgProgress,
      @NonNull LayoutCropBgToolbarBinding cropBgToolbar) {
    this.rootView = rootView;
    this.addToCollectionRoot = addToCollectionRoot;
    this.cropBgActionButton = cropBgActionButton;
    this.cropBgPreview = cropBgPreview;
    this.cropBgProgress = cropBgProgress;
    this.cropBgToolbar = cropBgToolbar;
  }

  /**
   * Declared to return View even though the root is a ConstraintLayout; use addToCollectionRoot
   * for ConstraintLayout-typed access.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the root is added to it by hand
   * after inflation.
   */
  @NonNull
  public static FragmentCropBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_crop_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly rather than searched for, because findChildViewById looks only
      // below the given view. The cast throws ClassCastException at once if the root is not a
      // ConstraintLayout.
      ConstraintLayout addToCollectionRoot = (ConstraintLayout) rootView;

      id = R.id.cropBgActionButton;
      MaterialButton cropBgActionButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cropBgActionButton == null) {
        break missingId;
      }

      id = R.id.cropBgPreview;
      ImageView cropBgPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cropBgPreview == null) {
        break missingId;
      }

      id = R.id.cropBgProgress;
      ConstraintLayout cropBgProgress =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cropBgProgress == null) {
        break missingId;
      }

      id = R.id.cropBgToolbar;
      View cropBgToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cropBgToolbar == null) {
        break missingId;
      }
      LayoutCropBgToolbarBinding binding_cropBgToolbar =
          LayoutCropBgToolbarBinding.bind(cropBgToolbar);

      // rootView goes in twice, once as the root and once as addToCollectionRoot, so both fields
      // refer to one view.
      return new FragmentCropBgBinding((ConstraintLayout) rootView, addToCollectionRoot,
          cropBgActionButton, cropBgPreview, cropBgProgress, binding_cropBgToolbar);
    }
    // Example: if cropBgPreview is absent, id holds R.id.cropBgPreview when the block is left, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
