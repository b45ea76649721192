package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for {@code @layout/layout_report_toolbar}. */
public final class LayoutReportToolbarBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ImageButton reportBackIcon;
    @NonNull public final TextView reportToolbarTitle;

    /**
     * Two of the three parameters are views and the root comes last; keep call sites in this order
     * when the layout changes.
     */
    public LayoutReportToolbarBinding(
            @NonNull ImageButton reportBackIcon,
            @NonNull TextView reportToolbarTitle,
            @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.reportBackIcon = reportBackIcon;
        this.reportToolbarTitle = reportToolbarTitle;
    }

    /**
     * Returns the root widened to View, although the field is always a ConstraintLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
