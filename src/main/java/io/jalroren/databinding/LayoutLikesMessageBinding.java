/*
 * Holds the two text views of a likes message layout, a hint and a main message. inflate creates
 * the layout and calls bind, which finds hintMessage and then mainMessage and throws
 * NullPointerException naming the first one absent.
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

public final class LayoutLikesMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView hintMessage;

  @NonNull
  public final MaterialTextView mainMessage;

  /**
   * Both text parameters are MaterialTextView, so swapping them still compiles; bind passes the
   * hint before the main message.
   */
  public LayoutLikesMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView hintMessage, @NonNull MaterialTextView mainMessage) {
    this.rootView = rootView;
    this.hintMessage = hintMessage;
    this.mainMessage = mainMessage;
  }

  /**
   * Narrowed to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLikesMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLikesMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_likes_message, parent, false);
    // True requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLikesMessageBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure message can name the id.
    int id;
    missingId: {
      id = R.id.hintMessage;
      // Checked first, so a layout missing both views reports hintMessage.
      MaterialTextView hintMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (hintMessage == null) {
        break missingId;
      }

      id = R.id.mainMessage;
      MaterialTextView mainMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mainMessage == null) {
        break missingId;
      }

      // The root cast happens after both lookups; another root type throws ClassCastException
      // here.
      return new LayoutLikesMessageBinding((ConstraintLayout) rootView, hintMessage, mainMessage);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
