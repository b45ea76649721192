/*
 * Holds typed references to the views of the publish-outfit-tags toolbar: a skip button, a back
 * icon and a title. Both inflate overloads lead to bind, which looks up each child by id in a
 * fixed order. It builds the binding only once every lookup has succeeded, and otherwise throws,
 * naming the first id that was absent. The root must be a ConstraintLayout, because bind casts it.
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

import com.google.android.material.button.MaterialButton;

import io.jalroren.R;

/** View binding for {@code @layout/layout_publish_outfit_tags_toolbar}. */
public final class LayoutPublishOutfitTagsToolbarBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot, which returns the ConstraintLayout type so
     * callers need no cast.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final MaterialButton publishOutfitSkipButton;
    @NonNull public final ImageButton publishOutfitTagsBackIcon;
    @NonNull public final TextView publishOutfitTagsToolbarTitle;

    /**
     * The parameter order (back icon, title, root, skip button) differs from the field order. A
     * MaterialButton is also a TextView, so passing the skip button in the title's place would
     * compile.
     */
    public LayoutPublishOutfitTagsToolbarBinding(
            @NonNull ImageButton publishOutfitTagsBackIcon,
            @NonNull TextView publishOutfitTagsToolbarTitle,
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton publishOutfitSkipButton) {
        this.rootView = rootView;
        this.publishOutfitSkipButton = publishOutfitSkipButton;
        this.publishOutfitTagsBackIcon = publishOutfitTagsBackIcon;
        this.publishOutfitTagsToolbarTitle = publishOutfitTagsToolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPublishOutfitTagsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPublishOutfitTagsToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent without adding the view. Attachment happens only below, and when attachToParent
        // is true parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_publish_outfit_tags_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPublishOutfitTagsToolbarBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block while id still holds that view's id. Example:
        // with the skip button present and the back icon absent, id becomes
        // R.id.publishOutfitTagsBackIcon, the title is never searched, and the exception names the
        // back icon.
        missingId: {
            id = R.id.publishOutfitSkipButton;
            MaterialButton publishOutfitSkipButton =
                    (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (publishOutfitSkipButton == null) {
                break missingId;
            }

            id = R.id.publishOutfitTagsBackIcon;
            ImageButton publishOutfitTagsBackIcon =
                    (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (publishOutfitTagsBackIcon == null) {
                break missingId;
            }

            id = R.id.publishOutfitTagsToolbarTitle;
            TextView publishOutfitTagsToolbarTitle =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (publishOutfitTagsToolbarTitle == null) {
                break missingId;
            }

            return new LayoutPublishOutfitTagsToolbarBinding(publishOutfitTagsBackIcon,
                    publishOutfitTagsToolbarTitle, (ConstraintLayout) rootView,
                    publishOutfitSkipButton);
        }
        // getResourceName throws Resources.NotFoundException for an id with no entry; otherwise
        // the name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
