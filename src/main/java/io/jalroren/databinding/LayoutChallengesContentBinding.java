/*
 * Gives typed access to the views of the challenges content layout, a RecyclerView and a
 * ConstraintLayout inside a ConstraintLayout root. Either inflate overload builds the tree and
 * passes its root to bind, which finds both children by ID and hands them to the constructor, or
 * throws a NullPointerException naming the first child not found.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.jalroren.R;

public final class LayoutChallengesContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView challengesList;

    @NonNull
    public final ConstraintLayout challengesProgressBar;

    public LayoutChallengesContentBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull RecyclerView challengesList,
                                          @NonNull ConstraintLayout challengesProgressBar) {
        this.rootView = rootView;
        this.challengesList = challengesList;
        this.challengesProgressBar = challengesProgressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChallengesContentBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            id = R.id.challengesList;
            // The search covers only views below rootView; a view found under this ID but of
            // another class fails the cast with ClassCastException, not the missing-view error.
            RecyclerView challengesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (challengesList == null) {
                break missingId;
            }

            id = R.id.challengesProgressBar;
            ConstraintLayout challengesProgressBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (challengesProgressBar == null) {
                break missingId;
            }

            return new LayoutChallengesContentBinding((ConstraintLayout) rootView, challengesList,
                    challengesProgressBar);
        }
        // Turns the integer ID kept by the block into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutChallengesContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChallengesContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated layout rather than parent;
        // attaching happens separately below.
        View root = inflater.inflate(R.layout.layout_challenges_content, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; passing true with null throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
