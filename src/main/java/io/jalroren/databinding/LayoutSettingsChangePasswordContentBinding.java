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

/** View binding for {@code @layout/layout_settings_change_password_content}. */
public final class LayoutSettingsChangePasswordContentBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final Guideline endGuideline;
    @NonNull public final TextInputLayout settingsChangePasswordConfirmationContainer;
    @NonNull public final TextInputEditText settingsChangePasswordConfirmationInput;
    @NonNull public final MaterialTextView settingsChangePasswordConfirmationLabel;
    @NonNull public final TextInputLayout settingsChangePasswordNewPasswordContainer;
    @NonNull public final TextInputEditText settingsChangePasswordNewPasswordInput;
    @NonNull public final MaterialButton settingsChangePasswordUpdateBtn1;
    @NonNull public final MaterialTextView settingsChangePasswordnewPasswordLabel;
    @NonNull public final Guideline startGuideline;

    /**
     * The parameter order groups the views by type and differs from field order; several arguments
     * share a type, so swapping them compiles silently.
     */
    public LayoutSettingsChangePasswordContentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Guideline endGuideline,
            @NonNull Guideline startGuideline,
            @NonNull MaterialButton settingsChangePasswordUpdateBtn1,
            @NonNull TextInputEditText settingsChangePasswordConfirmationInput,
            @NonNull TextInputEditText settingsChangePasswordNewPasswordInput,
            @NonNull TextInputLayout settingsChangePasswordConfirmationContainer,
            @NonNull TextInputLayout settingsChangePasswordNewPasswordContainer,
            @NonNull MaterialTextView settingsChangePasswordConfirmationLabel,
            @NonNull MaterialTextView settingsChangePasswordnewPasswordLabel) {
        this.rootView = rootView;
        this.endGuideline = endGuideline;
        this.settingsChangePasswordConfirmationContainer = settingsChangePasswordConfirmationContainer;
        this.settingsChangePasswordConfirmationInput = settingsChangePasswordConfirmationInput;
        this.settingsChangePasswordConfirmationLabel = settingsChangePasswordConfirmationLabel;
        this.settingsChangePasswordNewPasswordContainer = settingsChangePasswordNewPasswordContainer;
        this.settingsChangePasswordNewPasswordInput = settingsChangePasswordNewPasswordInput;
        this.settingsChangePasswordUpdateBtn1 = settingsChangePasswordUpdateBtn1;
        this.settingsChangePasswordnewPasswordLabel = settingsChangePasswordnewPasswordLabel;
        this.startGuideline = startGuideline;
    }

    /**
     * Returns the root widened to View; the guidelines and inputs are reached through the public
     * fields.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
