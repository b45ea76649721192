/*
 * Holds the blocked-users settings toolbar's back button and its title view. Both inflate
 * overloads create the layout and defer to bind. bind finds settingsBlockedUsersBackButton and
 * then settingsNotificationsToolbarTitle under the root, and throws a NullPointerException naming
 * whichever was absent first.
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

/** View binding for {@code @layout/layout_settings_blocked_users_toolbar}. */
public final class LayoutSettingsBlockedUsersToolbarBinding implements ViewBinding {
    /**
     * getRoot returns this as a View; the cast in bind makes it a ConstraintLayout.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ImageButton settingsBlockedUsersBackButton;
    /**
     * Bound from the id R.id.settingsNotificationsToolbarTitle; the field name and the id name
     * match exactly.
     */
    @NonNull public final TextView settingsNotificationsToolbarTitle;

    /**
     * The root is the last parameter here, after the back button and the title.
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

    @NonNull
    public static LayoutSettingsBlockedUsersToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSettingsBlockedUsersToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets it supply layout params. The root joins parent
        // only through addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_settings_blocked_users_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSettingsBlockedUsersToolbarBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. With the back button present and the title absent, the
        // break leaves id at R.id.settingsNotificationsToolbarTitle, which the exception then
        // names.
        missingId: {
            id = R.id.settingsBlockedUsersBackButton;
            ImageButton settingsBlockedUsersBackButton =
                    (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (settingsBlockedUsersBackButton == null) {
                break missingId;
            }

            id = R.id.settingsNotificationsToolbarTitle;
            TextView settingsNotificationsToolbarTitle =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settingsNotificationsToolbarTitle == null) {
                break missingId;
            }

            return new LayoutSettingsBlockedUsersToolbarBinding(settingsBlockedUsersBackButton,
                    settingsNotificationsToolbarTitle, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
