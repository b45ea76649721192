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

/**
 * Binding for a screen whose only child of interest is a container that hosts onboarding
 * fragments.
 */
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
   * Fragment transactions target this container, not the root FrameLayout.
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
    int id;
    missingId: {
      id = R.id.onboardFragmentContainer;
      FrameLayout onboardFragmentContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardFragmentContainer == null) {
        break missingId;
      }

      return new FragmentOnboardParrentBinding((FrameLayout) rootView, onboardFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
