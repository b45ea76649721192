package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the back icon and title of the group chat settings toolbar.
 */
public final class LayoutChatGroupChatSettingToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton chatSettingToolbarBackIcon;

    @NonNull
    public final TextView chatSettingToolbarTitle;

    /**
     * The root comes last here, unlike in most bindings of this package, so callers must not
     * assume the usual order.
     */
    public LayoutChatGroupChatSettingToolbarBinding(@NonNull ImageButton chatSettingToolbarBackIcon,
                                                    @NonNull TextView chatSettingToolbarTitle,
                                                    @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.chatSettingToolbarBackIcon = chatSettingToolbarBackIcon;
        this.chatSettingToolbarTitle = chatSettingToolbarTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
