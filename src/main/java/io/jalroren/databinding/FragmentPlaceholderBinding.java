package io.jalroren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Unlike the other bindings, rootView is not final and no constructor assigns it, so getRoot
 * returns null here.
 */
public final class FragmentPlaceholderBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
