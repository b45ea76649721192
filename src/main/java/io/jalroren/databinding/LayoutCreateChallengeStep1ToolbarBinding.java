/*
 * Binds the first-step challenge creation toolbar, a MaterialButton and a TextView under a
 * ConstraintLayout root. inflate builds the tree from layout_create_challenge_step_1_toolbar and
 * passes its root to bind, which finds both children and constructs the binding, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.jalroren.R;

public final class LayoutCreateChallengeStep1ToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton createChallengeStep1CancelButton;

    @NonNull
    public final TextView createChallengeStep1ToolbarTitle;

    public LayoutCreateChallengeStep1ToolbarBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull MaterialButton createChallengeStep1CancelButton,
                                                    @NonNull TextView createChallengeStep1ToolbarTitle) {
        this.rootView = rootView;
        this.createChallengeStep1CancelButton = createChallengeStep1CancelButton;
        this.createChallengeStep1ToolbarTitle = createChallengeStep1ToolbarTitle;
    }

    /**
     * Overrides with ConstraintLayout as return type, so callers get the root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static LayoutCreateChallengeStep1ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCreateChallengeStep1ToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return this layout's root, not parent; attachment
        // is done afterwards by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_create_challenge_step_1_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCreateChallengeStep1ToolbarBinding bind(@NonNull View rootView) {
        // Holds each ID before its lookup so that, after a break, it identifies the missing view.
        int id;
        missingId: {
            id = R.id.createChallengeStep1CancelButton;
            // The view with this ID must be a MaterialButton; any other class fails the cast with
            // ClassCastException.
            MaterialButton createChallengeStep1CancelButton =
                    (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (createChallengeStep1CancelButton == null) {
                break missingId;
            }

            id = R.id.createChallengeStep1ToolbarTitle;
            TextView createChallengeStep1ToolbarTitle =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (createChallengeStep1ToolbarTitle == null) {
                break missingId;
            }

            // The root cast comes only after both lookups succeed; a non-ConstraintLayout root
            // throws ClassCastException here.
            return new LayoutCreateChallengeStep1ToolbarBinding((ConstraintLayout) rootView,
                    createChallengeStep1CancelButton, createChallengeStep1ToolbarTitle);
        }
        // The message gets the resource name, not the integer, of the ID left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
