/*
 * Wraps the report toolbar, giving typed access to its back icon and title. inflate builds the
 * view tree and calls bind. bind finds reportBackIcon and then reportToolbarTitle under the root,
 * and builds the binding only when both exist; otherwise it throws a NullPointerException naming
 * the missing id.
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

/** View binding for {@code @layout/layout_report_toolbar}. */
public final class LayoutReportToolbarBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot, which widens it to View.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ImageButton reportBackIcon;
    @NonNull public final TextView reportToolbarTitle;

    /**
     * Takes the two children before the root, unlike the field order.
     */
    public LayoutReportToolbarBinding(
            @NonNull ImageButton reportBackIcon,
            @NonNull TextView reportToolbarTitle,
            @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.reportBackIcon = reportBackIcon;
        this.reportToolbarTitle = reportToolbarTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReportToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReportToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is given, it supplies layout params during inflation. Only the addView below
        // attaches the root, and it requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_report_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReportToolbarBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so at the break it names the view whose lookup
        // returned null. With reportBackIcon present and reportToolbarTitle absent, the message
        // carries the name of R.id.reportToolbarTitle.
        missingId: {
            id = R.id.reportBackIcon;
            ImageButton reportBackIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (reportBackIcon == null) {
                break missingId;
            }

            id = R.id.reportToolbarTitle;
            TextView reportToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reportToolbarTitle == null) {
                break missingId;
            }

            return new LayoutReportToolbarBinding(reportBackIcon, reportToolbarTitle,
                    (ConstraintLayout) rootView);
        }
        // getResourceName turns the numeric id back into its resource name for the message, and
        // throws Resources.NotFoundException if there is none.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
