/*
 * Binds the chat messaging toolbar layout under a ConstraintLayout root: an ImageButton, a
 * TextView, six ImageViews and two children held only as plain View. inflate builds the tree from
 * layout_chat_messaging_toolbar and passes its root to bind, which resolves the ten children in a
 * fixed order and hands them to the constructor, or throws a NullPointerException naming the first
 * ID it could not find. All six avatar image views are required, so the layout must contain each
 * one whether or not it is shown.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class LayoutChatMessagingToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as View, so any view class in the layout satisfies bind for this ID; no cast is
     * applied.
     */
    @NonNull
    public final View avatarsTapArea;

    @NonNull
    public final ImageView firstMediumUserAvatar;

    @NonNull
    public final ImageView firstSmallUserAvatar;

    @NonNull
    public final ImageButton messagingToolbarBackIcon;

    @NonNull
    public final TextView messagingToolbarTitle;

    /**
     * Like avatarsTapArea, typed as View with no cast in bind.
     */
    @NonNull
    public final View messagingToolbarTitleTapArea;

    @NonNull
    public final ImageView secondMediumUserAvatar;

    @NonNull
    public final ImageView secondSmallUserAvatar;

    @NonNull
    public final ImageView singleUserAvatar;

    @NonNull
    public final ImageView thirdSmallUserAvatar;

    /**
     * Argument order is the alphabetical order of the ID names that bind also uses for lookups,
     * after the root.
     */
    public LayoutChatMessagingToolbarBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull View avatarsTapArea,
                                             @NonNull ImageView firstMediumUserAvatar,
                                             @NonNull ImageView firstSmallUserAvatar,
                                             @NonNull ImageButton messagingToolbarBackIcon,
                                             @NonNull TextView messagingToolbarTitle,
                                             @NonNull View messagingToolbarTitleTapArea,
                                             @NonNull ImageView secondMediumUserAvatar,
                                             @NonNull ImageView secondSmallUserAvatar,
                                             @NonNull ImageView singleUserAvatar,
                                             @NonNull ImageView thirdSmallUserAvatar) {
        this.rootView = rootView;
        this.avatarsTapArea = avatarsTapArea;
        this.firstMediumUserAvatar = firstMediumUserAvatar;
        this.firstSmallUserAvatar = firstSmallUserAvatar;
        this.messagingToolbarBackIcon = messagingToolbarBackIcon;
        this.messagingToolbarTitle = messagingToolbarTitle;
        this.messagingToolbarTitleTapArea = messagingToolbarTitleTapArea;
        this.secondMediumUserAvatar = secondMediumUserAvatar;
        this.secondSmallUserAvatar = secondSmallUserAvatar;
        this.singleUserAvatar = singleUserAvatar;
        this.thirdSmallUserAvatar = thirdSmallUserAvatar;
    }

    /**
     * Gives back the ConstraintLayout root but declares View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChatMessagingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the result is unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChatMessagingToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root, which bind expects,
        // rather than parent.
        View root = inflater.inflate(R.layout.layout_chat_messaging_toolbar, parent, false);
        if (attachToParent) {
            // If bind later throws, the view added here stays in parent; a null parent with
            // attachToParent true throws NullPointerException first.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChatMessagingToolbarBinding bind(@NonNull View rootView) {
        // Each step writes the ID it is about to look for, so after a break this names the missing
        // view.
        int id;
        missingId: {
            id = R.id.avatarsTapArea;
            // No cast on this lookup or on messagingToolbarTitleTapArea: only the presence of the
            // ID is checked.
            View avatarsTapArea = ViewBindings.findChildViewById(rootView, id);
            if (avatarsTapArea == null) {
                break missingId;
            }

            id = R.id.firstMediumUserAvatar;
            // A descendant with this ID that is not an ImageView fails the cast with
            // ClassCastException before the null check.
            ImageView firstMediumUserAvatar =
                    (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstMediumUserAvatar == null) {
                break missingId;
            }

            id = R.id.firstSmallUserAvatar;
            ImageView firstSmallUserAvatar =
                    (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstSmallUserAvatar == null) {
                break missingId;
            }

            id = R.id.messagingToolbarBackIcon;
            ImageButton messagingToolbarBackIcon =
                    (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (messagingToolbarBackIcon == null) {
                break missingId;
            }

            id = R.id.messagingToolbarTitle;
            TextView messagingToolbarTitle =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messagingToolbarTitle == null) {
                break missingId;
            }

            id = R.id.messagingToolbarTitleTapArea;
            View messagingToolbarTitleTapArea = ViewBindings.findChildViewById(rootView, id);
            if (messagingToolbarTitleTapArea == null) {
                break missingId;
            }

            id = R.id.secondMediumUserAvatar;
            ImageView secondMediumUserAvatar =
                    (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondMediumUserAvatar == null) {
                break missingId;
            }

            id = R.id.secondSmallUserAvatar;
            ImageView secondSmallUserAvatar =
                    (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondSmallUserAvatar == null) {
                break missingId;
            }

            // singleUserAvatar is checked after the four first and second avatars; if it and
            // thirdSmallUserAvatar are both absent, the message names singleUserAvatar.
            id = R.id.singleUserAvatar;
            ImageView singleUserAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (singleUserAvatar == null) {
                break missingId;
            }

            id = R.id.thirdSmallUserAvatar;
            ImageView thirdSmallUserAvatar =
                    (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thirdSmallUserAvatar == null) {
                break missingId;
            }

            // The root cast follows all ten lookups; a root that is not a ConstraintLayout throws
            // ClassCastException at this point.
            return new LayoutChatMessagingToolbarBinding((ConstraintLayout) rootView,
                    avatarsTapArea, firstMediumUserAvatar, firstSmallUserAvatar,
                    messagingToolbarBackIcon, messagingToolbarTitle, messagingToolbarTitleTapArea,
                    secondMediumUserAvatar, secondSmallUserAvatar, singleUserAvatar,
                    thirdSmallUserAvatar);
        }
        // Builds the message from the resource name of the ID left in id, in package:type/name
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
