/*
 * Exposes the icon and message of a shared empty-state layout as typed fields. bind, declared
 * before the inflate overloads here, resolves both ids under the given root and throws
 * NullPointerException naming the first missing one. Both inflate overloads end by calling it.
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

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

/**
 * This layout represent empty list state for any screen of the app
 * when there is no items to be displayed.
 * The structure of this xml:
 * - [ImageView] to display abstract icon;
 * - [MaterialTextView] to display clarifying text with possible action;
 */
public final class LayoutEmptyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyListIcon;

  @NonNull
  public final MaterialTextView emptyListMessage;

  /**
   * Takes the icon first and the root second; the three parameter types all differ, so a
   * misordered call fails to compile.
   */
  public LayoutEmptyListBinding(@NonNull ImageView emptyListIcon,
      @NonNull ConstraintLayout rootView, @NonNull MaterialTextView emptyListMessage) {
    this.rootView = rootView;
    this.emptyListIcon = emptyListIcon;
    this.emptyListMessage = emptyListMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyListBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw can report which id failed.
    int id;
    missingId: {
      id = R.id.emptyListIcon;
      // A view with this id that is not an ImageView throws ClassCastException rather than
      // reaching the null check.
      ImageView emptyListIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyListIcon == null) {
        break missingId;
      }

      id = R.id.emptyListMessage;
      MaterialTextView emptyListMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyListMessage == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after both children are found.
      return new LayoutEmptyListBinding(emptyListIcon, (ConstraintLayout) rootView,
          emptyListMessage);
    }
    // Example: a root containing only the icon breaks at the message check, so the exception names
    // emptyListMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_list, parent, false);
    // True requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
