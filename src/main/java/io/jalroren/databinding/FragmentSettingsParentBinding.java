package io.jalroren.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the settings host screen, whose only child is a container for swapping in settings
 * pages.
 */
public final class FragmentSettingsParentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout settingsFragmentContainer;

    public FragmentSettingsParentBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout settingsFragmentContainer) {
        this.rootView = rootView;
        this.settingsFragmentContainer = settingsFragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
