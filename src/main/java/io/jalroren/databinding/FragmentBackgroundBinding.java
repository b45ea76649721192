/*
 * Gives typed access to the fragment_background layout: a RecyclerView, a TabLayout, a RadioGroup,
 * three AppCompatRadioButtons, a ConstraintLayout and a HorizontalScrollView under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind, which resolves the eight
 * children by ID in field order and throws on the first one absent.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import io.jalroren.R;

public final class FragmentBackgroundBinding implements ViewBinding {

    public final RecyclerView backgroundsList;
    /**
     * A TabLayout, separate from the radio buttons; bind checks both kinds only for presence.
     */
    public final TabLayout backgroundsTabs;
    /**
     * The three radio buttons and preUploadedSelectTabs are looked up independently; bind does not
     * check that the buttons sit inside the group.
     */
    public final AppCompatRadioButton communityUploadedTab;
    public final AppCompatRadioButton featuredTab;
    public final ConstraintLayout loadBackgroundProgressBar;
    public final RadioGroup preUploadedSelectTabs;
    public final AppCompatRadioButton preUploadedTab;
    public final HorizontalScrollView tabScroller;

    private final ConstraintLayout rootView;

    /**
     * Stores arguments unchecked; bind is what guarantees none is null.
     */
    public FragmentBackgroundBinding(ConstraintLayout rootView, RecyclerView backgroundsList, TabLayout backgroundsTabs, AppCompatRadioButton communityUploadedTab, AppCompatRadioButton featuredTab, ConstraintLayout loadBackgroundProgressBar, RadioGroup preUploadedSelectTabs, AppCompatRadioButton preUploadedTab, HorizontalScrollView tabScroller) {
        this.rootView = rootView;
        this.backgroundsList = backgroundsList;
        this.backgroundsTabs = backgroundsTabs;
        this.communityUploadedTab = communityUploadedTab;
        this.featuredTab = featuredTab;
        this.loadBackgroundProgressBar = loadBackgroundProgressBar;
        this.preUploadedSelectTabs = preUploadedSelectTabs;
        this.preUploadedTab = preUploadedTab;
        this.tabScroller = tabScroller;
    }

    /**
     * Returns View, so callers wanting the ConstraintLayout must cast.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and returns a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below, never by the inflater, so attachToParent true with a
        // null parent throws there.
        View root = inflater.inflate(R.layout.fragment_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBackgroundBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block carries the last assigned ID to the error path; the return
        // inside is reached only after all eight checks pass.
        missingId: {
            id = R.id.backgroundsList;
            // Casts run before null checks; a null result casts without error, so the null test is
            // what detects absence.
            RecyclerView backgroundsList =
                    (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (backgroundsList == null) {
                break missingId;
            }

            id = R.id.backgroundsTabs;
            TabLayout backgroundsTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (backgroundsTabs == null) {
                break missingId;
            }

            id = R.id.communityUploadedTab;
            AppCompatRadioButton communityUploadedTab =
                    (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (communityUploadedTab == null) {
                break missingId;
            }

            id = R.id.featuredTab;
            AppCompatRadioButton featuredTab =
                    (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (featuredTab == null) {
                break missingId;
            }

            // Typed ConstraintLayout; bind checks that it exists, not what it contains.
            id = R.id.loadBackgroundProgressBar;
            ConstraintLayout loadBackgroundProgressBar =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadBackgroundProgressBar == null) {
                break missingId;
            }

            id = R.id.preUploadedSelectTabs;
            RadioGroup preUploadedSelectTabs =
                    (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (preUploadedSelectTabs == null) {
                break missingId;
            }

            id = R.id.preUploadedTab;
            AppCompatRadioButton preUploadedTab =
                    (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (preUploadedTab == null) {
                break missingId;
            }

            // Last lookup; a missing tabScroller is reported only when the seven earlier IDs all
            // resolved.
            id = R.id.tabScroller;
            HorizontalScrollView tabScroller =
                    (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (tabScroller == null) {
                break missingId;
            }

            // The root is cast here, after every child lookup, so a root of another type throws
            // ClassCastException instead of the missing-view error.
            return new FragmentBackgroundBinding((ConstraintLayout) rootView, backgroundsList,
                    backgroundsTabs, communityUploadedTab, featuredTab, loadBackgroundProgressBar,
                    preUploadedSelectTabs, preUploadedTab, tabScroller);
        }
        // Reports the failing ID by resource name, for example featuredTab when that is the first
        // absent child in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
