/*
 * Gives typed access to the selected-users section: a RecyclerView and its title text. inflate
 * creates the tree and delegates to bind. bind resolves the list first and the title second, and
 * returns a binding only when both are present; otherwise it throws with the first missing id.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

/** View binding for {@code @layout/layout_search_for_chat_selected_users}. */
public final class LayoutSearchForChatSelectedUsersBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so any
     * other root type fails there.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final RecyclerView selectedUsers;
    @NonNull public final MaterialTextView selectedUsersTitle;

    /**
     * Here the root comes first, then the list and then the title, matching the call in bind.
     */
    public LayoutSearchForChatSelectedUsersBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView selectedUsers,
            @NonNull MaterialTextView selectedUsersTitle) {
        this.rootView = rootView;
        this.selectedUsers = selectedUsers;
        this.selectedUsersTitle = selectedUsersTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchForChatSelectedUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchForChatSelectedUsersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params derived from
        // parent. Attachment is a separate step and requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_search_for_chat_selected_users, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchForChatSelectedUsersBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.selectedUsers;
            // The cast assumes the view with this id is a RecyclerView. A view of another type
            // throws ClassCastException before the null check is reached.
            RecyclerView selectedUsers =
                    (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (selectedUsers == null) {
                break missingId;
            }

            id = R.id.selectedUsersTitle;
            MaterialTextView selectedUsersTitle =
                    (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (selectedUsersTitle == null) {
                break missingId;
            }

            return new LayoutSearchForChatSelectedUsersBinding((ConstraintLayout) rootView,
                    selectedUsers, selectedUsersTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
