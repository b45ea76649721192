package io.jalroren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Unlike the other bindings, these fields are not final and no constructor is shown, so they stay
 * null until assigned.
 */
public final class ActivityStartBinding implements ViewBinding {

    public FrameLayout fragmentContainer;
    private FrameLayout rootView;

    @Override
    public final View getRoot() {
        // Returns null while rootView is unassigned.
        return this.rootView;
    }
}
