/*
 * A fragment that only inflates the fragment_placeholder layout through its constructor.
 */
package io.jalroren.flows.placeholder;

import androidx.fragment.app.Fragment;

import io.jalroren.R;

public final class PlaceholderFragment extends Fragment {
    public PlaceholderFragment() {
        super(R.layout.fragment_placeholder);
    }
}
