package io.jalroren.databinding;

import android.widget.HorizontalScrollView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the uploads screen. Three fields are nested bindings for included layouts, and their
 * inner views are reached through them.
 */
public final class FragmentUploadsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton addImage;

    @NonNull
    public final HorizontalScrollView categoriesScrollView;

    @NonNull
    public final RecyclerView imageTypesList;

    @NonNull
    public final LayoutSearchInputBinding searchContainer;

    /**
     * The type name is spelled "Sugesst" while the field is spelled "suggest". Use each spelling
     * exactly as written.
     */
    @NonNull
    public final LayoutSugesstSearchResultsBinding suggestSearchResultsLayout;

    @NonNull
    public final ChipGroup uploadsCategories;

    @NonNull
    public final LayoutUploadsLoadingErrorBinding uploadsErrorLayout;

    @NonNull
    public final RecyclerView uploadsList;

    /**
     * This is a ConstraintLayout used as a loading overlay, not a ProgressBar.
     */
    @NonNull
    public final ConstraintLayout uploadsLoadingProgressBar;

    @NonNull
    public final TabLayout uploadsTabs;

    /**
     * Two parameters are RecyclerViews and two are ConstraintLayouts, so swapping arguments of the
     * same type would still compile and silently mix up the lists or overlays.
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
