/*
 * Exposes the search-for-chat toolbar's action button, back icon and title as typed fields.
 * inflate creates the layout and passes its root to bind. bind checks the three children in the
 * order action button, back icon, title, and builds the binding only after all three are found. A
 * missing child stops the search and raises a NullPointerException carrying that child's resource
 * name.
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

import com.google.android.material.button.MaterialButton;

import io.jalroren.R;

/** View binding for {@code @layout/layout_search_for_chat_toolbar}. */
public final class LayoutSearchForChatToolbarBinding implements ViewBinding {
    /**
     * Read only through getRoot, which returns it as a plain View.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final MaterialButton searchForChatActionButton;
    @NonNull public final ImageButton searchForChatBackIcon;
    @NonNull public final TextView searchForChatToolbarTitle;

    /**
     * The action button is the last parameter, though it is the first field and the first lookup
     * in bind. Because a MaterialButton is also a TextView, passing it where the title is expected
     * would compile.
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

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchForChatToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchForChatToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; parent only shapes the layout params. The addView below
        // attaches the root when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.layout_search_for_chat_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchForChatToolbarBinding bind(@NonNull View rootView) {
        int id;
        // Worked case: with the action button and back icon present but the title absent, id ends
        // as R.id.searchForChatToolbarTitle. The break skips construction, so the exception names
        // the title.
        missingId: {
            id = R.id.searchForChatActionButton;
            MaterialButton searchForChatActionButton =
                    (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (searchForChatActionButton == null) {
                break missingId;
            }

            id = R.id.searchForChatBackIcon;
            ImageButton searchForChatBackIcon =
                    (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (searchForChatBackIcon == null) {
                break missingId;
            }

            id = R.id.searchForChatToolbarTitle;
            TextView searchForChatToolbarTitle =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (searchForChatToolbarTitle == null) {
                break missingId;
            }

            return new LayoutSearchForChatToolbarBinding(searchForChatBackIcon,
                    searchForChatToolbarTitle, (ConstraintLayout) rootView,
                    searchForChatActionButton);
        }
        // Resolving the name can itself throw Resources.NotFoundException when the id has no entry
        // in the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
