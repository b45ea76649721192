/*
 * Holds typed references to the views of the layout_messaging_toolbar layout: a back ImageButton
 * and a title TextView inside a ConstraintLayout root. Both inflate overloads end in bind, which
 * looks each child up by id under the root and throws a NullPointerException naming the first id
 * it cannot find, so an instance exists only when every view is present.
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

public final class LayoutMessagingToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton messagingToolbarBackIcon;

  @NonNull
  public final TextView messagingToolbarTitle;

  public LayoutMessagingToolbarBinding(@NonNull ImageButton messagingToolbarBackIcon,
      @NonNull TextView messagingToolbarTitle, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.messagingToolbarBackIcon = messagingToolbarBackIcon;
    this.messagingToolbarTitle = messagingToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessagingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessagingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; a
    // non-null parent still supplies layout params. attachToParent true with a null parent reaches
    // addView on null.
    View root = inflater.inflate(R.layout.layout_messaging_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessagingToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's id, e.g.
    // R.id.messagingToolbarTitle when only the title is absent.
    missingId: {
      id = R.id.messagingToolbarBackIcon;
      ImageButton messagingToolbarBackIcon =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (messagingToolbarBackIcon == null) {
        break missingId;
      }

      id = R.id.messagingToolbarTitle;
      TextView messagingToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messagingToolbarTitle == null) {
        break missingId;
      }

      return new LayoutMessagingToolbarBinding(messagingToolbarBackIcon, messagingToolbarTitle,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
