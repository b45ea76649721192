/*
 * Binds R.layout.fragment_crop_rect under a ConstraintLayout root that is also exposed as
 * addToCollectionRoot. inflate builds the layout and hands it to bind. bind finds eight children,
 * including an app CanvasView, a TranslucentForeground named front, and the included toolbar
 * wrapped in LayoutCropRectToolbarBinding. All must exist; the first missing one ends bind with a
 * NullPointerException naming it.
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
import io.jalroren.customViews.canvas.views.CanvasView;
import io.jalroren.flows.canvasFlow.cropRectPage.TranslucentForeground;

public final class FragmentCropRectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view as rootView.
   */
  @NonNull
  public final ConstraintLayout addToCollectionRoot;

  @NonNull
  public final ImageView canvasBackground;

  @NonNull
  public final CanvasView cropArea;

  @NonNull
  public final ConstraintLayout cropBgPreviewContainer;

  @NonNull
  public final MaterialButton cropRectActionButton;

  @NonNull
  public final ConstraintLayout cropRectContentContainer;

  @NonNull
  public final ConstraintLayout cropRectProgress;

  @NonNull
  public final LayoutCropRectToolbarBinding cropRectToolbar;

  /**
   * Cast to TranslucentForeground, so the view under this id must be that class or a subclass of
   * it.
   */
  @NonNull
  public final TranslucentForeground front;

  /**
   * Plain assignment; bind is what ensures every argument was found.
   */
  public FragmentCropRectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addToCollectionRoot, @NonNull ImageView canvasBackground,
      @NonNull CanvasView cropArea, @NonNull ConstraintLayout cropBgPreviewContainer,
      @NonNull MaterialButton cropRectActionButton,
      @NonNull ConstraintLayout cropRectContentContainer,
      @NonNull ConstraintLayout cropRectProgress,
      @NonNull LayoutCropRectToolbarBinding cropRectToolbar,
      @NonNull TranslucentForeground front) {
    this.rootView = rootView;
    this.addToCollectionRoot = addToCollectionRoot;
    this.canvasBackground = canvasBackground;
    this.cropArea = cropArea;
    this.cropBgPreviewContainer = cropBgPreviewContainer;
    this.cropRectActionButton = cropRectActionButton;
    this.cropRectContentContainer = cropRectContentContainer;
    this.cropRectProgress = cropRectProgress;
    this.cropRectToolbar = cropRectToolbar;
    this.front = front;
  }

  /**
   * Returns View; addToCollectionRoot offers the same root as a ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropRectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached to parent only when asked, which then requires parent to be non-null.
   */
  @NonNull
  public static FragmentCropRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_crop_rect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropRectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Not searched for, because findChildViewById never matches the given view itself. The cast
      // throws at once for a root of any other type.
      ConstraintLayout addToCollectionRoot = (ConstraintLayout) rootView;

      id = R.id.canvasBackground;
      ImageView canvasBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (canvasBackground == null) {
        break missingId;
      }

      id = R.id.cropArea;
      // The view under this id must be the app's CanvasView or a subclass of it, or the cast
      // throws.
      CanvasView cropArea = (CanvasView) ViewBindings.findChildViewById(rootView, id);
      if (cropArea == null) {
        break missingId;
      }

      id = R.id.cropBgPreviewContainer;
      ConstraintLayout cropBgPreviewContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cropBgPreviewContainer == null) {
        break missingId;
      }

      id = R.id.cropRectActionButton;
      MaterialButton cropRectActionButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cropRectActionButton == null) {
        break missingId;
      }

      id = R.id.cropRectContentContainer;
      ConstraintLayout cropRectContentContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cropRectContentContainer == null) {
        break missingId;
      }

      id = R.id.cropRectProgress;
      ConstraintLayout cropRectProgress =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cropRectProgress == null) {
        break missingId;
      }

      id = R.id.cropRectToolbar;
      // Only the LayoutCropRectToolbarBinding built from this View is kept.
      View cropRectToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cropRectToolbar == null) {
        break missingId;
      }
      LayoutCropRectToolbarBinding binding_cropRectToolbar =
          LayoutCropRectToolbarBinding.bind(cropRectToolbar);

      id = R.id.front;
      TranslucentForeground front =
          (TranslucentForeground) ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }

      // The three child ConstraintLayouts share a type, so their order here must match the
      // constructor by hand.
      return new FragmentCropRectBinding((ConstraintLayout) rootView, addToCollectionRoot,
          canvasBackground, cropArea, cropBgPreviewContainer, cropRectActionButton,
          cropRectContentContainer, cropRectProgress, binding_cropRectToolbar, front);
    }
    // Example: if front is absent, seven lookups succeed, id stays R.id.front, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
