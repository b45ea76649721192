package io.jalroren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/** View binding for {@code @layout/layout_settings_edit_data_content}. */
public final class LayoutSettingsEditDataContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextInputLayout settingsEditDataCountryContainer;

  @NonNull
  public final TextInputEditText settingsEditDataCountryInput;

  @NonNull
  public final MaterialTextView settingsEditDataCountryLabel;

  @NonNull
  public final TextInputLayout settingsEditDataEmailContainer;

  @NonNull
  public final TextInputEditText settingsEditDataEmailInput;

  @NonNull
  public final MaterialTextView settingsEditDataEmailLabel;

  @NonNull
  public final TextInputLayout settingsEditDataFirstNameContainer;

  @NonNull
  public final TextInputEditText settingsEditDataFirstNameInput;

  @NonNull
  public final MaterialTextView settingsEditDataFirstNameLabel;

  @NonNull
  public final TextInputLayout settingsEditDataLastNameContainer;

  @NonNull
  public final TextInputEditText settingsEditDataLastNameInput;

  @NonNull
  public final MaterialTextView settingsEditDataLastNameLabel;

  @NonNull
  public final MaterialButton settingsEditDataUpdateBtn1;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Parameters follow field order, unlike the change-password content binding, which groups by
   * type; fields that share a type must not be swapped between groups.
   */
  public LayoutSettingsEditDataContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline,
      @NonNull TextInputLayout settingsEditDataCountryContainer,
      @NonNull TextInputEditText settingsEditDataCountryInput,
      @NonNull MaterialTextView settingsEditDataCountryLabel,
      @NonNull TextInputLayout settingsEditDataEmailContainer,
      @NonNull TextInputEditText settingsEditDataEmailInput,
      @NonNull MaterialTextView settingsEditDataEmailLabel,
      @NonNull TextInputLayout settingsEditDataFirstNameContainer,
      @NonNull TextInputEditText settingsEditDataFirstNameInput,
      @NonNull MaterialTextView settingsEditDataFirstNameLabel,
      @NonNull TextInputLayout settingsEditDataLastNameContainer,
      @NonNull TextInputEditText settingsEditDataLastNameInput,
      @NonNull MaterialTextView settingsEditDataLastNameLabel,
      @NonNull MaterialButton settingsEditDataUpdateBtn1, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.settingsEditDataCountryContainer = settingsEditDataCountryContainer;
    this.settingsEditDataCountryInput = settingsEditDataCountryInput;
    this.settingsEditDataCountryLabel = settingsEditDataCountryLabel;
    this.settingsEditDataEmailContainer = settingsEditDataEmailContainer;
    this.settingsEditDataEmailInput = settingsEditDataEmailInput;
    this.settingsEditDataEmailLabel = settingsEditDataEmailLabel;
    this.settingsEditDataFirstNameContainer = settingsEditDataFirstNameContainer;
    this.settingsEditDataFirstNameInput = settingsEditDataFirstNameInput;
    this.settingsEditDataFirstNameLabel = settingsEditDataFirstNameLabel;
    this.settingsEditDataLastNameContainer = settingsEditDataLastNameContainer;
    this.settingsEditDataLastNameInput = settingsEditDataLastNameInput;
    this.settingsEditDataLastNameLabel = settingsEditDataLastNameLabel;
    this.settingsEditDataUpdateBtn1 = settingsEditDataUpdateBtn1;
    this.startGuideline = startGuideline;
  }

  /**
   * Returns the root as View even though it is always a ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
