package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the back icon and title of the comments toolbar.
 */
public final class LayoutCommentsToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton commentsToolbarBackIcon;

    @NonNull
    public final TextView commentsToolbarTitle;

    /**
     * The root comes last here, unlike in most bindings of this package.
     */
    public LayoutCommentsToolbarBinding(@NonNull ImageButton commentsToolbarBackIcon,
                                        @NonNull TextView commentsToolbarTitle,
                                        @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.commentsToolbarBackIcon = commentsToolbarBackIcon;
        this.commentsToolbarTitle = commentsToolbarTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
