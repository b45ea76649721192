/*
 * Binds the settings parent layout: a FrameLayout root and one FrameLayout child under
 * settingsFragmentContainer. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up the single id, throws a NullPointerException naming it if it is absent, and
 * otherwise casts the root and builds the instance.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class FragmentSettingsParentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A separate view from rootView, found below it by id. Both fields must be FrameLayout or bind
     * throws ClassCastException.
     */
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

    @NonNull
    public static FragmentSettingsParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflated root and not the parent reaches bind.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_settings_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsParentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With only one lookup, the error message can only ever name
            // settingsFragmentContainer.
            id = R.id.settingsFragmentContainer;
            FrameLayout settingsFragmentContainer =
                    (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (settingsFragmentContainer == null) {
                break missingId;
            }

            // The root is cast only after the lookup succeeds. A non-FrameLayout root fails here
            // with ClassCastException, not earlier.
            return new FragmentSettingsParentBinding((FrameLayout) rootView,
                    settingsFragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
