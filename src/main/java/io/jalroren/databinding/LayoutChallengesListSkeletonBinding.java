/*
 * Binds the list skeleton layout, a ConstraintLayout root containing six CardViews exposed as
 * item1 through item6. bind resolves them in ascending order and builds the binding only when all
 * six exist; inflate creates the tree from layout_challenges_list_skeleton and relies on bind for
 * the same checks.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import io.jalroren.R;

public final class LayoutChallengesListSkeletonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView item1;

    @NonNull
    public final CardView item2;

    @NonNull
    public final CardView item3;

    @NonNull
    public final CardView item4;

    @NonNull
    public final CardView item5;

    @NonNull
    public final CardView item6;

    public LayoutChallengesListSkeletonBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull CardView item1,
                                               @NonNull CardView item2,
                                               @NonNull CardView item3,
                                               @NonNull CardView item4,
                                               @NonNull CardView item5,
                                               @NonNull CardView item6) {
        this.rootView = rootView;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChallengesListSkeletonBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            // IDs are checked item1 first; if item3 and item5 are both absent, the message names
            // item3 because the block leaves at its break.
            id = R.id.item1;
            // A descendant with this ID that is not a CardView throws ClassCastException here
            // rather than the missing-view exception.
            CardView item1 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.item2;
            CardView item2 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (item2 == null) {
                break missingId;
            }

            id = R.id.item3;
            CardView item3 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (item3 == null) {
                break missingId;
            }

            id = R.id.item4;
            CardView item4 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (item4 == null) {
                break missingId;
            }

            id = R.id.item5;
            CardView item5 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (item5 == null) {
                break missingId;
            }

            id = R.id.item6;
            CardView item6 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (item6 == null) {
                break missingId;
            }

            // The root cast is the last check; it succeeds only if the inflated or supplied root
            // is a ConstraintLayout, otherwise ClassCastException is thrown after all six lookups
            // passed.
            return new LayoutChallengesListSkeletonBinding((ConstraintLayout) rootView, item1, item2,
                    item3, item4, item5, item6);
        }
        // The message carries the resource name of the ID left in id, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutChallengesListSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent layout parameters and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChallengesListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value equal to the layout root, which
        // bind needs; the addView below performs any attachment.
        View root = inflater.inflate(R.layout.layout_challenges_list_skeleton, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
