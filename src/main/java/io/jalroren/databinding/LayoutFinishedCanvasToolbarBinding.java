/*
 * Exposes the four Buttons of the finished-canvas toolbar through final fields. inflate creates
 * the layout and calls bind, which looks up the download, home, publish and save buttons in that
 * order. The first missing id stops the lookups and is named in a NullPointerException.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

/**
 * This layout displays the toolbar buttons of a finished canvas.
 */
public final class LayoutFinishedCanvasToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button downloadBtn;

  /**
   * Uses the same homeBtn id name as the empty-canvas toolbar, but each binding looks it up under
   * its own root.
   */
  @NonNull
  public final Button homeBtn;

  @NonNull
  public final Button publishBtn;

  @NonNull
  public final Button saveBtn;

  /**
   * Four Button parameters of the same type mean a reordered call still compiles, so bind's call
   * must match downloadBtn, homeBtn, publishBtn, saveBtn.
   */
  public LayoutFinishedCanvasToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button downloadBtn, @NonNull Button homeBtn, @NonNull Button publishBtn,
      @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.homeBtn = homeBtn;
    this.publishBtn = publishBtn;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinishedCanvasToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinishedCanvasToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_finished_canvas_toolbar, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinishedCanvasToolbarBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the throw can report it.
    int id;
    missingId: {
      id = R.id.downloadBtn;
      Button downloadBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.homeBtn;
      Button homeBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.publishBtn;
      // Example: with download and home present but publish absent, the break happens here and
      // saveBtn is never looked up.
      Button publishBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (publishBtn == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The root cast follows all four lookups; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new LayoutFinishedCanvasToolbarBinding((ConstraintLayout) rootView, downloadBtn,
          homeBtn, publishBtn, saveBtn);
    }
    // Resource name of the first missing id, taken from id after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
