/*
 * Gives typed access to the fragment_add_to_collection layout: buttons, text views, three Groups,
 * a RecyclerView, a search field with an input layout, a ProgressBar, a guideline and an image
 * under a ConstraintLayout root. inflate creates the tree from the layout resource and passes it
 * to bind. bind looks up seventeen children by ID in field order and stores the root itself as one
 * more field, throwing on the first absent ID.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class FragmentAddToCollectionBinding implements ViewBinding {

    public final ImageButton addCollectionButton;
    public final MaterialTextView addTitle;
    public final Group addToCollectionGroup;
    /**
     * Typed as ConstraintLayout, not ProgressBar; the ProgressBar in this holder is
     * collectionsLoadingProgressBar.
     */
    public final ConstraintLayout addToCollectionProgressBar;
    /**
     * Holds the root view itself rather than a child.
     */
    public final ConstraintLayout addToCollectionRoot;
    public final RecyclerView collectionsList;
    public final ProgressBar collectionsLoadingProgressBar;
    public final TextInputEditText collectionsSearch;
    public final ImageButton createCollectionButton;
    public final Group createCollectionGroup;
    public final MaterialTextView createNewCollectionMessage;
    public final MaterialTextView createNewCollectionMessageTitle;
    public final Group noCollectionsGroup;
    public final MaterialTextView noCollectionsMessage;
    public final MaterialTextView pickFromExisting;
    public final TextInputLayout productSearchInputLayout;
    public final Guideline titleAnchor;
    public final ImageView topControl;

    private final ConstraintLayout rootView;

    /**
     * Performs no checks; only bind guarantees the references are non-null and that
     * addToCollectionRoot is the root.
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

    /**
     * Returns the same object as the addToCollectionRoot field.
     */
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAddToCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached and lacks container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddToCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; with attachToParent true the root is added
        // below, which throws if parent is null.
        View root = inflater.inflate(R.layout.fragment_add_to_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddToCollectionBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is left by break on the first null lookup, with id still holding that
        // lookup's ID.
        missingId: {
            id = R.id.addCollectionButton;
            // The cast runs before the null check, and casting null succeeds in Java, so only the
            // null test catches a missing view.
            ImageButton addCollectionButton =
                    (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (addCollectionButton == null) {
                break missingId;
            }

            id = R.id.addTitle;
            MaterialTextView addTitle =
                    (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (addTitle == null) {
                break missingId;
            }

            id = R.id.addToCollectionGroup;
            Group addToCollectionGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (addToCollectionGroup == null) {
                break missingId;
            }

            id = R.id.addToCollectionProgressBar;
            ConstraintLayout addToCollectionProgressBar =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (addToCollectionProgressBar == null) {
                break missingId;
            }

            // Taken from the root rather than searched for, so it cannot be missing; the cast
            // happens here, after the first four lookups, so a root of another type throws
            // ClassCastException at this point.
            ConstraintLayout addToCollectionRoot = (ConstraintLayout) rootView;

            id = R.id.collectionsList;
            RecyclerView collectionsList =
                    (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (collectionsList == null) {
                break missingId;
            }

            id = R.id.collectionsLoadingProgressBar;
            ProgressBar collectionsLoadingProgressBar =
                    (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (collectionsLoadingProgressBar == null) {
                break missingId;
            }

            // The search edit text and productSearchInputLayout are looked up independently; bind
            // does not check that one sits inside the other.
            id = R.id.collectionsSearch;
            TextInputEditText collectionsSearch =
                    (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (collectionsSearch == null) {
                break missingId;
            }

            id = R.id.createCollectionButton;
            ImageButton createCollectionButton =
                    (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (createCollectionButton == null) {
                break missingId;
            }

            // Like addToCollectionGroup and noCollectionsGroup, this Group is only checked for
            // presence, not for which views it references.
            id = R.id.createCollectionGroup;
            Group createCollectionGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (createCollectionGroup == null) {
                break missingId;
            }

            id = R.id.createNewCollectionMessage;
            MaterialTextView createNewCollectionMessage =
                    (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (createNewCollectionMessage == null) {
                break missingId;
            }

            id = R.id.createNewCollectionMessageTitle;
            MaterialTextView createNewCollectionMessageTitle =
                    (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (createNewCollectionMessageTitle == null) {
                break missingId;
            }

            id = R.id.noCollectionsGroup;
            Group noCollectionsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (noCollectionsGroup == null) {
                break missingId;
            }

            id = R.id.noCollectionsMessage;
            MaterialTextView noCollectionsMessage =
                    (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (noCollectionsMessage == null) {
                break missingId;
            }

            id = R.id.pickFromExisting;
            MaterialTextView pickFromExisting =
                    (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (pickFromExisting == null) {
                break missingId;
            }

            id = R.id.productSearchInputLayout;
            TextInputLayout productSearchInputLayout =
                    (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (productSearchInputLayout == null) {
                break missingId;
            }

            // A Guideline is cast like any view, so a different widget under this ID raises
            // ClassCastException instead of the missing-view error.
            id = R.id.titleAnchor;
            Guideline titleAnchor = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (titleAnchor == null) {
                break missingId;
            }

            // Last lookup; reaching the return means all seventeen searched IDs resolved.
            id = R.id.topControl;
            ImageView topControl = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topControl == null) {
                break missingId;
            }

            // Arguments follow field order after the root; the first and sixth arguments are the
            // same root object.
            return new FragmentAddToCollectionBinding((ConstraintLayout) rootView,
                    addCollectionButton, addTitle, addToCollectionGroup, addToCollectionProgressBar,
                    addToCollectionRoot, collectionsList, collectionsLoadingProgressBar,
                    collectionsSearch, createCollectionButton, createCollectionGroup,
                    createNewCollectionMessage, createNewCollectionMessageTitle, noCollectionsGroup,
                    noCollectionsMessage, pickFromExisting, productSearchInputLayout, titleAnchor,
                    topControl);
        }
        // Names the failing ID in package:type/entry form; a layout lacking titleAnchor but
        // holding every earlier child reports titleAnchor.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
