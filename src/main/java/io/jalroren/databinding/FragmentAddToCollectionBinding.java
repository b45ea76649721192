package io.jalroren.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * The sheet has three states, adding to existing collections, creating a new one, and having no
 * collections, each switched through a Group.
 */
public final class FragmentAddToCollectionBinding implements ViewBinding {

    public final ImageButton addCollectionButton;
    public final MaterialTextView addTitle;
    /**
     * The three Group fields toggle whole sets of views at once; show only one state at a time, or
     * views from several states overlap.
     */
    public final Group addToCollectionGroup;
    /**
     * This progress overlay is a ConstraintLayout and not a ProgressBar, so it can cover the sheet
     * while a save runs.
     */
    public final ConstraintLayout addToCollectionProgressBar;
    /**
     * This is an inner layout; getRoot returns rootView, which is a different object.
     */
    public final ConstraintLayout addToCollectionRoot;
    public final RecyclerView collectionsList;
    /**
     * A real ProgressBar for loading the list, separate from the overlay used while adding.
     */
    public final ProgressBar collectionsLoadingProgressBar;
    /**
     * Search field inside productSearchInputLayout, despite the different naming.
     */
    public final TextInputEditText collectionsSearch;
    public final ImageButton createCollectionButton;
    public final Group createCollectionGroup;
    public final MaterialTextView createNewCollectionMessage;
    public final MaterialTextView createNewCollectionMessageTitle;
    public final Group noCollectionsGroup;
    public final MaterialTextView noCollectionsMessage;
    public final MaterialTextView pickFromExisting;
    public final TextInputLayout productSearchInputLayout;
    /**
     * Guideline used to position the title.
     */
    public final Guideline titleAnchor;
    public final ImageView topControl;

    private final ConstraintLayout rootView;

    /**
     * The constructor takes nineteen views with no checks; parameter order must match the field
     * list exactly.
     */
    public FragmentAddToCollectionBinding(ConstraintLayout rootView, ImageButton addCollectionButton, MaterialTextView addTitle, Group addToCollectionGroup, ConstraintLayout addToCollectionProgressBar, ConstraintLayout addToCollectionRoot, RecyclerView collectionsList, ProgressBar collectionsLoadingProgressBar, TextInputEditText collectionsSearch, ImageButton createCollectionButton, Group createCollectionGroup, MaterialTextView createNewCollectionMessage, MaterialTextView createNewCollectionMessageTitle, Group noCollectionsGroup, MaterialTextView noCollectionsMessage, MaterialTextView pickFromExisting, TextInputLayout productSearchInputLayout, Guideline titleAnchor, ImageView topControl) {
        this.rootView = rootView;
        this.addCollectionButton = addCollectionButton;
        this.addTitle = addTitle;
        this.addToCollectionGroup = addToCollectionGroup;
        this.addToCollectionProgressBar = addToCollectionProgressBar;
        this.addToCollectionRoot = addToCollectionRoot;
        this.collectionsList = collectionsList;
        this.collectionsLoadingProgressBar = collectionsLoadingProgressBar;
        this.collectionsSearch = collectionsSearch;
        this.createCollectionButton = createCollectionButton;
        this.createCollectionGroup = createCollectionGroup;
        this.createNewCollectionMessage = createNewCollectionMessage;
        this.createNewCollectionMessageTitle = createNewCollectionMessageTitle;
        this.noCollectionsGroup = noCollectionsGroup;
        this.noCollectionsMessage = noCollectionsMessage;
        this.pickFromExisting = pickFromExisting;
        this.productSearchInputLayout = productSearchInputLayout;
        this.titleAnchor = titleAnchor;
        this.topControl = topControl;
    }

    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
