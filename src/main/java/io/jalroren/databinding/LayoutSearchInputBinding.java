/*
 * Holds the views of the search input bar: a back icon, a clear button, and the text field with
 * its TextInputLayout. bind is declared before the inflate overloads, but the flow is the same:
 * inflate builds the tree and calls bind. bind looks up the clear button, back icon, input and
 * input layout in that order, and throws on the first one that is absent.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.jalroren.R;

/** View binding for {@code @layout/layout_search_input}. */
public final class LayoutSearchInputBinding implements ViewBinding {
    /**
     * Returned by getRoot as a View; the cast in bind guarantees it is a ConstraintLayout.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ImageButton clearSearchBtn;
    @NonNull public final ImageButton searchBackIcon;
    @NonNull public final TextInputEditText searchInput;
    @NonNull public final TextInputLayout searchInputLayout;

    /**
     * Both ImageButton parameters share a type, so swapping clearSearchBtn and searchBackIcon here
     * would still compile. bind passes the clear button first.
     */
    public LayoutSearchInputBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageButton clearSearchBtn,
            @NonNull ImageButton searchBackIcon,
            @NonNull TextInputEditText searchInput,
            @NonNull TextInputLayout searchInputLayout) {
        this.rootView = rootView;
        this.clearSearchBtn = clearSearchBtn;
        this.searchBackIcon = searchBackIcon;
        this.searchInput = searchInput;
        this.searchInputLayout = searchInputLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchInputBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Breaking out of this block skips the return, so only the throw below is reachable.
        missingId:
        {
            id = R.id.clearSearchBtn;
            ImageButton clearSearchBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (clearSearchBtn == null) {
                break missingId;
            }

            id = R.id.searchBackIcon;
            ImageButton searchBackIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (searchBackIcon == null) {
                break missingId;
            }

            id = R.id.searchInput;
            // findChildViewById searches the views below rootView, so a view is found by its own
            // id at any depth.
            TextInputEditText searchInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.searchInputLayout;
            TextInputLayout searchInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchInputLayout == null) {
                break missingId;
            }

            return new LayoutSearchInputBinding((ConstraintLayout) rootView, clearSearchBtn,
                    searchBackIcon, searchInput, searchInputLayout);
        }
        // At this point id holds the last id tried, which is the one whose view was null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params. addView attaches the root afterwards and needs
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_search_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
