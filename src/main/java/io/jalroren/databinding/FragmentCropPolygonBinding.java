/*
 * Binds R.layout.fragment_crop_polygon to typed fields under a ConstraintLayout root, which is
 * also exposed as addToCollectionRoot. inflate builds the layout and passes the root to bind. bind
 * looks up sixteen children, wrapping the included toolbar in LayoutCropPolygonToolbarBinding and
 * casting two children to the app's CanvasView and TranslucentPolygonForeground classes. The
 * instance is constructed only when all sixteen are found. Otherwise bind throws a
 * NullPointerException naming the first missing id in its lookup order.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.slider.Slider;

import io.jalroren.R;
import io.jalroren.customViews.canvas.views.CanvasView;
import io.jalroren.flows.canvasFlow.cropPolygonPage.TranslucentPolygonForeground;

public final class FragmentCropPolygonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, assigned from the root in bind.
   */
  @NonNull
  public final ConstraintLayout addToCollectionRoot;

  @NonNull
  public final ImageView canvasBackground;

  @NonNull
  public final Slider cornerRadiusSlider;

  /**
   * Cast to the app's CanvasView, so the view under this id must be that class or a subclass of
   * it.
   */
  @NonNull
  public final CanvasView cropArea;

  /**
   * A ConstraintLayout Group is a helper that applies visibility changes to the views it
   * references; bind still requires it to exist.
   */
  @NonNull
  public final Group cropControlGroup;

  /**
   * The RadioGroup and the two tabs strokeTab and tapTab are each found from the root by their own
   * ids; bind does not check that the tabs sit inside this group.
   */
  @NonNull
  public final RadioGroup cropMethodTabs;

  @NonNull
  public final MaterialButton cropPolygonActionButton;

  @NonNull
  public final ConstraintLayout cropPolygonContentContainer;

  /**
   * Cast to TranslucentPolygonForeground, so the view under this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final TranslucentPolygonForeground cropPolygonFrontView;

  @NonNull
  public final ConstraintLayout cropPolygonPreviewContainer;

  @NonNull
  public final ConstraintLayout cropPolygonProgress;

  @NonNull
  public final LayoutCropPolygonToolbarBinding cropPolygonToolbar;

  @NonNull
  public final RecyclerView cropShapesList;

  @NonNull
  public final ImageButton pointUndoButton;

  @NonNull
  public final ImageButton showTrWindowButton;

  @NonNull
  public final MaterialRadioButton strokeTab;

  @NonNull
  public final MaterialRadioButton tapTab;

  /**
   * Eighteen parameters, assigned with no checks. Several share a type (ConstraintLayouts,
   * ImageButtons, MaterialRadioButtons), so call sites must keep the exact order.
   */
  public FragmentCropPolygonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addToCollectionRoot, @NonNull ImageView canvasBackground,
      @NonNull Slider cornerRadiusSlider, @NonNull CanvasView cropArea,
      @NonNull Group cropControlGroup, @NonNull RadioGroup cropMethodTabs,
      @NonNull MaterialButton cropPolygonActionButton,
      @NonNull ConstraintLayout cropPolygonContentContainer,
      @NonNull TranslucentPolygonForeground cropPolygonFrontView,
      @NonNull ConstraintLayout cropPolygonPreviewContainer,
      @NonNull ConstraintLayout cropPolygonProgress,
      @NonNull LayoutCropPolygonToolbarBinding cropPolygonToolbar,
      @NonNull RecyclerView cropShapesList, @NonNull ImageButton pointUndoButton,
      @NonNull ImageButton showTrWindowButton, @NonNull MaterialRadioButton strokeTab,
      @NonNull MaterialRadioButton tapTab) {
    this.rootView = rootView;
    this.addToCollectionRoot = addToCollectionRoot;
    this.canvasBackground = canvasBackground;
    this.cornerRadiusSlider = cornerRadiusSlider;
    this.cropArea = cropArea;
    this.cropControlGroup = cropControlGroup;
    this.cropMethodTabs = cropMethodTabs;
    this.cropPolygonActionButton = cropPolygonActionButton;
    this.cropPolygonContentContainer = cropPolygonContentContainer;
    this.cropPolygonFrontView = cropPolygonFrontView;
    this.cropPolygonPreviewContainer = cropPolygonPreviewContainer;
    this.cropPolygonProgress = cropPolygonProgress;
    this.cropPolygonToolbar = cropPolygonToolbar;
    this.cropShapesList = cropShapesList;
    this.pointUndoButton = pointUndoButton;
    this.showTrWindowButton = showTrWindowButton;
    this.strokeTab = strokeTab;
    this.tapTab = tapTab;
  }

  /**
   * Returns the root as View; use addToCollectionRoot when ConstraintLayout methods are needed.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropPolygonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false makes inflate return the new root. When attachToParent is true, that root
   * is added to parent, which must then be non-null.
   */
  @NonNull
  public static FragmentCropPolygonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_crop_polygon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each of the sixteen lookups, so any break leaves it naming the view that was
   * not found.
   */
  @NonNull
  public static FragmentCropPolygonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root directly, because findChildViewById searches only below the view it is
      // given. The cast throws if the root is not a ConstraintLayout.
      ConstraintLayout addToCollectionRoot = (ConstraintLayout) rootView;

      id = R.id.canvasBackground;
      ImageView canvasBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (canvasBackground == null) {
        break missingId;
      }

      id = R.id.cornerRadiusSlider;
      Slider cornerRadiusSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (cornerRadiusSlider == null) {
        break missingId;
      }

      id = R.id.cropArea;
      CanvasView cropArea = (CanvasView) ViewBindings.findChildViewById(rootView, id);
      if (cropArea == null) {
        break missingId;
      }

      id = R.id.cropControlGroup;
      // A Group is itself a View, so it is found by id like the others.
      Group cropControlGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (cropControlGroup == null) {
        break missingId;
      }

      id = R.id.cropMethodTabs;
      RadioGroup cropMethodTabs = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (cropMethodTabs == null) {
        break missingId;
      }

      id = R.id.cropPolygonActionButton;
      MaterialButton cropPolygonActionButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cropPolygonActionButton == null) {
        break missingId;
      }

      id = R.id.cropPolygonContentContainer;
      ConstraintLayout cropPolygonContentContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cropPolygonContentContainer == null) {
        break missingId;
      }

      id = R.id.cropPolygonFrontView;
      // A view under this id of any other class throws ClassCastException before the null check.
      TranslucentPolygonForeground cropPolygonFrontView =
          (TranslucentPolygonForeground) ViewBindings.findChildViewById(rootView, id);
      if (cropPolygonFrontView == null) {
        break missingId;
      }

      id = R.id.cropPolygonPreviewContainer;
      ConstraintLayout cropPolygonPreviewContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cropPolygonPreviewContainer == null) {
        break missingId;
      }

      id = R.id.cropPolygonProgress;
      ConstraintLayout cropPolygonProgress =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cropPolygonProgress == null) {
        break missingId;
      }

      id = R.id.cropPolygonToolbar;
      // Only the wrapper built from this View by LayoutCropPolygonToolbarBinding.bind is kept.
      View cropPolygonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cropPolygonToolbar == null) {
        break missingId;
      }
      LayoutCropPolygonToolbarBinding binding_cropPolygonToolbar =
          LayoutCropPolygonToolbarBinding.bind(cropPolygonToolbar);

      id = R.id.cropShapesList;
      RecyclerView cropShapesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cropShapesList == null) {
        break missingId;
      }

      id = R.id.pointUndoButton;
      ImageButton pointUndoButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (pointUndoButton == null) {
        break missingId;
      }

      id = R.id.showTrWindowButton;
      ImageButton showTrWindowButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (showTrWindowButton == null) {
        break missingId;
      }

      id = R.id.strokeTab;
      // strokeTab and tapTab share a type, so their ids and fields must be kept matched by hand.
      MaterialRadioButton strokeTab =
          (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (strokeTab == null) {
        break missingId;
      }

      id = R.id.tapTab;
      MaterialRadioButton tapTab =
          (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (tapTab == null) {
        break missingId;
      }

      // Passes rootView twice, as the root and as addToCollectionRoot. The two ImageButtons and
      // the two MaterialRadioButtons would compile if swapped here.
      return new FragmentCropPolygonBinding((ConstraintLayout) rootView, addToCollectionRoot,
          canvasBackground, cornerRadiusSlider, cropArea, cropControlGroup, cropMethodTabs,
          cropPolygonActionButton, cropPolygonContentContainer, cropPolygonFrontView,
          cropPolygonPreviewContainer, cropPolygonProgress, binding_cropPolygonToolbar,
          cropShapesList, pointUndoButton, showTrWindowButton, strokeTab, tapTab);
    }
    // Example: if pointUndoButton is absent, the twelve earlier lookups succeed, id equals
    // R.id.pointUndoButton, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
