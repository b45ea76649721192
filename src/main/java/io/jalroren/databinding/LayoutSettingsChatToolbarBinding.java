package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for {@code @layout/layout_settings_chat_toolbar}. */
public final class LayoutSettingsChatToolbarBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ImageButton settingsChatsBackButton;
    @NonNull public final TextView settingsChatsToolbarTitle;

    /**
     * The root comes last, after the back button and the title.
     */
    public LayoutSettingsChatToolbarBinding(
            @NonNull ImageButton settingsChatsBackButton,
            @NonNull TextView settingsChatsToolbarTitle,
            @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.settingsChatsBackButton = settingsChatsBackButton;
        this.settingsChatsToolbarTitle = settingsChatsToolbarTitle;
    }

    /**
     * Returns the root widened to View, as in the other settings toolbars.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
