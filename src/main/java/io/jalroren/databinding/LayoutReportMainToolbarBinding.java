/*
 * Binds the report main toolbar's back icon and title to typed fields, so callers avoid repeated
 * lookups. Either inflate overload creates the view tree and hands it to bind. bind resolves both
 * children by id, back icon first, and fails with a NullPointerException naming the first id it
 * could not find.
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

/** View binding for {@code @layout/layout_report_main_toolbar}. */
public final class LayoutReportMainToolbarBinding implements ViewBinding {
    /**
     * getRoot hands this out typed only as View, though bind always stores a ConstraintLayout.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ImageButton reportsBackIcon;
    @NonNull public final TextView reportsTitle;

    public LayoutReportMainToolbarBinding(
            @NonNull ImageButton reportsBackIcon,
            @NonNull TextView reportsTitle,
            @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.reportsBackIcon = reportsBackIcon;
        this.reportsTitle = reportsTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReportMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReportMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater size the root from parent's
        // layout params. addView then attaches the root only on request, and that needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_report_main_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReportMainToolbarBinding bind(@NonNull View rootView) {
        int id;
        // If reportsBackIcon is missing, the block is left at once and reportsTitle is never
        // looked up, so only the first missing id appears in the message.
        missingId: {
            id = R.id.reportsBackIcon;
            ImageButton reportsBackIcon =
                    (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (reportsBackIcon == null) {
                break missingId;
            }

            id = R.id.reportsTitle;
            TextView reportsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reportsTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
            return new LayoutReportMainToolbarBinding(reportsBackIcon, reportsTitle,
                    (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
