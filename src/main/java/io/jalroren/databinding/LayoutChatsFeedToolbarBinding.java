package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the chats feed toolbar: new message button, back button and title.
 */
public final class LayoutChatsFeedToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton messageToNewUserButton;

    @NonNull
    public final ImageButton messagesFeedBackButton;

    @NonNull
    public final TextView messagesToolbarTitle;

    /**
     * The root comes last, and the two ImageButtons come first, so swapping them compiles but
     * rewires the buttons.
     */
    public LayoutChatsFeedToolbarBinding(@NonNull ImageButton messageToNewUserButton,
                                         @NonNull ImageButton messagesFeedBackButton,
                                         @NonNull TextView messagesToolbarTitle,
                                         @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.messageToNewUserButton = messageToNewUserButton;
        this.messagesFeedBackButton = messagesFeedBackButton;
        this.messagesToolbarTitle = messagesToolbarTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
