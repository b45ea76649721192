/*
 * Gives typed access to the activity_start layout, whose FrameLayout root holds one FrameLayout
 * found by ID; inflate builds the tree and bind checks for that child.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class ActivityStartBinding implements ViewBinding {

    public FrameLayout fragmentContainer;
    private FrameLayout rootView;

    public ActivityStartBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the root is added to parent by
        // hand, so parent must not be null then.
        View root = inflater.inflate(R.layout.activity_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup so the failure path below can report it.
        missingId: {
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer =
                    (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // Casting the root fails with ClassCastException if the layout root is not a
            // FrameLayout.
            return new ActivityStartBinding((FrameLayout) rootView, fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
