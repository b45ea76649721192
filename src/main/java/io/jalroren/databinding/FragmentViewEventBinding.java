package io.jalroren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a single event page. The toolbar is a nested binding, and the progress field is a
 * ConstraintLayout overlay.
 */
public final class FragmentViewEventBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView eventOutfitsList;

    @NonNull
    public final ConstraintLayout viewEventProgressBar;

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
     * The return type is View, so callers must cast to reach ConstraintLayout methods.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
