package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for viewing a collection. Two loading indicators exist: a real ProgressBar for the
 * product list and a ConstraintLayout overlay for the whole page.
 */
public final class FragmentViewCollectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton collectionViewBackIcon;

    @NonNull
    public final MaterialTextView collectionViewCreatorName;

    @NonNull
    public final MaterialTextView collectionViewCreatorTitle;

    @NonNull
    public final MaterialTextView collectionViewLikesCount;

    @NonNull
    public final RecyclerView collectionViewProductsList;

    @NonNull
    public final ProgressBar collectionViewProductsLoadingProgressBar;

    /**
     * The toolbar here is a plain ConstraintLayout inside this layout, not a nested binding, so
     * its title is exposed separately below.
     */
    @NonNull
    public final ConstraintLayout collectionViewToolbar;

    @NonNull
    public final TextView collectionViewToolbarTitle;

    @NonNull
    public final ConstraintLayout viewCollectionProgressBar;

    /**
     * Three MaterialTextView parameters are next to each other, so swapping any two would still
     * compile and show the wrong text.
     */
    public FragmentViewCollectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton collectionViewBackIcon,
            @NonNull MaterialTextView collectionViewCreatorName,
            @NonNull MaterialTextView collectionViewCreatorTitle,
            @NonNull MaterialTextView collectionViewLikesCount,
            @NonNull RecyclerView collectionViewProductsList,
            @NonNull ProgressBar collectionViewProductsLoadingProgressBar,
            @NonNull ConstraintLayout collectionViewToolbar,
            @NonNull TextView collectionViewToolbarTitle,
            @NonNull ConstraintLayout viewCollectionProgressBar) {
        this.rootView = rootView;
        this.collectionViewBackIcon = collectionViewBackIcon;
        this.collectionViewCreatorName = collectionViewCreatorName;
        this.collectionViewCreatorTitle = collectionViewCreatorTitle;
        this.collectionViewLikesCount = collectionViewLikesCount;
        this.collectionViewProductsList = collectionViewProductsList;
        this.collectionViewProductsLoadingProgressBar = collectionViewProductsLoadingProgressBar;
        this.collectionViewToolbar = collectionViewToolbar;
        this.collectionViewToolbarTitle = collectionViewToolbarTitle;
        this.viewCollectionProgressBar = viewCollectionProgressBar;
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
