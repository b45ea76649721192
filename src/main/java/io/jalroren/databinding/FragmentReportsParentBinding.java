package io.jalroren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the reports parent; the fields are not final and no constructor here sets them.
 */
public final class FragmentReportsParentBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  public FrameLayout reportsFragmentContainer;

  /**
   * Returns whatever rootView holds at the time of the call.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
