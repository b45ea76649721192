/*
 * Binds layout_edit_collection_bottom to an ImageView, two MaterialTextViews and a MaterialButton
 * under a ConstraintLayout root. bind, declared here before the inflate overloads, resolves the
 * four ids in order and returns the binding or throws a NullPointerException naming the first
 * missing id; inflate creates the tree and always ends by calling bind.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class LayoutEditCollectionBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editCollectionCheckBookmarkImage;

  @NonNull
  public final MaterialTextView editCollectionCheckBookmarkMessage;

  @NonNull
  public final MaterialButton editCollectionUpdateButton;

  @NonNull
  public final MaterialTextView editCollectionlookToUpdateItemsMessage;

  /**
   * Root first, then the children in bind's lookup order.
   */
  public LayoutEditCollectionBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editCollectionCheckBookmarkImage,
      @NonNull MaterialTextView editCollectionCheckBookmarkMessage,
      @NonNull MaterialButton editCollectionUpdateButton,
      @NonNull MaterialTextView editCollectionlookToUpdateItemsMessage) {
    this.rootView = rootView;
    this.editCollectionCheckBookmarkImage = editCollectionCheckBookmarkImage;
    this.editCollectionCheckBookmarkMessage = editCollectionCheckBookmarkMessage;
    this.editCollectionUpdateButton = editCollectionUpdateButton;
    this.editCollectionlookToUpdateItemsMessage = editCollectionlookToUpdateItemsMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Declared as View here, unlike bindings that narrow getRoot to ConstraintLayout; callers need
    // a cast to use it as one.
    return rootView;
  }

  @NonNull
  public static LayoutEditCollectionBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // A break out of this labeled block is the only way to reach the throw; the return inside runs
    // once all four views resolve.
    missingId: {
      id = R.id.editCollectionCheckBookmarkImage;
      ImageView editCollectionCheckBookmarkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editCollectionCheckBookmarkImage == null) {
        break missingId;
      }

      id = R.id.editCollectionCheckBookmarkMessage;
      // The cast requires a MaterialTextView; a plain TextView under this id throws
      // ClassCastException before the null check.
      MaterialTextView editCollectionCheckBookmarkMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (editCollectionCheckBookmarkMessage == null) {
        break missingId;
      }

      id = R.id.editCollectionUpdateButton;
      MaterialButton editCollectionUpdateButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (editCollectionUpdateButton == null) {
        break missingId;
      }

      // Last lookup; a missing editCollectionlookToUpdateItemsMessage is reported only if the
      // three before it were all found.
      id = R.id.editCollectionlookToUpdateItemsMessage;
      MaterialTextView editCollectionlookToUpdateItemsMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (editCollectionlookToUpdateItemsMessage == null) {
        break missingId;
      }

      return new LayoutEditCollectionBottomBinding((ConstraintLayout) rootView,
          editCollectionCheckBookmarkImage, editCollectionCheckBookmarkMessage,
          editCollectionUpdateButton, editCollectionlookToUpdateItemsMessage);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know,
    // which would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutEditCollectionBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditCollectionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; if attachToParent is true it must be non-null, since
    // addView below is called on it.
    View root = inflater.inflate(R.layout.layout_edit_collection_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
