package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the back icon and title of the outfit choice toolbar.
 */
public final class LayoutChatChoiceOutfitToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton choiceOutfitToolbarBackIcon;

    @NonNull
    public final TextView choiceOutfitToolbarTitle;

    /**
     * The root comes last here, unlike in most bindings of this package, so callers must not
     * assume the usual order.
     */
    public LayoutChatChoiceOutfitToolbarBinding(@NonNull ImageButton choiceOutfitToolbarBackIcon,
                                                @NonNull TextView choiceOutfitToolbarTitle,
                                                @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.choiceOutfitToolbarBackIcon = choiceOutfitToolbarBackIcon;
        this.choiceOutfitToolbarTitle = choiceOutfitToolbarTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
