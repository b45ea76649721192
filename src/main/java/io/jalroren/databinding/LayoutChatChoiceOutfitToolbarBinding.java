/*
 * Binds the choice outfit toolbar layout, an ImageButton and a TextView under a ConstraintLayout
 * root. inflate creates the tree and passes it to bind, which finds both children by ID, throwing
 * a NullPointerException naming the first missing one, and calls the constructor.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class LayoutChatChoiceOutfitToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton choiceOutfitToolbarBackIcon;

    @NonNull
    public final TextView choiceOutfitToolbarTitle;

    /**
     * rootView comes last in this constructor, unlike the field order; callers must pass the back
     * icon, the title and then the root.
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


    @NonNull
    public static LayoutChatChoiceOutfitToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChatChoiceOutfitToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root; attaching, if asked, is done
        // next and throws NullPointerException when parent is null.
        View root = inflater.inflate(R.layout.layout_chat_choice_outfit_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChatChoiceOutfitToolbarBinding bind(@NonNull View rootView) {
        // Each step stores the sought ID here first, so a break leaves the ID of the first view
        // that was not found.
        int id;
        missingId: {
            id = R.id.choiceOutfitToolbarBackIcon;
            ImageButton choiceOutfitToolbarBackIcon =
                    (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (choiceOutfitToolbarBackIcon == null) {
                break missingId;
            }

            id = R.id.choiceOutfitToolbarTitle;
            TextView choiceOutfitToolbarTitle =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (choiceOutfitToolbarTitle == null) {
                break missingId;
            }

            // Only now is rootView cast; a root that is not a ConstraintLayout throws
            // ClassCastException after both lookups succeeded.
            return new LayoutChatChoiceOutfitToolbarBinding(choiceOutfitToolbarBackIcon,
                    choiceOutfitToolbarTitle, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
