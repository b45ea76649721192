/*
 * Binds the chats feed toolbar layout: two ImageButtons and a TextView under a ConstraintLayout
 * root. inflate creates the tree and passes its root to bind, which looks up the three children by
 * ID in order and constructs the binding, or throws a NullPointerException naming the first ID it
 * could not find.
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
     * The root is the last parameter here, after the three children, not the first.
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

    @NonNull
    public static LayoutChatsFeedToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChatsFeedToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the returned view the toolbar root; attaching is a separate
        // addView step.
        View root = inflater.inflate(R.layout.layout_chats_feed_toolbar, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true; if bind then throws, the
            // toolbar stays added.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChatsFeedToolbarBinding bind(@NonNull View rootView) {
        // Set to each ID just before its lookup so the code after the block can report which view
        // was missing.
        int id;
        missingId: {
            // messageToNewUserButton is checked first; with it and messagesToolbarTitle both
            // absent, only messageToNewUserButton is reported.
            id = R.id.messageToNewUserButton;
            ImageButton messageToNewUserButton =
                    (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (messageToNewUserButton == null) {
                break missingId;
            }

            id = R.id.messagesFeedBackButton;
            ImageButton messagesFeedBackButton =
                    (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (messagesFeedBackButton == null) {
                break missingId;
            }

            id = R.id.messagesToolbarTitle;
            TextView messagesToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messagesToolbarTitle == null) {
                break missingId;
            }

            // The root cast comes last, so a non-ConstraintLayout root throws ClassCastException
            // after all three lookups passed.
            return new LayoutChatsFeedToolbarBinding(messageToNewUserButton, messagesFeedBackButton,
                    messagesToolbarTitle, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
