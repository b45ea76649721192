/*
 * Exposes the settings-about toolbar's back button and title as typed fields. inflate builds the
 * layout and calls bind. bind looks for the back button and then the title under the root, and
 * builds the binding only when both are found; otherwise it throws a NullPointerException with the
 * missing id's resource name.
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

/** View binding for {@code @layout/layout_settings_about_toolbar}. */
public final class LayoutSettingsAboutToolbarBinding implements ViewBinding {
    /**
     * Exposed only as a View through getRoot; bind guarantees a ConstraintLayout by casting.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ImageButton settingsAboutBackButton;
    @NonNull public final TextView settingsAboutToolbarTitle;

    /**
     * The children come before the root in this parameter list.
     */
    public LayoutSettingsAboutToolbarBinding(
            @NonNull ImageButton settingsAboutBackButton,
            @NonNull TextView settingsAboutToolbarTitle,
            @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.settingsAboutBackButton = settingsAboutBackButton;
        this.settingsAboutToolbarTitle = settingsAboutToolbarTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSettingsAboutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSettingsAboutToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only. Attachment is the separate addView step, and it
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_settings_about_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSettingsAboutToolbarBinding bind(@NonNull View rootView) {
        int id;
        // A missing back button breaks out immediately, so the title is never searched and only
        // the back button's id is reported.
        missingId: {
            id = R.id.settingsAboutBackButton;
            ImageButton settingsAboutBackButton =
                    (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (settingsAboutBackButton == null) {
                break missingId;
            }

            id = R.id.settingsAboutToolbarTitle;
            TextView settingsAboutToolbarTitle =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settingsAboutToolbarTitle == null) {
                break missingId;
            }

            return new LayoutSettingsAboutToolbarBinding(settingsAboutBackButton,
                    settingsAboutToolbarTitle, (ConstraintLayout) rootView);
        }
        // getResourceName throws Resources.NotFoundException if the id has no entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
