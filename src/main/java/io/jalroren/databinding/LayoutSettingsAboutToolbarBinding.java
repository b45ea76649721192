package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for {@code @layout/layout_settings_about_toolbar}. */
public final class LayoutSettingsAboutToolbarBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ImageButton settingsAboutBackButton;
    @NonNull public final TextView settingsAboutToolbarTitle;

    /**
     * The root comes last; the back button and the title come first, in that order.
     */
    public LayoutSettingsAboutToolbarBinding(
            @NonNull ImageButton settingsAboutBackButton,
            @NonNull TextView settingsAboutToolbarTitle,
            @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.settingsAboutBackButton = settingsAboutBackButton;
        this.settingsAboutToolbarTitle = settingsAboutToolbarTitle;
    }

    /**
     * Returns the root widened to View; the title and back button are exposed only through public
     * fields.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
