/*
 * Binds the comments toolbar layout, an ImageButton and a TextView under a ConstraintLayout root.
 * bind resolves both children by ID and throws a NullPointerException naming the first missing
 * one; inflate builds the tree from layout_comments_toolbar and delegates to bind.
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

public final class LayoutCommentsToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton commentsToolbarBackIcon;

    @NonNull
    public final TextView commentsToolbarTitle;

    /**
     * Takes the two children first and the root last.
     */
    public LayoutCommentsToolbarBinding(@NonNull ImageButton commentsToolbarBackIcon,
                                        @NonNull TextView commentsToolbarTitle,
                                        @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.commentsToolbarBackIcon = commentsToolbarBackIcon;
        this.commentsToolbarTitle = commentsToolbarTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static LayoutCommentsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout parameters come from a parent and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommentsToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so its result is the layout root; addView below
        // attaches only on request.
        View root = inflater.inflate(R.layout.layout_comments_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommentsToolbarBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so after a break it names the first absent view.
        int id;
        missingId: {
            id = R.id.commentsToolbarBackIcon;
            ImageButton commentsToolbarBackIcon =
                    (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (commentsToolbarBackIcon == null) {
                break missingId;
            }

            id = R.id.commentsToolbarTitle;
            TextView commentsToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (commentsToolbarTitle == null) {
                break missingId;
            }

            // The root cast is applied after both lookups; a non-ConstraintLayout root throws
            // ClassCastException here.
            return new LayoutCommentsToolbarBinding(commentsToolbarBackIcon, commentsToolbarTitle,
                    (ConstraintLayout) rootView);
        }
        // The ID is converted to its package:type/name resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
