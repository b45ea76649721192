/*
 * Binds the three views of the edit-collection toolbar layout, two image buttons and a title, to
 * final fields. inflate creates the hierarchy and delegates to bind, which resolves the ids in
 * declaration order and throws NullPointerException naming the first one absent.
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

public final class LayoutEditCollectionToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ediCollectionDeleteButton;

  @NonNull
  public final ImageButton editCollectionBackButton;

  @NonNull
  public final TextView editCollectionToolbarTitle;

  /**
   * Takes rootView last, unlike the field order; both ImageButton parameters share a type, so
   * swapping them still compiles.
   */
  public LayoutEditCollectionToolbarBinding(@NonNull ImageButton ediCollectionDeleteButton,
      @NonNull ImageButton editCollectionBackButton,
      @NonNull TextView editCollectionToolbarTitle,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ediCollectionDeleteButton = ediCollectionDeleteButton;
    this.editCollectionBackButton = editCollectionBackButton;
    this.editCollectionToolbarTitle = editCollectionToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditCollectionToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditCollectionToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below when requested.
    View root = inflater.inflate(R.layout.layout_edit_collection_toolbar, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditCollectionToolbarBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the throw after the block can name the missing
    // one.
    int id;
    missingId: {
      id = R.id.ediCollectionDeleteButton;
      // Null means no child with this id; a view of a different type fails the cast with
      // ClassCastException.
      ImageButton ediCollectionDeleteButton =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ediCollectionDeleteButton == null) {
        break missingId;
      }

      id = R.id.editCollectionBackButton;
      ImageButton editCollectionBackButton =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (editCollectionBackButton == null) {
        break missingId;
      }

      id = R.id.editCollectionToolbarTitle;
      TextView editCollectionToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editCollectionToolbarTitle == null) {
        break missingId;
      }

      // rootView is cast last; for example, a FrameLayout root containing all three children would
      // pass every lookup and then throw ClassCastException here.
      return new LayoutEditCollectionToolbarBinding(ediCollectionDeleteButton,
          editCollectionBackButton, editCollectionToolbarTitle, (ConstraintLayout) rootView);
    }
    // Builds the message from the resource name of the last id assigned, which is the one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
