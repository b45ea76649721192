/*
 * Binds layout_settings_help_toolbar to a back ImageButton and a title TextView under a
 * ConstraintLayout root. Either inflate builds the tree and passes it to bind, or bind is called
 * on an existing tree. bind checks both ids in turn and throws NullPointerException naming the
 * first absent one, so a returned binding always holds both views.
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

public final class LayoutSettingsHelpToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton settingsHelpBackButton;

  @NonNull
  public final TextView settingsHelpToolbarTitle;

  /**
   * The root comes last here, and bind must pass the arguments in this same order.
   */
  public LayoutSettingsHelpToolbarBinding(@NonNull ImageButton settingsHelpBackButton,
      @NonNull TextView settingsHelpToolbarTitle, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.settingsHelpBackButton = settingsHelpBackButton;
    this.settingsHelpToolbarTitle = settingsHelpToolbarTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsHelpToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsHelpToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attachment is done by the explicit
    // addView so that the layout's own root is what gets bound.
    View root = inflater.inflate(R.layout.layout_settings_help_toolbar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsHelpToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Both null checks share this block's exit. Whichever id is assigned when a check breaks is
    // the one reported.
    missingId: {
      id = R.id.settingsHelpBackButton;
      ImageButton settingsHelpBackButton =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (settingsHelpBackButton == null) {
        break missingId;
      }

      id = R.id.settingsHelpToolbarTitle;
      // The title is checked only after the back button is found. With both missing, the message
      // names settingsHelpBackButton.
      TextView settingsHelpToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsHelpToolbarTitle == null) {
        break missingId;
      }

      return new LayoutSettingsHelpToolbarBinding(settingsHelpBackButton, settingsHelpToolbarTitle,
          (ConstraintLayout) rootView);
    }
    // The message carries the full package:type/entry resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
