package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** View binding for {@code @layout/layout_settings_change_password_toolbar}. */
public final class LayoutSettingsChangePasswordToolbarBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ImageButton settingsChangePasswordBackButton;
    @NonNull public final MaterialButton settingsChangePasswordResetButton;
    @NonNull public final TextView settingsChangePasswordToolbarTitle;

    /**
     * The root is third and the reset button fourth, unlike the field order, where the root comes
     * first.
     */
    public LayoutSettingsChangePasswordToolbarBinding(
            @NonNull ImageButton settingsChangePasswordBackButton,
            @NonNull TextView settingsChangePasswordToolbarTitle,
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton settingsChangePasswordResetButton) {
        this.rootView = rootView;
        this.settingsChangePasswordBackButton = settingsChangePasswordBackButton;
        this.settingsChangePasswordResetButton = settingsChangePasswordResetButton;
        this.settingsChangePasswordToolbarTitle = settingsChangePasswordToolbarTitle;
    }

    /**
     * Returns the root as View; callers must cast if they need ConstraintLayout behaviour.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
