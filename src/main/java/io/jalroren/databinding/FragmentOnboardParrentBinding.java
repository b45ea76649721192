/*
 * Binds the fragment_onboard_parrent layout, whose root FrameLayout is the only view it exposes;
 * bind does no child lookups, it checks for null, casts the root and gives it to the constructor
 * twice.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.jalroren.R;

public final class FragmentOnboardParrentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public FragmentOnboardParrentBinding(FrameLayout rootView, FrameLayout onboardFragmentContainer) {
    this.rootView = rootView;
    this.onboardFragmentContainer = onboardFragmentContainer;
  }

  @Override
  public @NonNull FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Fragment transactions target this container, the layout's root FrameLayout.
   */
  public final FrameLayout onboardFragmentContainer;

  @NonNull
  public static FragmentOnboardParrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardParrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboard_parrent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardParrentBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would pass through the casts
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Same object as the root; a root of another type throws ClassCastException here.
    FrameLayout onboardFragmentContainer = (FrameLayout) rootView;
    // rootView and onboardFragmentContainer end up as one object, so getRoot and the field are
    // interchangeable.
    return new FragmentOnboardParrentBinding((FrameLayout) rootView, onboardFragmentContainer);
  }
}
