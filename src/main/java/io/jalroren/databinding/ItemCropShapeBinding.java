/*
 * Binds the item_crop_shape layout, whose ConstraintLayout root doubles as cropShapeItemContainer
 * and holds one required ImageView, cropShapeIcon. bind looks up that icon and throws a
 * NullPointerException naming its id when it is absent.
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

import io.jalroren.R;

public final class ItemCropShapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cropShapeIcon;

  @NonNull
  public final ConstraintLayout cropShapeItemContainer;

  /**
   * The icon comes first, then the root; bind passes the same root view for both layout arguments.
   */
  public ItemCropShapeBinding(@NonNull ImageView cropShapeIcon, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cropShapeItemContainer) {
    this.rootView = rootView;
    this.cropShapeIcon = cropShapeIcon;
    this.cropShapeItemContainer = cropShapeItemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCropShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCropShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment returns the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_crop_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCropShapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cropShapeIcon;
      ImageView cropShapeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cropShapeIcon == null) {
        break missingId;
      }

      // Taken from the root itself after the icon check, so this cast, not a lookup, fails if the
      // root has another type; the same cast is repeated in the constructor call.
      ConstraintLayout cropShapeItemContainer = (ConstraintLayout) rootView;

      return new ItemCropShapeBinding(cropShapeIcon, (ConstraintLayout) rootView,
          cropShapeItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
