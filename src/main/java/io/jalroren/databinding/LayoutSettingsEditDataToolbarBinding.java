/*
 * Holds the edit-data toolbar's back button, reset button and title. inflate builds the layout and
 * hands it to bind. bind resolves the back button, reset button and title in that order and
 * returns a binding only when all three are found; otherwise it throws a NullPointerException
 * naming the first id that was missing.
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

/**
 * View binding for {@code @layout/layout_settings_edit_data_toolbar}.
 */
public final class LayoutSettingsEditDataToolbarBinding implements ViewBinding {
  /**
   * Reached through getRoot, typed as View; bind casts the root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton settingsEditDataBackButton;

  @NonNull
  public final MaterialButton settingsEditDataResetButton;

  @NonNull
  public final TextView settingsEditDataToolbarTitle;

  /**
   * The parameter order is back button, title, root, reset button. Because a MaterialButton is
   * also a TextView, passing the reset button in the title's place compiles.
   */
  public LayoutSettingsEditDataToolbarBinding(@NonNull ImageButton settingsEditDataBackButton,
      @NonNull TextView settingsEditDataToolbarTitle,
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton settingsEditDataResetButton) {
    this.rootView = rootView;
    this.settingsEditDataBackButton = settingsEditDataBackButton;
    this.settingsEditDataResetButton = settingsEditDataResetButton;
    this.settingsEditDataToolbarTitle = settingsEditDataToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsEditDataToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsEditDataToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView attaches the root afterwards when asked, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_settings_edit_data_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsEditDataToolbarBinding bind(@NonNull View rootView) {
    int id;
    // With only the title missing, id is R.id.settingsEditDataToolbarTitle when the block breaks,
    // so the message names the title.
    missingId: {
      id = R.id.settingsEditDataBackButton;
      ImageButton settingsEditDataBackButton =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditDataBackButton == null) {
        break missingId;
      }

      id = R.id.settingsEditDataResetButton;
      MaterialButton settingsEditDataResetButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditDataResetButton == null) {
        break missingId;
      }

      id = R.id.settingsEditDataToolbarTitle;
      TextView settingsEditDataToolbarTitle =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditDataToolbarTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutSettingsEditDataToolbarBinding(settingsEditDataBackButton,
          settingsEditDataToolbarTitle, (ConstraintLayout) rootView, settingsEditDataResetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
