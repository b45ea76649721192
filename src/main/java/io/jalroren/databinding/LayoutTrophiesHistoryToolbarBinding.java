/*
 * Binds layout_trophies_history_toolbar to a back ImageButton and a title TextView under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, and bind can also be given
 * a tree built elsewhere. bind looks up both ids in order and constructs the binding only when
 * both exist; otherwise it throws NullPointerException naming the first id not found.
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

public final class LayoutTrophiesHistoryToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton trophiesHistoryBackIcon;

  @NonNull
  public final TextView trophiesHistoryTitle;

  /**
   * The root is the last parameter, and bind passes the two views and the root in exactly this
   * order.
   */
  public LayoutTrophiesHistoryToolbarBinding(@NonNull ImageButton trophiesHistoryBackIcon,
      @NonNull TextView trophiesHistoryTitle, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.trophiesHistoryBackIcon = trophiesHistoryBackIcon;
    this.trophiesHistoryTitle = trophiesHistoryTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrophiesHistoryToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrophiesHistoryToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attachment is decided below, so inflate returns
    // the layout's own root.
    View root = inflater.inflate(R.layout.layout_trophies_history_toolbar, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here. A root added here stays attached even
      // if bind later throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrophiesHistoryToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this block to the shared throw, with id still naming the
    // failed lookup.
    missingId: {
      id = R.id.trophiesHistoryBackIcon;
      ImageButton trophiesHistoryBackIcon =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (trophiesHistoryBackIcon == null) {
        break missingId;
      }

      id = R.id.trophiesHistoryTitle;
      // Checked only after the back icon is found. When both are missing, the message names
      // trophiesHistoryBackIcon.
      TextView trophiesHistoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trophiesHistoryTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups.
      return new LayoutTrophiesHistoryToolbarBinding(trophiesHistoryBackIcon, trophiesHistoryTitle,
          (ConstraintLayout) rootView);
    }
    // Converts the integer id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
