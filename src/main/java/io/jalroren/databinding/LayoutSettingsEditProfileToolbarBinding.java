/*
 * Binds layout_settings_edit_profile_toolbar to three typed child fields: an ImageButton, a
 * MaterialButton and a TextView, plus the ConstraintLayout root. inflate builds the view tree and
 * hands it to bind. bind resolves the three ids in turn and constructs the object only when all
 * are present; otherwise it throws NullPointerException naming the first id it could not find.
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

public final class LayoutSettingsEditProfileToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton settingsEditProfileBackButton;

  @NonNull
  public final MaterialButton settingsEditProfileResetButton;

  @NonNull
  public final TextView settingsEditProfileToolbarTitle;

  /**
   * The root comes third and the title comes before the reset button, unlike the field order, and
   * bind passes arguments in exactly this order. A MaterialButton is also a TextView, so swapping
   * the title and reset button arguments still compiles.
   */
  public LayoutSettingsEditProfileToolbarBinding(@NonNull ImageButton settingsEditProfileBackButton,
      @NonNull TextView settingsEditProfileToolbarTitle,
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton settingsEditProfileResetButton) {
    this.rootView = rootView;
    this.settingsEditProfileBackButton = settingsEditProfileBackButton;
    this.settingsEditProfileResetButton = settingsEditProfileResetButton;
    this.settingsEditProfileToolbarTitle = settingsEditProfileToolbarTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsEditProfileToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsEditProfileToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_settings_edit_profile_toolbar, parent, false);
    if (attachToParent) {
      // The root is added before bind, so it stays attached even if a lookup then fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsEditProfileToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the single throw after this block, carrying the id it was
    // trying.
    missingId: {
      id = R.id.settingsEditProfileBackButton;
      ImageButton settingsEditProfileBackButton =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileBackButton == null) {
        break missingId;
      }

      // Checked before the title, so when both are missing the message names the reset button.
      id = R.id.settingsEditProfileResetButton;
      MaterialButton settingsEditProfileResetButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileResetButton == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileToolbarTitle;
      TextView settingsEditProfileToolbarTitle =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileToolbarTitle == null) {
        break missingId;
      }

      // The root is cast only here, after the three lookups, so a non-ConstraintLayout root gives
      // ClassCastException only when all children exist.
      return new LayoutSettingsEditProfileToolbarBinding(settingsEditProfileBackButton,
          settingsEditProfileToolbarTitle, (ConstraintLayout) rootView,
          settingsEditProfileResetButton);
    }
    // Produces the full resource name of the id that failed, such as one ending in
    // id/settingsEditProfileToolbarTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
