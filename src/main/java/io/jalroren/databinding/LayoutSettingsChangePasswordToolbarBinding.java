/*
 * Holds the change-password toolbar's back button, reset button and title as typed fields. inflate
 * loads the layout and passes its root to bind. bind looks up the back button, reset button and
 * title in that order, and constructs the binding only once all three are found. Any absent child
 * ends the search with a NullPointerException that names its id.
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

/** View binding for {@code @layout/layout_settings_change_password_toolbar}. */
public final class LayoutSettingsChangePasswordToolbarBinding implements ViewBinding {
    /**
     * Private root handed out through getRoot as a View; the cast in bind ensures it is a
     * ConstraintLayout.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ImageButton settingsChangePasswordBackButton;
    @NonNull public final MaterialButton settingsChangePasswordResetButton;
    @NonNull public final TextView settingsChangePasswordToolbarTitle;

    /**
     * Parameters run back button, title, root, reset button, unlike the field and lookup order. A
     * MaterialButton is also a TextView, so passing the reset button as the title would compile.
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

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSettingsChangePasswordToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSettingsChangePasswordToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent helps build layout params during inflation only. addView below attaches the root
        // when requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_settings_change_password_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSettingsChangePasswordToolbarBinding bind(@NonNull View rootView) {
        int id;
        // If the reset button is missing, the back button has already passed, id holds
        // R.id.settingsChangePasswordResetButton at the break, and the title is never searched.
        missingId: {
            id = R.id.settingsChangePasswordBackButton;
            ImageButton settingsChangePasswordBackButton =
                    (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (settingsChangePasswordBackButton == null) {
                break missingId;
            }

            id = R.id.settingsChangePasswordResetButton;
            MaterialButton settingsChangePasswordResetButton =
                    (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (settingsChangePasswordResetButton == null) {
                break missingId;
            }

            id = R.id.settingsChangePasswordToolbarTitle;
            TextView settingsChangePasswordToolbarTitle =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settingsChangePasswordToolbarTitle == null) {
                break missingId;
            }

            return new LayoutSettingsChangePasswordToolbarBinding(settingsChangePasswordBackButton,
                    settingsChangePasswordToolbarTitle, (ConstraintLayout) rootView,
                    settingsChangePasswordResetButton);
        }
        // The resource name comes from the root's resources; an id with no entry throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
