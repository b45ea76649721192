/*
 * Gives typed access to the views of the activity_jalroren layout: a CoordinatorLayout root
 * holding an ImageButton, a FrameLayout, a BottomAppBar and a BottomNavigationView. inflate builds
 * the tree from the layout resource and passes it to bind, which can also wrap a tree inflated
 * elsewhere. bind finds each child by ID in a fixed order and constructs the holder only when all
 * four exist.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.jalroren.R;

public final class ActivityJalrorenBinding implements ViewBinding {

    public final ImageButton canvasFlow;
    public final FrameLayout navHostJalroren;
    public final BottomAppBar jalrorenBottomAppBar;
    public final BottomNavigationView jalrorenBottomNavigation;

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

    @NonNull
    public static ActivityJalrorenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJalrorenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the parent, when given, only supplies
        // layout params, and attaching is done by hand below, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_jalroren, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJalrorenBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID into id before searching, so a break out of this block leaves
        // id naming the first view that was not found.
        missingId: {
            id = R.id.canvasFlow;
            ImageButton canvasFlow = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (canvasFlow == null) {
                break missingId;
            }

            id = R.id.nav_host_jalroren;
            FrameLayout navHostJalroren =
                    (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (navHostJalroren == null) {
                break missingId;
            }

            id = R.id.jalrorenBottomAppBar;
            BottomAppBar jalrorenBottomAppBar =
                    (BottomAppBar) ViewBindings.findChildViewById(rootView, id);
            if (jalrorenBottomAppBar == null) {
                break missingId;
            }

            id = R.id.jalrorenBottomNavigation;
            BottomNavigationView jalrorenBottomNavigation =
                    (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
            if (jalrorenBottomNavigation == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout, so a layout whose root has another type fails
            // here with ClassCastException.
            return new ActivityJalrorenBinding((CoordinatorLayout) rootView, canvasFlow,
                    navHostJalroren, jalrorenBottomAppBar, jalrorenBottomNavigation);
        }
        // If canvasFlow is found but nav_host_jalroren is not, id still holds
        // R.id.nav_host_jalroren and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
