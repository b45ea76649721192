/*
 * Wraps the fragment_canvas_parent layout: a FrameLayout root holding a FrameLayout with id
 * childFragmentContainer, which bind finds and stores alongside the root. Only that single id is
 * checked, and if it is absent bind throws a NullPointerException naming it.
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

public final class FragmentCanvasParentBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  public FrameLayout childFragmentContainer;

  public FragmentCanvasParentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout childFragmentContainer) {
    this.rootView = rootView;
    this.childFragmentContainer = childFragmentContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the FrameLayout root, declared only as View.
    return rootView;
  }

  @NonNull
  public static FragmentCanvasParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCanvasParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached. A non-null parent only supplies layout params, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.fragment_canvas_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCanvasParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The one required id. When it is absent, id keeps this value for the message.
      id = R.id.childFragmentContainer;
      FrameLayout childFragmentContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (childFragmentContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another type fails here with a
      // ClassCastException.
      return new FragmentCanvasParentBinding((FrameLayout) rootView, childFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
