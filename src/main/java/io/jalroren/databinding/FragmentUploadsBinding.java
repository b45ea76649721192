/*
 * Binds the uploads layout: an ImageButton, a HorizontalScrollView with a ChipGroup, two
 * RecyclerViews, a TabLayout, a ConstraintLayout progress container, and three nested bindings for
 * search input, suggestions and an error state. The inflate overloads inflate the layout and call
 * bind. bind walks ten ids in a fixed order, turns each nested part into its own binding as soon
 * as it is found, and throws a NullPointerException naming the first id that is absent. Once
 * built, the object's references are fixed.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

import io.jalroren.R;

public final class FragmentUploadsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The cast in bind requires an ImageButton or a subclass under this id.
     */
    @NonNull
    public final ImageButton addImage;

    /**
     * The scroll view and uploadsCategories are held separately. Nothing here ties the chips to
     * the scroll position.
     */
    @NonNull
    public final HorizontalScrollView categoriesScrollView;

    /**
     * One of two RecyclerViews in this binding. imageTypesList and uploadsList are only told apart
     * by name, since both have the same type.
     */
    @NonNull
    public final RecyclerView imageTypesList;

    /**
     * The nested search input's binding. Its views are reached through this object, not through
     * the root.
     */
    @NonNull
    public final LayoutSearchInputBinding searchContainer;

    /**
     * Named as it stands, with the spelling Sugesst. The class name and the id are separate
     * spellings, and both must keep matching their layouts.
     */
    @NonNull
    public final LayoutSugesstSearchResultsBinding suggestSearchResultsLayout;

    @NonNull
    public final ChipGroup uploadsCategories;

    /**
     * Another nested binding. bind looks it up after uploadsCategories and before uploadsList.
     */
    @NonNull
    public final LayoutUploadsLoadingErrorBinding uploadsErrorLayout;

    @NonNull
    public final RecyclerView uploadsList;

    /**
     * The progress container is a ConstraintLayout, not a ProgressBar.
     */
    @NonNull
    public final ConstraintLayout uploadsLoadingProgressBar;

    /**
     * The Material library's TabLayout. This binding adds no tabs or listeners to it.
     */
    @NonNull
    public final TabLayout uploadsTabs;

    /**
     * Parameters follow field order. The two RecyclerView arguments sit apart but share a type, so
     * swapping them compiles.
     */
    public FragmentUploadsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton addImage,
            @NonNull HorizontalScrollView categoriesScrollView,
            @NonNull RecyclerView imageTypesList,
            @NonNull LayoutSearchInputBinding searchContainer,
            @NonNull LayoutSugesstSearchResultsBinding suggestSearchResultsLayout,
            @NonNull ChipGroup uploadsCategories,
            @NonNull LayoutUploadsLoadingErrorBinding uploadsErrorLayout,
            @NonNull RecyclerView uploadsList,
            @NonNull ConstraintLayout uploadsLoadingProgressBar,
            @NonNull TabLayout uploadsTabs) {
        this.rootView = rootView;
        this.addImage = addImage;
        this.categoriesScrollView = categoriesScrollView;
        this.imageTypesList = imageTypesList;
        this.searchContainer = searchContainer;
        this.suggestSearchResultsLayout = suggestSearchResultsLayout;
        this.uploadsCategories = uploadsCategories;
        this.uploadsErrorLayout = uploadsErrorLayout;
        this.uploadsList = uploadsList;
        this.uploadsLoadingProgressBar = uploadsLoadingProgressBar;
        this.uploadsTabs = uploadsTabs;
    }

    /**
     * Returns the root already typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUploadsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUploadsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout root, not the parent, reaches bind. parent must
        // be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_uploads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUploadsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order is addImage, categoriesScrollView, imageTypesList, searchContainer,
            // suggestSearchResultsLayout, uploadsCategories, uploadsErrorLayout, uploadsList,
            // uploadsLoadingProgressBar, uploadsTabs. For example, with only uploadsTabs absent,
            // nine steps succeed and the message names uploadsTabs.
            id = R.id.addImage;
            ImageButton addImage = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (addImage == null) {
                break missingId;
            }

            id = R.id.categoriesScrollView;
            HorizontalScrollView categoriesScrollView =
                    (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (categoriesScrollView == null) {
                break missingId;
            }

            id = R.id.imageTypesList;
            RecyclerView imageTypesList =
                    (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (imageTypesList == null) {
                break missingId;
            }

            id = R.id.searchContainer;
            // Nested parts are found as plain View, checked for null, and then handed to their
            // binding's bind before the next id is tried.
            View searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }
            // The field stores this binding object, not the raw searchContainer view.
            LayoutSearchInputBinding binding_searchContainer =
                    LayoutSearchInputBinding.bind(searchContainer);

            id = R.id.suggestSearchResultsLayout;
            View suggestSearchResultsLayout = ViewBindings.findChildViewById(rootView, id);
            if (suggestSearchResultsLayout == null) {
                break missingId;
            }
            LayoutSugesstSearchResultsBinding binding_suggestSearchResultsLayout =
                    LayoutSugesstSearchResultsBinding.bind(suggestSearchResultsLayout);

            id = R.id.uploadsCategories;
            ChipGroup uploadsCategories = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (uploadsCategories == null) {
                break missingId;
            }

            id = R.id.uploadsErrorLayout;
            View uploadsErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (uploadsErrorLayout == null) {
                break missingId;
            }
            // The error layout is bound here, before uploadsList is checked, so its binding is
            // built even if a later lookup fails.
            LayoutUploadsLoadingErrorBinding binding_uploadsErrorLayout =
                    LayoutUploadsLoadingErrorBinding.bind(uploadsErrorLayout);

            id = R.id.uploadsList;
            RecyclerView uploadsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (uploadsList == null) {
                break missingId;
            }

            id = R.id.uploadsLoadingProgressBar;
            ConstraintLayout uploadsLoadingProgressBar =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (uploadsLoadingProgressBar == null) {
                break missingId;
            }

            id = R.id.uploadsTabs;
            TabLayout uploadsTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (uploadsTabs == null) {
                break missingId;
            }

            // The root is cast after all ten lookups. A root of another type fails only at this
            // point.
            return new FragmentUploadsBinding((ConstraintLayout) rootView, addImage,
                    categoriesScrollView, imageTypesList, binding_searchContainer,
                    binding_suggestSearchResultsLayout, uploadsCategories,
                    binding_uploadsErrorLayout, uploadsList, uploadsLoadingProgressBar,
                    uploadsTabs);
        }
        // id holds the id that stopped bind, and getResourceName turns it into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
