package io.jalroren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/** View binding for {@code @layout/layout_search_for_chat_selected_users}. */
public final class LayoutSearchForChatSelectedUsersBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final RecyclerView selectedUsers;
    @NonNull public final MaterialTextView selectedUsersTitle;

    /**
     * Unlike the toolbar bindings, the root comes first here, followed by the list and its title
     * in field order.
     */
    public LayoutSearchForChatSelectedUsersBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView selectedUsers,
            @NonNull MaterialTextView selectedUsersTitle) {
        this.rootView = rootView;
        this.selectedUsers = selectedUsers;
        this.selectedUsersTitle = selectedUsersTitle;
    }

    /**
     * The root is exposed only as View; the RecyclerView is reached through selectedUsers.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
