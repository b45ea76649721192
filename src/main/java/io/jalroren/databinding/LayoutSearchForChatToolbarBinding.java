package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** View binding for {@code @layout/layout_search_for_chat_toolbar}. */
public final class LayoutSearchForChatToolbarBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final MaterialButton searchForChatActionButton;
    @NonNull public final ImageButton searchForChatBackIcon;
    @NonNull public final TextView searchForChatToolbarTitle;

    /**
     * The root is the third argument and the action button the fourth, so the order differs from
     * the field declarations.
     */
    public LayoutSearchForChatToolbarBinding(
            @NonNull ImageButton searchForChatBackIcon,
            @NonNull TextView searchForChatToolbarTitle,
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton searchForChatActionButton) {
        this.rootView = rootView;
        this.searchForChatActionButton = searchForChatActionButton;
        this.searchForChatBackIcon = searchForChatBackIcon;
        this.searchForChatToolbarTitle = searchForChatToolbarTitle;
    }

    /**
     * Returns the root widened to View; no view lookup happens here, the fields are fixed at
     * construction.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
