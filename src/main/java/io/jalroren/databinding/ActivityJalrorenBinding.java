package io.jalroren.databinding;

import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the main activity's views, built once and handed in through the constructor.
 */
public final class ActivityJalrorenBinding implements ViewBinding {

    /**
     * Image button that opens the canvas flow, held apart from the bottom navigation items.
     */
    public final ImageButton canvasFlow;
    /**
     * Frame that hosts the navigation destinations.
     */
    public final FrameLayout navHostJalroren;
    public final BottomAppBar jalrorenBottomAppBar;
    public final BottomNavigationView jalrorenBottomNavigation;

    /**
     * Root of the hierarchy, returned by getRoot and never replaced after construction.
     */
    private final CoordinatorLayout rootView;

    public ActivityJalrorenBinding(CoordinatorLayout rootView, ImageButton canvasFlow, FrameLayout navHostJalroren, BottomAppBar jalrorenBottomAppBar, BottomNavigationView jalrorenBottomNavigation) {
        this.rootView = rootView;
        this.canvasFlow = canvasFlow;
        this.navHostJalroren = navHostJalroren;
        this.jalrorenBottomAppBar = jalrorenBottomAppBar;
        this.jalrorenBottomNavigation = jalrorenBottomNavigation;
    }

    public final CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
