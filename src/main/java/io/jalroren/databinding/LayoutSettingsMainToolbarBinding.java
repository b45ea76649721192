/*
 * Binds layout_settings_main_toolbar to a back ImageButton and a title TextView inside a
 * ConstraintLayout root. A tree comes either from inflate, which then calls bind, or from a caller
 * passing an existing root to bind. bind checks each id in turn and fails fast on the first absent
 * view, so the constructor only ever sees two found views.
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

public final class LayoutSettingsMainToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton settingsMainBackButton;

  @NonNull
  public final TextView settingsMainToolbarTitle;

  /**
   * The root is the last parameter, and bind follows this order when it builds the binding.
   */
  public LayoutSettingsMainToolbarBinding(@NonNull ImageButton settingsMainBackButton,
      @NonNull TextView settingsMainToolbarTitle, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.settingsMainBackButton = settingsMainBackButton;
    this.settingsMainToolbarTitle = settingsMainToolbarTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment is decided by attachToParent. The parent still
    // provides layout params for the root.
    View root = inflater.inflate(R.layout.layout_settings_main_toolbar, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsMainToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the constructor call straight to the throw. id keeps the value
    // that was being searched.
    missingId: {
      id = R.id.settingsMainBackButton;
      ImageButton settingsMainBackButton =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (settingsMainBackButton == null) {
        break missingId;
      }

      id = R.id.settingsMainToolbarTitle;
      // Reached only after the back button was found. With both views missing, the message reports
      // settingsMainBackButton.
      TextView settingsMainToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsMainToolbarTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the lookups, so a root of another class throws
      // ClassCastException here.
      return new LayoutSettingsMainToolbarBinding(settingsMainBackButton, settingsMainToolbarTitle,
          (ConstraintLayout) rootView);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
