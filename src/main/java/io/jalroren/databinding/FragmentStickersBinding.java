/*
 * Binds the stickers layout: a HorizontalScrollView, a ChipGroup, a RecyclerView and a
 * ConstraintLayout progress container under a ConstraintLayout root. The inflate overloads inflate
 * the layout without attaching it, optionally add it to a parent, and call bind. bind resolves the
 * four ids in order and stops with a NullPointerException naming the first one that is absent.
 * Instances are immutable after construction.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import io.jalroren.R;

public final class FragmentStickersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The field, the constructor parameter and the id constant all use this capitalised spelling.
     * A rename has to change all three together for bind to compile.
     */
    @NonNull
    public final HorizontalScrollView StickerCategoriesScrollView;

    /**
     * The ChipGroup and its scroll view are separate references. Nothing here ties the chips to
     * the scroll position.
     */
    @NonNull
    public final ChipGroup stickerCategories;

    @NonNull
    public final RecyclerView stickersList;

    /**
     * The progress container is a ConstraintLayout, not a ProgressBar, so only container and View
     * methods are available on it.
     */
    @NonNull
    public final ConstraintLayout stickesPageProgressBar;

    public FragmentStickersBinding(@NonNull ConstraintLayout rootView,
            @NonNull HorizontalScrollView StickerCategoriesScrollView,
            @NonNull ChipGroup stickerCategories, @NonNull RecyclerView stickersList,
            @NonNull ConstraintLayout stickesPageProgressBar) {
        this.rootView = rootView;
        this.StickerCategoriesScrollView = StickerCategoriesScrollView;
        this.stickerCategories = stickerCategories;
        this.stickersList = stickersList;
        this.stickesPageProgressBar = stickesPageProgressBar;
    }

    /**
     * Declared to return View even though the field is a ConstraintLayout. Callers that need
     * ConstraintLayout methods must cast, unlike the bindings here that narrow the return type.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStickersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStickersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout root, not the parent, reaches bind. parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_stickers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStickersBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order is StickerCategoriesScrollView, stickerCategories, stickersList,
            // stickesPageProgressBar. A miss at step one means none of the others are checked.
            id = R.id.StickerCategoriesScrollView;
            HorizontalScrollView StickerCategoriesScrollView =
                    (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (StickerCategoriesScrollView == null) {
                break missingId;
            }

            id = R.id.stickerCategories;
            ChipGroup stickerCategories = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (stickerCategories == null) {
                break missingId;
            }

            id = R.id.stickersList;
            // A view of another class under this id throws ClassCastException here, before the
            // null check.
            RecyclerView stickersList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (stickersList == null) {
                break missingId;
            }

            id = R.id.stickesPageProgressBar;
            ConstraintLayout stickesPageProgressBar =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (stickesPageProgressBar == null) {
                break missingId;
            }

            // The root is cast last. A non-ConstraintLayout root passes all four lookups and fails
            // here.
            return new FragmentStickersBinding((ConstraintLayout) rootView,
                    StickerCategoriesScrollView, stickerCategories, stickersList,
                    stickesPageProgressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
