/*
 * Binds the item_design layout: a ConstraintLayout root, also exposed as itemContainer, with a
 * ConstraintLayout Group, delete and edit image buttons, the design image and a progress image,
 * likes and message counts, a selection background and a view-designs button. Both inflate
 * overloads defer to bind, which checks nine children by id in declaration order and returns only
 * when all exist; otherwise it throws a NullPointerException naming the first absent id. The
 * binding only stores references; showing, hiding or filling the views is left to the caller.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class ItemDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group references other views by id; changing its visibility in code changes
   * the visibility of every view it references.
   */
  @NonNull
  public final Group activeDesignsGroup;

  @NonNull
  public final ImageButton deleteDesignButton;

  @NonNull
  public final ImageView designImage;

  @NonNull
  public final ImageView designImageProgress;

  @NonNull
  public final ImageButton editDesignButton;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final MaterialTextView likesCount;

  @NonNull
  public final MaterialTextView messageCount;

  /**
   * Plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View selectedBackground;

  @NonNull
  public final MaterialButton viewDesignsButton;

  /**
   * Eleven view arguments in field order, root first; swapping two of the same type, such as the
   * two ImageButtons, compiles but binds the wrong views.
   */
  public ItemDesignBinding(@NonNull ConstraintLayout rootView, @NonNull Group activeDesignsGroup,
      @NonNull ImageButton deleteDesignButton, @NonNull ImageView designImage,
      @NonNull ImageView designImageProgress, @NonNull ImageButton editDesignButton,
      @NonNull ConstraintLayout itemContainer, @NonNull MaterialTextView likesCount,
      @NonNull MaterialTextView messageCount, @NonNull View selectedBackground,
      @NonNull MaterialButton viewDesignsButton) {
    this.rootView = rootView;
    this.activeDesignsGroup = activeDesignsGroup;
    this.deleteDesignButton = deleteDesignButton;
    this.designImage = designImage;
    this.designImageProgress = designImageProgress;
    this.editDesignButton = editDesignButton;
    this.itemContainer = itemContainer;
    this.likesCount = likesCount;
    this.messageCount = messageCount;
    this.selectedBackground = selectedBackground;
    this.viewDesignsButton = viewDesignsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activeDesignsGroup;
      // Group is a ConstraintHelper, a View subclass, so it is found by id like any child.
      Group activeDesignsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (activeDesignsGroup == null) {
        break missingId;
      }

      id = R.id.deleteDesignButton;
      ImageButton deleteDesignButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteDesignButton == null) {
        break missingId;
      }

      id = R.id.designImage;
      ImageView designImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (designImage == null) {
        break missingId;
      }

      id = R.id.designImageProgress;
      ImageView designImageProgress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (designImageProgress == null) {
        break missingId;
      }

      id = R.id.editDesignButton;
      ImageButton editDesignButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (editDesignButton == null) {
        break missingId;
      }

      // No lookup here: itemContainer is the root view itself, so no id can fail at this step.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.likesCount;
      MaterialTextView likesCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (likesCount == null) {
        break missingId;
      }

      id = R.id.messageCount;
      MaterialTextView messageCount =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.selectedBackground;
      // Only existence is checked for this View; no cast can fail.
      View selectedBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectedBackground == null) {
        break missingId;
      }

      id = R.id.viewDesignsButton;
      MaterialButton viewDesignsButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (viewDesignsButton == null) {
        break missingId;
      }

      // The root is cast twice, here and for itemContainer, so both fields hold the same view.
      return new ItemDesignBinding((ConstraintLayout) rootView, activeDesignsGroup,
          deleteDesignButton, designImage, designImageProgress, editDesignButton, itemContainer,
          likesCount, messageCount, selectedBackground, viewDesignsButton);
    }
    // Reached only through a break, when id holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
