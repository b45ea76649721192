/*
 * Wraps a small toolbar layout, a ConstraintLayout root with one button and one title text, as
 * typed fields. inflate builds the tree and calls bind. bind looks up the two children by id,
 * casts them and builds the instance, or throws an exception naming the first id it cannot find.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.jalroren.R;

public final class LayoutPublishOutfitDoneToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton publishOutfitDoneButton;

  @NonNull
  public final TextView publishOutfitDoneToolbarTitle;

  public LayoutPublishOutfitDoneToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton publishOutfitDoneButton,
      @NonNull TextView publishOutfitDoneToolbarTitle) {
    this.rootView = rootView;
    this.publishOutfitDoneButton = publishOutfitDoneButton;
    this.publishOutfitDoneToolbarTitle = publishOutfitDoneToolbarTitle;
  }

  /**
   * Declared as ConstraintLayout, so callers can use layout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishOutfitDoneToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishOutfitDoneToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The view is attached below, and only if
    // attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_publish_outfit_done_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishOutfitDoneToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block. The second lookup runs only if the first one
    // succeeded.
    missingId: {
      id = R.id.publishOutfitDoneButton;
      // The view with this id must be a MaterialButton. A different widget fails the cast with
      // ClassCastException.
      MaterialButton publishOutfitDoneButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitDoneButton == null) {
        break missingId;
      }

      id = R.id.publishOutfitDoneToolbarTitle;
      TextView publishOutfitDoneToolbarTitle =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitDoneToolbarTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. Any other root type throws here, after both children
      // were found.
      return new LayoutPublishOutfitDoneToolbarBinding((ConstraintLayout) rootView,
          publishOutfitDoneButton, publishOutfitDoneToolbarTitle);
    }
    // id still holds the value set before the failed lookup, so the message names that view's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
