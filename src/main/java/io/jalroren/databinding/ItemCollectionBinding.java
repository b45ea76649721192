/*
 * Wraps layout R.layout.item_collection, a ConstraintLayout root with one title view, in typed
 * fields. inflate creates the root and passes it to bind, which looks up the title by id. If the
 * title is missing, creation fails with a NullPointerException naming that id. The fields are not
 * final, so the public title field can be reassigned by holders of the binding.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class ItemCollectionBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public MaterialTextView collectionTitle;

  /**
   * Stores the arguments without checks.
   */
  public ItemCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView collectionTitle) {
    this.rootView = rootView;
    this.collectionTitle = collectionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup; a null result breaks out to the error lines.
      id = R.id.collectionTitle;
      MaterialTextView collectionTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (collectionTitle == null) {
        break missingId;
      }

      // The root is cast after the title is found; a root of another type throws
      // ClassCastException.
      return new ItemCollectionBinding((ConstraintLayout) rootView, collectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
