package io.jalroren.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the text editor. The field OutfitFragment starts with a capital letter and is a
 * ConstraintLayout, not a fragment.
 */
public final class FragmentTextEditorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout OutfitFragment;

    @NonNull
    public final ConstraintLayout editorProgressBar;

    @NonNull
    public final AppCompatEditText editorText;

    /**
     * Both panel fields are nested bindings for included layouts. Reach their views through these
     * objects.
     */
    @NonNull
    public final LayoutEditorTextAppearancePanelBinding textEditorTextAppearancePanel;

    @NonNull
    public final LayoutEditorTextToolbarBinding textEditorToolbar;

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
     * This returns the root as a ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
