/*
 * Binds the view event layout: a RecyclerView of entries, a ConstraintLayout progress container,
 * and a nested toolbar binding, all under a ConstraintLayout root. The inflate overloads inflate
 * the layout and call bind. bind resolves the three ids in order, builds the toolbar binding from
 * the view it finds, and throws a NullPointerException naming the first id that is absent.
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

import io.jalroren.R;

public final class FragmentViewEventBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This binding sets no adapter or layout manager on the list.
     */
    @NonNull
    public final RecyclerView eventOutfitsList;

    /**
     * The progress container is a ConstraintLayout, not a ProgressBar.
     */
    @NonNull
    public final ConstraintLayout viewEventProgressBar;

    /**
     * The toolbar's binding object. Reach its views through its fields and its top view through
     * its getRoot.
     */
    @NonNull
    public final LayoutViewEventToolbarBinding viewEventToolbar;

    public FragmentViewEventBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView eventOutfitsList,
            @NonNull ConstraintLayout viewEventProgressBar,
            @NonNull LayoutViewEventToolbarBinding viewEventToolbar) {
        this.rootView = rootView;
        this.eventOutfitsList = eventOutfitsList;
        this.viewEventProgressBar = viewEventProgressBar;
        this.viewEventToolbar = viewEventToolbar;
    }

    /**
     * Declared as View although the field is a ConstraintLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentViewEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentViewEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout root, not the parent, reaches bind. parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_view_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentViewEventBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order is eventOutfitsList, viewEventProgressBar, viewEventToolbar. A miss at any
            // step skips the steps after it.
            id = R.id.eventOutfitsList;
            RecyclerView eventOutfitsList =
                    (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (eventOutfitsList == null) {
                break missingId;
            }

            id = R.id.viewEventProgressBar;
            ConstraintLayout viewEventProgressBar =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewEventProgressBar == null) {
                break missingId;
            }

            id = R.id.viewEventToolbar;
            // Taken as a plain View because it goes to the nested binding, not straight into a
            // field.
            View viewEventToolbar = ViewBindings.findChildViewById(rootView, id);
            if (viewEventToolbar == null) {
                break missingId;
            }
            LayoutViewEventToolbarBinding binding_viewEventToolbar =
                    LayoutViewEventToolbarBinding.bind(viewEventToolbar);

            // The root is cast last, after the nested binding is built.
            return new FragmentViewEventBinding((ConstraintLayout) rootView, eventOutfitsList,
                    viewEventProgressBar, binding_viewEventToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
