/*
 * Wraps a toolbar layout with a done button, a back button and a title text as typed fields over a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind looks up the three children
 * in a fixed order and passes them to the constructor. Unlike the other bindings here, the
 * constructor does not take the root as its first parameter, so its parameter order differs from
 * the field order. A missing id ends bind with an exception that names it.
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

import com.google.android.material.button.MaterialButton;

import io.jalroren.R;

public final class LayoutPublishOutfitMainToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton inputDoneButton;

  @NonNull
  public final ImageButton publishOutfitMainBackIcon;

  @NonNull
  public final TextView publishOutfitMainToolbarTitle;

  /**
   * Parameters come in the order back button, title, root, done button. The three views have
   * different types, so a wrong order in a call fails to compile instead of silently swapping
   * views.
   */
  public LayoutPublishOutfitMainToolbarBinding(@NonNull ImageButton publishOutfitMainBackIcon,
      @NonNull TextView publishOutfitMainToolbarTitle,
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton inputDoneButton) {
    this.rootView = rootView;
    this.inputDoneButton = inputDoneButton;
    this.publishOutfitMainBackIcon = publishOutfitMainBackIcon;
    this.publishOutfitMainToolbarTitle = publishOutfitMainToolbarTitle;
  }

  /**
   * Declared as ConstraintLayout, so callers do not need to cast the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishOutfitMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishOutfitMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done below, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_publish_outfit_main_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishOutfitMainToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here and skips the rest. The done button is searched first, so it
    // is reported first when several views are missing.
    missingId: {
      id = R.id.inputDoneButton;
      MaterialButton inputDoneButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (inputDoneButton == null) {
        break missingId;
      }

      id = R.id.publishOutfitMainBackIcon;
      ImageButton publishOutfitMainBackIcon =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitMainBackIcon == null) {
        break missingId;
      }

      id = R.id.publishOutfitMainToolbarTitle;
      TextView publishOutfitMainToolbarTitle =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitMainToolbarTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's own order, not the lookup order. The root is third,
      // and its cast to ConstraintLayout throws for any other root type.
      return new LayoutPublishOutfitMainToolbarBinding(publishOutfitMainBackIcon,
          publishOutfitMainToolbarTitle, (ConstraintLayout) rootView, inputDoneButton);
    }
    // id still holds the value set before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
