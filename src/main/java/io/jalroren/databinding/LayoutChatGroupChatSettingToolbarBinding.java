/*
 * Binds the group chat setting toolbar layout, an ImageButton and a TextView under a
 * ConstraintLayout root. Both inflate overloads build the tree from
 * layout_chat_group_chat_setting_toolbar and defer to bind, which finds the two children by ID and
 * passes them with the root to the constructor, or throws a NullPointerException naming the
 * missing ID.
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

public final class LayoutChatGroupChatSettingToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton chatSettingToolbarBackIcon;

    @NonNull
    public final TextView chatSettingToolbarTitle;

    /**
     * Parameters run back icon, title, root: the root is last here, so positional calls must
     * follow this order.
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


    @NonNull
    public static LayoutChatGroupChatSettingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment; layout_ attributes on the root are not turned into layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChatGroupChatSettingToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the toolbar root itself; the addView
        // below handles attachment and requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_chat_group_chat_setting_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChatGroupChatSettingToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.chatSettingToolbarBackIcon;
            // A view with this ID that is not an ImageButton makes the cast throw
            // ClassCastException before the null check can run.
            ImageButton chatSettingToolbarBackIcon =
                    (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (chatSettingToolbarBackIcon == null) {
                break missingId;
            }

            id = R.id.chatSettingToolbarTitle;
            TextView chatSettingToolbarTitle =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chatSettingToolbarTitle == null) {
                break missingId;
            }

            return new LayoutChatGroupChatSettingToolbarBinding(chatSettingToolbarBackIcon,
                    chatSettingToolbarTitle, (ConstraintLayout) rootView);
        }
        // Reached only by a break; the ID kept in id is converted to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
