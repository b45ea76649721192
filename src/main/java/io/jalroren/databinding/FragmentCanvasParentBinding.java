package io.jalroren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Unlike the other bindings here, both fields are neither final nor set by any constructor, so
 * they stay null unless set from within this package.
 */
public final class FragmentCanvasParentBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  public FrameLayout childFragmentContainer;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
