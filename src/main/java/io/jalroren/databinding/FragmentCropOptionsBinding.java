/*
 * Binds R.layout.fragment_crop_options under a ConstraintLayout root that is also exposed as
 * addToCollectionRoot. inflate builds the layout and passes it to bind. bind finds a RecyclerView
 * and a progress container, then three included layouts: the toolbar, spTutorialStep1 and
 * spTutorialStep2. Each included layout is wrapped in its own binding class before the constructor
 * runs. If a child is missing, bind throws a NullPointerException naming the first one absent.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class FragmentCropOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout addToCollectionRoot;

  @NonNull
  public final RecyclerView cropOptionsList;

  @NonNull
  public final ConstraintLayout cropOptionsProgress;

  @NonNull
  public final LayoutCropOptionsToolbarBinding cropOptionsToolbar;

  /**
   * spTutorialStep1 and spTutorialStep2 are bindings of included layouts, and their separate types
   * keep the two from being swapped.
   */
  @NonNull
  public final LayoutCropSpTutorialStep1Binding spTutorialStep1;

  @NonNull
  public final LayoutCropSpTutorialStep2Binding spTutorialStep2;

  /**
   * No checks run here; fields are trusted to have come from bind.
   */
  public FragmentCropOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addToCollectionRoot, @NonNull RecyclerView cropOptionsList,
      @NonNull ConstraintLayout cropOptionsProgress,
      @NonNull LayoutCropOptionsToolbarBinding cropOptionsToolbar,
      @NonNull LayoutCropSpTutorialStep1Binding spTutorialStep1,
      @NonNull LayoutCropSpTutorialStep2Binding spTutorialStep2) {
    this.rootView = rootView;
    this.addToCollectionRoot = addToCollectionRoot;
    this.cropOptionsList = cropOptionsList;
    this.cropOptionsProgress = cropOptionsProgress;
    this.cropOptionsToolbar = cropOptionsToolbar;
    this.spTutorialStep1 = spTutorialStep1;
    this.spTutorialStep2 = spTutorialStep2;
  }

  /**
   * Returns the root as a plain View; addToCollectionRoot gives the same object typed as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only when attachToParent is true, which then needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentCropOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_crop_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned from the root without a search, since findChildViewById never matches the view it
      // is given. This cast fails with ClassCastException if the root has another type.
      ConstraintLayout addToCollectionRoot = (ConstraintLayout) rootView;

      id = R.id.cropOptionsList;
      RecyclerView cropOptionsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cropOptionsList == null) {
        break missingId;
      }

      id = R.id.cropOptionsProgress;
      ConstraintLayout cropOptionsProgress =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cropOptionsProgress == null) {
        break missingId;
      }

      id = R.id.cropOptionsToolbar;
      View cropOptionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cropOptionsToolbar == null) {
        break missingId;
      }
      LayoutCropOptionsToolbarBinding binding_cropOptionsToolbar =
          LayoutCropOptionsToolbarBinding.bind(cropOptionsToolbar);

      id = R.id.spTutorialStep1;
      // Fetched as a View and then wrapped, so only the binding object is kept in the new
      // instance.
      View spTutorialStep1 = ViewBindings.findChildViewById(rootView, id);
      if (spTutorialStep1 == null) {
        break missingId;
      }
      LayoutCropSpTutorialStep1Binding binding_spTutorialStep1 =
          LayoutCropSpTutorialStep1Binding.bind(spTutorialStep1);

      id = R.id.spTutorialStep2;
      View spTutorialStep2 = ViewBindings.findChildViewById(rootView, id);
      if (spTutorialStep2 == null) {
        break missingId;
      }
      LayoutCropSpTutorialStep2Binding binding_spTutorialStep2 =
          LayoutCropSpTutorialStep2Binding.bind(spTutorialStep2);

      // Each included layout is passed as its binding, not its View, matching the constructor's
      // parameter types.
      return new FragmentCropOptionsBinding((ConstraintLayout) rootView, addToCollectionRoot,
          cropOptionsList, cropOptionsProgress, binding_cropOptionsToolbar, binding_spTutorialStep1,
          binding_spTutorialStep2);
    }
    // Example: if spTutorialStep2 is missing, the four earlier lookups succeed, id is
    // R.id.spTutorialStep2 at the break, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
