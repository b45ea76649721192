/*
 * Binds a colour filter page made of an apply button and a RecyclerView. inflate creates the view
 * tree and calls bind, which checks applyColors and then colorsList and throws
 * NullPointerException naming whichever is missing first.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.jalroren.R;

public final class LayoutFiltersColorsPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton applyColors;

  @NonNull
  public final RecyclerView colorsList;

  public LayoutFiltersColorsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton applyColors, @NonNull RecyclerView colorsList) {
    this.rootView = rootView;
    this.applyColors = applyColors;
    this.colorsList = colorsList;
  }

  /**
   * Returns the concrete ConstraintLayout, so no cast is needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFiltersColorsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFiltersColorsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_filters_colors_page, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFiltersColorsPageBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved for the failure message.
    int id;
    missingId: {
      id = R.id.applyColors;
      FloatingActionButton applyColors =
          (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (applyColors == null) {
        break missingId;
      }

      id = R.id.colorsList;
      // Checked second, so when both views are missing only applyColors is reported.
      RecyclerView colorsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (colorsList == null) {
        break missingId;
      }

      // The root cast happens after both children are found.
      return new LayoutFiltersColorsPageBinding((ConstraintLayout) rootView, applyColors,
          colorsList);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
