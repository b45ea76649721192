/*
 * Binds the sorting layout: two AppCompatRadioButton fields, a RadioGroup and an ImageView under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves each id in a fixed order and throws a NullPointerException naming the first one that is
 * absent. Only when all four are found does it cast the root and build the immutable instance.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class FragmentSortingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The buttons and sortingOrder are independent references. The binding does not check that the
     * buttons sit inside that group, so changing one does not change the others here.
     */
    @NonNull
    public final AppCompatRadioButton recommended;

    @NonNull
    public final RadioGroup sortingOrder;

    /**
     * Typed as ImageView. Any ImageView subclass under this id passes the cast in bind.
     */
    @NonNull
    public final ImageView topControl;

    @NonNull
    public final AppCompatRadioButton trending;

    /**
     * Arguments follow field order. The two radio buttons share a type, so swapping recommended
     * and trending still compiles, and only behaviour would show the mix-up.
     */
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
     * Returns the constructor's rootView as a ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSortingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSortingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root. parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_sorting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSortingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order is recommended, sortingOrder, topControl, trending. For example, with only
            // trending absent, three lookups succeed, the fourth breaks with id = R.id.trending,
            // and the message names trending.
            id = R.id.recommended;
            AppCompatRadioButton recommended =
                    (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (recommended == null) {
                break missingId;
            }

            id = R.id.sortingOrder;
            RadioGroup sortingOrder = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (sortingOrder == null) {
                break missingId;
            }

            id = R.id.topControl;
            ImageView topControl = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topControl == null) {
                break missingId;
            }

            id = R.id.trending;
            AppCompatRadioButton trending =
                    (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (trending == null) {
                break missingId;
            }

            // The root is cast after all lookups. A root of another type fails here with
            // ClassCastException.
            return new FragmentSortingBinding((ConstraintLayout) rootView, recommended,
                    sortingOrder, topControl, trending);
        }
        // id still holds the last id tried, so the message names the view that stopped bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
