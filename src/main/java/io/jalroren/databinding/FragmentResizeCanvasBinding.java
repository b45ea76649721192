/*
 * Maps the fragment_resize_canvas layout to typed references; both inflate overloads create the
 * tree and hand it to bind. bind searches for four children by id but takes the root itself as
 * addToCollectionRoot, so that field and the private root always hold the same object. A missing
 * child makes bind throw with that child's resource name instead of returning.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class FragmentResizeCanvasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addToCollectionRoot;

  @NonNull
  public final RecyclerView resizeCanvasOptionList;

  @NonNull
  public final MaterialTextView resizeCanvasOptionTitle;

  @NonNull
  public final ConstraintLayout resizeCanvasProgress;

  @NonNull
  public final ImageView topControl;

  /**
   * Parameters run in a different order from the fields, with topControl first. Three of them
   * share the ConstraintLayout type, so a swapped argument still compiles.
   */
  public FragmentResizeCanvasBinding(@NonNull ImageView topControl,
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addToCollectionRoot,
      @NonNull ConstraintLayout resizeCanvasProgress,
      @NonNull RecyclerView resizeCanvasOptionList,
      @NonNull MaterialTextView resizeCanvasOptionTitle) {
    this.rootView = rootView;
    this.addToCollectionRoot = addToCollectionRoot;
    this.resizeCanvasOptionList = resizeCanvasOptionList;
    this.resizeCanvasOptionTitle = resizeCanvasOptionTitle;
    this.resizeCanvasProgress = resizeCanvasProgress;
    this.topControl = topControl;
  }

  /**
   * Narrows the return type to ConstraintLayout, which the interface allows as a covariant
   * override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResizeCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResizeCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_resize_canvas, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResizeCanvasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup for this one: the root is cast directly, so a root of any other class fails with
      // ClassCastException before a single child is searched.
      ConstraintLayout addToCollectionRoot = (ConstraintLayout) rootView;

      id = R.id.resizeCanvasOptionList;
      RecyclerView resizeCanvasOptionList =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resizeCanvasOptionList == null) {
        break missingId;
      }

      id = R.id.resizeCanvasOptionTitle;
      MaterialTextView resizeCanvasOptionTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (resizeCanvasOptionTitle == null) {
        break missingId;
      }

      id = R.id.resizeCanvasProgress;
      ConstraintLayout resizeCanvasProgress =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (resizeCanvasProgress == null) {
        break missingId;
      }

      id = R.id.topControl;
      ImageView topControl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topControl == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter; both casts give the same object, so
      // addToCollectionRoot == getRoot() for every returned binding.
      return new FragmentResizeCanvasBinding(topControl, (ConstraintLayout) rootView,
          addToCollectionRoot, resizeCanvasProgress, resizeCanvasOptionList,
          resizeCanvasOptionTitle);
    }
    // Only a break reaches here, with id holding the last lookup attempted, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
