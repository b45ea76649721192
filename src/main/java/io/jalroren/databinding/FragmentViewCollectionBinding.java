/*
 * Binds the collection view layout: a back ImageButton, three MaterialTextViews for creator name,
 * creator title and likes count, a products RecyclerView with its own ProgressBar, a
 * ConstraintLayout toolbar with a TextView title, and a ConstraintLayout progress container. The
 * inflate overloads inflate the layout and call bind. bind resolves nine ids in a fixed order and
 * throws a NullPointerException naming the first one that is absent. All references are set once
 * in the constructor.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class FragmentViewCollectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * An ImageButton. The cast in bind rejects other button classes.
     */
    @NonNull
    public final ImageButton collectionViewBackIcon;

    /**
     * The three MaterialTextView fields share a type, so only their ids tell them apart.
     */
    @NonNull
    public final MaterialTextView collectionViewCreatorName;

    @NonNull
    public final MaterialTextView collectionViewCreatorTitle;

    @NonNull
    public final MaterialTextView collectionViewLikesCount;

    /**
     * The product list. This binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView collectionViewProductsList;

    /**
     * A ProgressBar tied by name to the list. It is separate from viewCollectionProgressBar, which
     * is a ConstraintLayout.
     */
    @NonNull
    public final ProgressBar collectionViewProductsLoadingProgressBar;

    /**
     * The toolbar is looked up as a ConstraintLayout, not as a nested binding. Its title is found
     * from the root, not from within this toolbar.
     */
    @NonNull
    public final ConstraintLayout collectionViewToolbar;

    @NonNull
    public final TextView collectionViewToolbarTitle;

    /**
     * The second progress reference, typed as a container rather than as a ProgressBar.
     */
    @NonNull
    public final ConstraintLayout viewCollectionProgressBar;

    /**
     * Parameters follow field order. The three MaterialTextView arguments are adjacent, so
     * swapping any two of them compiles.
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
     * Declared as View although the field is a ConstraintLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentViewCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentViewCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets the layout root. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_view_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentViewCollectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order is the back icon, creator name, creator title, likes count, products list,
            // products progress, toolbar, toolbar title, and the view progress container. For
            // example, with only the toolbar title absent, seven lookups succeed and the eighth
            // breaks.
            id = R.id.collectionViewBackIcon;
            ImageButton collectionViewBackIcon =
                    (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (collectionViewBackIcon == null) {
                break missingId;
            }

            id = R.id.collectionViewCreatorName;
            MaterialTextView collectionViewCreatorName =
                    (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (collectionViewCreatorName == null) {
                break missingId;
            }

            id = R.id.collectionViewCreatorTitle;
            MaterialTextView collectionViewCreatorTitle =
                    (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (collectionViewCreatorTitle == null) {
                break missingId;
            }

            id = R.id.collectionViewLikesCount;
            MaterialTextView collectionViewLikesCount =
                    (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (collectionViewLikesCount == null) {
                break missingId;
            }

            id = R.id.collectionViewProductsList;
            RecyclerView collectionViewProductsList =
                    (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (collectionViewProductsList == null) {
                break missingId;
            }

            id = R.id.collectionViewProductsLoadingProgressBar;
            // Cast to ProgressBar. A container under this id would throw ClassCastException here.
            ProgressBar collectionViewProductsLoadingProgressBar =
                    (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (collectionViewProductsLoadingProgressBar == null) {
                break missingId;
            }

            id = R.id.collectionViewToolbar;
            ConstraintLayout collectionViewToolbar =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (collectionViewToolbar == null) {
                break missingId;
            }

            id = R.id.collectionViewToolbarTitle;
            // Looked up from rootView like every other view, so the title is found wherever it
            // sits in the tree.
            TextView collectionViewToolbarTitle =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (collectionViewToolbarTitle == null) {
                break missingId;
            }

            id = R.id.viewCollectionProgressBar;
            ConstraintLayout viewCollectionProgressBar =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewCollectionProgressBar == null) {
                break missingId;
            }

            // The root is cast after every lookup. A root of another type fails only here.
            return new FragmentViewCollectionBinding((ConstraintLayout) rootView,
                    collectionViewBackIcon, collectionViewCreatorName, collectionViewCreatorTitle,
                    collectionViewLikesCount, collectionViewProductsList,
                    collectionViewProductsLoadingProgressBar, collectionViewToolbar,
                    collectionViewToolbarTitle, viewCollectionProgressBar);
        }
        // id holds the id that stopped bind, and getResourceName gives its name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
