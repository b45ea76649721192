package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for {@code @layout/layout_settings_blocked_users_toolbar}. */
public final class LayoutSettingsBlockedUsersToolbarBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    /**
     * The title field's name refers to notifications, although it belongs to the blocked users
     * toolbar; use it as named.
     */
    @NonNull public final ImageButton settingsBlockedUsersBackButton;
    @NonNull public final TextView settingsNotificationsToolbarTitle;

    /**
     * Argument order is back button, title, root; the title parameter keeps its
     * notifications-style name.
     */
    public LayoutSettingsBlockedUsersToolbarBinding(
            @NonNull ImageButton settingsBlockedUsersBackButton,
            @NonNull TextView settingsNotificationsToolbarTitle,
            @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.settingsBlockedUsersBackButton = settingsBlockedUsersBackButton;
        this.settingsNotificationsToolbarTitle = settingsNotificationsToolbarTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
