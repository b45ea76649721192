/*
 * Binds the trophy history layout. It holds a RecyclerView for the entries, an empty-state Group
 * with an icon and a MaterialTextView message, a ConstraintLayout progress container, two
 * Guidelines, and a nested toolbar binding. The inflate overloads inflate the layout and call
 * bind. bind resolves eight ids in a fixed order, builds the toolbar binding as soon as its view
 * is found, and throws a NullPointerException naming the first id that is absent. Instances are
 * immutable after construction.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class FragmentTrophyHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The two Guidelines are ConstraintLayout helper views. They are found and cast by id like
     * ordinary views.
     */
    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final Guideline startGuideline;

    /**
     * A ConstraintLayout Group applies its visibility to the views the layout lists for it.
     * Setting its visibility therefore shows or hides those members together, whatever each
     * member's own setting was.
     */
    @NonNull
    public final Group trophyEmptyHistoryGroup;

    /**
     * The icon and the message are also held individually, so callers can change their content
     * apart from the Group.
     */
    @NonNull
    public final ImageView trophyEmptyHistoryIcon;

    @NonNull
    public final MaterialTextView trophyEmptyHistoryMessage;

    /**
     * The entry list. This binding does not set an adapter or a layout manager on it.
     */
    @NonNull
    public final RecyclerView trophyHistoryList;

    /**
     * The progress container is a ConstraintLayout, not a ProgressBar.
     */
    @NonNull
    public final ConstraintLayout trophyHistoryProgressBar;

    /**
     * The nested toolbar's binding object, not a view. Use its getRoot for the toolbar view.
     */
    @NonNull
    public final LayoutTrophiesHistoryToolbarBinding trophyHistoryToolbar;

    public FragmentTrophyHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline endGuideline, @NonNull Guideline startGuideline,
            @NonNull Group trophyEmptyHistoryGroup, @NonNull ImageView trophyEmptyHistoryIcon,
            @NonNull MaterialTextView trophyEmptyHistoryMessage,
            @NonNull RecyclerView trophyHistoryList,
            @NonNull ConstraintLayout trophyHistoryProgressBar,
            @NonNull LayoutTrophiesHistoryToolbarBinding trophyHistoryToolbar) {
        this.rootView = rootView;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.trophyEmptyHistoryGroup = trophyEmptyHistoryGroup;
        this.trophyEmptyHistoryIcon = trophyEmptyHistoryIcon;
        this.trophyEmptyHistoryMessage = trophyEmptyHistoryMessage;
        this.trophyHistoryList = trophyHistoryList;
        this.trophyHistoryProgressBar = trophyHistoryProgressBar;
        this.trophyHistoryToolbar = trophyHistoryToolbar;
    }

    /**
     * Declared as View although the field is a ConstraintLayout. Callers needing layout methods
     * must cast.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrophyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrophyHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout root reaches bind. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_trophy_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrophyHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order is endGuideline, startGuideline, trophyEmptyHistoryGroup,
            // trophyEmptyHistoryIcon, trophyEmptyHistoryMessage, trophyHistoryList,
            // trophyHistoryProgressBar, trophyHistoryToolbar. For example, with both the list and
            // the toolbar absent, the message names trophyHistoryList and the toolbar is never
            // checked.
            id = R.id.endGuideline;
            Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.startGuideline;
            Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.trophyEmptyHistoryGroup;
            // Group extends View through ConstraintHelper, so the general lookup and cast work for
            // it.
            Group trophyEmptyHistoryGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (trophyEmptyHistoryGroup == null) {
                break missingId;
            }

            id = R.id.trophyEmptyHistoryIcon;
            ImageView trophyEmptyHistoryIcon =
                    (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (trophyEmptyHistoryIcon == null) {
                break missingId;
            }

            id = R.id.trophyEmptyHistoryMessage;
            // Cast to the Material library's MaterialTextView. A plain TextView under this id
            // would throw ClassCastException.
            MaterialTextView trophyEmptyHistoryMessage =
                    (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (trophyEmptyHistoryMessage == null) {
                break missingId;
            }

            id = R.id.trophyHistoryList;
            RecyclerView trophyHistoryList =
                    (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (trophyHistoryList == null) {
                break missingId;
            }

            id = R.id.trophyHistoryProgressBar;
            ConstraintLayout trophyHistoryProgressBar =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (trophyHistoryProgressBar == null) {
                break missingId;
            }

            id = R.id.trophyHistoryToolbar;
            // The last lookup, taken as a plain View so it can be passed to the nested binding.
            View trophyHistoryToolbar = ViewBindings.findChildViewById(rootView, id);
            if (trophyHistoryToolbar == null) {
                break missingId;
            }
            // The toolbar binding is built before the root is cast below.
            LayoutTrophiesHistoryToolbarBinding binding_trophyHistoryToolbar =
                    LayoutTrophiesHistoryToolbarBinding.bind(trophyHistoryToolbar);

            // The root is cast after all lookups, so a root of another type fails only here.
            return new FragmentTrophyHistoryBinding((ConstraintLayout) rootView, endGuideline,
                    startGuideline, trophyEmptyHistoryGroup, trophyEmptyHistoryIcon,
                    trophyEmptyHistoryMessage, trophyHistoryList, trophyHistoryProgressBar,
                    binding_trophyHistoryToolbar);
        }
        // id still holds the id that failed, and getResourceName gives its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
