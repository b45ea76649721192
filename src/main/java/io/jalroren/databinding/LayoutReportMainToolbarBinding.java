package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for {@code @layout/layout_report_main_toolbar}. */
public final class LayoutReportMainToolbarBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ImageButton reportsBackIcon;
    @NonNull public final TextView reportsTitle;

    /**
     * The root comes last here, after the back icon and title; swapping arguments of the same type
     * compiles but binds the wrong views.
     */
    public LayoutReportMainToolbarBinding(
            @NonNull ImageButton reportsBackIcon,
            @NonNull TextView reportsTitle,
            @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.reportsBackIcon = reportsBackIcon;
        this.reportsTitle = reportsTitle;
    }

    /**
     * Returns the root as a plain View; callers that need ConstraintLayout methods must cast.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
