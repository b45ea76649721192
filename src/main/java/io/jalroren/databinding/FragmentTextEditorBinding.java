/*
 * Binds the text editor layout: an AppCompatEditText, a ConstraintLayout progress container, and
 * two nested bindings for an appearance panel and a toolbar. The inflate overloads inflate the
 * layout and call bind. bind takes OutfitFragment from the root itself and looks up the other four
 * ids in order, throwing a NullPointerException naming the first one that is absent. Nested parts
 * are stored as their own binding objects, not as views.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class FragmentTextEditorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView. bind gets it by casting the root rather than by lookup, so it
     * can never be reported missing.
     */
    @NonNull
    public final ConstraintLayout OutfitFragment;

    @NonNull
    public final ConstraintLayout editorProgressBar;

    /**
     * AppCompatEditText. The cast in bind accepts this class or a subclass.
     */
    @NonNull
    public final AppCompatEditText editorText;

    /**
     * Nested binding. Its views are reached through this object's fields, and its top view through
     * its getRoot.
     */
    @NonNull
    public final LayoutEditorTextAppearancePanelBinding textEditorTextAppearancePanel;

    @NonNull
    public final LayoutEditorTextToolbarBinding textEditorToolbar;

    /**
     * Receives the root twice, once as rootView and once as OutfitFragment. bind passes the same
     * object for both.
     */
    public FragmentTextEditorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout OutfitFragment,
            @NonNull ConstraintLayout editorProgressBar,
            @NonNull AppCompatEditText editorText,
            @NonNull LayoutEditorTextAppearancePanelBinding textEditorTextAppearancePanel,
            @NonNull LayoutEditorTextToolbarBinding textEditorToolbar) {
        this.rootView = rootView;
        this.OutfitFragment = OutfitFragment;
        this.editorProgressBar = editorProgressBar;
        this.editorText = editorText;
        this.textEditorTextAppearancePanel = textEditorTextAppearancePanel;
        this.textEditorToolbar = textEditorToolbar;
    }

    /**
     * Returns the same object as OutfitFragment, already typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTextEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTextEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets the layout root, not the parent. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_text_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTextEditorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No id is assigned before this cast, and no null check follows. A root that is not a
            // ConstraintLayout throws ClassCastException here, before any lookup.
            ConstraintLayout OutfitFragment = (ConstraintLayout) rootView;

            // The first lookup that can break. A miss here reports editorProgressBar.
            id = R.id.editorProgressBar;
            ConstraintLayout editorProgressBar =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (editorProgressBar == null) {
                break missingId;
            }

            id = R.id.editorText;
            AppCompatEditText editorText =
                    (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (editorText == null) {
                break missingId;
            }

            // Found as a plain View, then passed to its binding's bind. The panel's binding is
            // built before the toolbar is even looked up.
            id = R.id.textEditorTextAppearancePanel;
            View textEditorTextAppearancePanel = ViewBindings.findChildViewById(rootView, id);
            if (textEditorTextAppearancePanel == null) {
                break missingId;
            }
            LayoutEditorTextAppearancePanelBinding binding_textEditorTextAppearancePanel =
                    LayoutEditorTextAppearancePanelBinding.bind(textEditorTextAppearancePanel);

            id = R.id.textEditorToolbar;
            View textEditorToolbar = ViewBindings.findChildViewById(rootView, id);
            if (textEditorToolbar == null) {
                break missingId;
            }
            LayoutEditorTextToolbarBinding binding_textEditorToolbar =
                    LayoutEditorTextToolbarBinding.bind(textEditorToolbar);

            // The root is cast again here. It is the same object as OutfitFragment, so both fields
            // refer to one view.
            return new FragmentTextEditorBinding((ConstraintLayout) rootView, OutfitFragment,
                    editorProgressBar, editorText, binding_textEditorTextAppearancePanel,
                    binding_textEditorToolbar);
        }
        // id holds the last id assigned, so the message names the view that stopped bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
