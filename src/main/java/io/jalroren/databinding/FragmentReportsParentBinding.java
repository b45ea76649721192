/*
 * Binds the fragment_reports_parent layout, exposing the root FrameLayout and one required child
 * FrameLayout, reportsFragmentContainer. inflate creates the tree and passes it to bind. bind
 * checks that single child and throws a NullPointerException naming its id when it is absent.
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

public final class FragmentReportsParentBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  public FrameLayout reportsFragmentContainer;

  public FragmentReportsParentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout reportsFragmentContainer) {
    this.rootView = rootView;
    this.reportsFragmentContainer = reportsFragmentContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reports_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reportsFragmentContainer;
      FrameLayout reportsFragmentContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportsFragmentContainer == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so a root of another type throws ClassCastException.
      return new FragmentReportsParentBinding((FrameLayout) rootView, reportsFragmentContainer);
    }
    // The only id that can reach this line is R.id.reportsFragmentContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
