/*
 * Gives typed access to the fragment_discover_v_2_parrent layout, a FrameLayout root holding one
 * FrameLayout container, and builds or wraps that tree through inflate and bind.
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

@SuppressWarnings("all")
public final class FragmentDiscoverV2ParrentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout discoverV2FragmentContainer;

  public FragmentDiscoverV2ParrentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout discoverV2FragmentContainer) {
    this.rootView = rootView;
    this.discoverV2FragmentContainer = discoverV2FragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverV2ParrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverV2ParrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the FrameLayout itself. Adding it to parent, when asked,
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discover_v_2_parrent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverV2ParrentBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is checked. If it is absent, the break skips the return and the throw below
    // reports discoverV2FragmentContainer.
    missingId: {
      id = R.id.discoverV2FragmentContainer;
      FrameLayout discoverV2FragmentContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (discoverV2FragmentContainer == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; the container is a separate FrameLayout found
      // beneath it.
      return new FragmentDiscoverV2ParrentBinding((FrameLayout) rootView,
          discoverV2FragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
