package io.jalroren.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Background picker with tabs and a radio group of source filters above one shared list.
 */
public final class FragmentBackgroundBinding implements ViewBinding {

    public final RecyclerView backgroundsList;
    public final TabLayout backgroundsTabs;
    /**
     * The three radio buttons belong to preUploadedSelectTabs, so choosing one clears the others.
     */
    public final AppCompatRadioButton communityUploadedTab;
    public final AppCompatRadioButton featuredTab;
    /**
     * The overlay shows while backgrounds load and is separate from the list itself.
     */
    public final ConstraintLayout loadBackgroundProgressBar;
    /**
     * The radio group sits inside tabScroller, so the filters can scroll sideways when they do not
     * fit.
     */
    public final RadioGroup preUploadedSelectTabs;
    public final AppCompatRadioButton preUploadedTab;
    public final HorizontalScrollView tabScroller;

    private final ConstraintLayout rootView;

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

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
