/*
 * Binds the chat settings toolbar, exposing its back button and title. inflate builds the layout
 * and calls bind. bind finds settingsChatsBackButton and then settingsChatsToolbarTitle, returns a
 * binding when both are present, and otherwise throws a NullPointerException naming the first one
 * absent.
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

/** View binding for {@code @layout/layout_settings_chat_toolbar}. */
public final class LayoutSettingsChatToolbarBinding implements ViewBinding {
    /**
     * Stored as ConstraintLayout but returned by getRoot as a View.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ImageButton settingsChatsBackButton;
    @NonNull public final TextView settingsChatsToolbarTitle;

    /**
     * Back button, title, then root: this order differs from the field declarations.
     */
    public LayoutSettingsChatToolbarBinding(
            @NonNull ImageButton settingsChatsBackButton,
            @NonNull TextView settingsChatsToolbarTitle,
            @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.settingsChatsBackButton = settingsChatsBackButton;
        this.settingsChatsToolbarTitle = settingsChatsToolbarTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSettingsChatToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSettingsChatToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent, inflation picks up its layout params but does not attach. Attachment
        // happens only through addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_settings_chat_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSettingsChatToolbarBinding bind(@NonNull View rootView) {
        int id;
        // Leaving the labelled block on a null lookup skips the constructor call. The code after
        // the block runs only in that case, and it always throws.
        missingId: {
            id = R.id.settingsChatsBackButton;
            ImageButton settingsChatsBackButton =
                    (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (settingsChatsBackButton == null) {
                break missingId;
            }

            id = R.id.settingsChatsToolbarTitle;
            TextView settingsChatsToolbarTitle =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settingsChatsToolbarTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new LayoutSettingsChatToolbarBinding(settingsChatsBackButton,
                    settingsChatsToolbarTitle, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
