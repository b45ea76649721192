/*
 * Binds the counters skeleton layout, three inner ConstraintLayouts under a ConstraintLayout root.
 * inflate creates the tree from layout_counters_skeleton and passes its root to bind, which
 * resolves the three children in order and constructs the binding, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class LayoutCountersSkeletonBinding implements ViewBinding {
    /**
     * None of the fields is final, so each can be reassigned after the binding is built.
     */
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public ConstraintLayout designsLayout;

    @NonNull
    public ConstraintLayout followersLayout;

    @NonNull
    public ConstraintLayout likesLayout;

    public LayoutCountersSkeletonBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout designsLayout, @NonNull ConstraintLayout followersLayout,
            @NonNull ConstraintLayout likesLayout) {
        this.rootView = rootView;
        this.designsLayout = designsLayout;
        this.followersLayout = followersLayout;
        this.likesLayout = likesLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static LayoutCountersSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCountersSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the layout root rather than parent; any
        // attachment is done next.
        View root = inflater.inflate(R.layout.layout_counters_skeleton, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCountersSkeletonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order is designsLayout, followersLayout, likesLayout; with the last two both absent,
            // followersLayout is the one reported.
            id = R.id.designsLayout;
            ConstraintLayout designsLayout =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (designsLayout == null) {
                break missingId;
            }

            id = R.id.followersLayout;
            ConstraintLayout followersLayout =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (followersLayout == null) {
                break missingId;
            }

            id = R.id.likesLayout;
            ConstraintLayout likesLayout =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (likesLayout == null) {
                break missingId;
            }

            // rootView is cast last; a root that is not a ConstraintLayout throws
            // ClassCastException after all three children were found.
            return new LayoutCountersSkeletonBinding((ConstraintLayout) rootView, designsLayout,
                    followersLayout, likesLayout);
        }
        // Converts the ID left in id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
