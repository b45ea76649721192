package io.jalroren.databinding;

import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the sorting panel. The two radio buttons are exposed as separate fields alongside
 * their RadioGroup, so a selection can be read from the group or checked on each button.
 */
public final class FragmentSortingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatRadioButton recommended;

    @NonNull
    public final RadioGroup sortingOrder;

    @NonNull
    public final ImageView topControl;

    @NonNull
    public final AppCompatRadioButton trending;

    public FragmentSortingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatRadioButton recommended, @NonNull RadioGroup sortingOrder,
            @NonNull ImageView topControl, @NonNull AppCompatRadioButton trending) {
        this.rootView = rootView;
        this.recommended = recommended;
        this.sortingOrder = sortingOrder;
        this.topControl = topControl;
        this.trending = trending;
    }

    /**
     * This returns the root as a ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
