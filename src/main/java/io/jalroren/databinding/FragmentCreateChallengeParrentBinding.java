/*
 * Wraps R.layout.fragment_create_challenge_parrent, whose FrameLayout root must contain one
 * FrameLayout child, createChallengeFragmentContainer. inflate builds the layout and calls bind,
 * and bind either finds that child or throws a NullPointerException naming its id.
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

public final class FragmentCreateChallengeParrentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout createChallengeFragmentContainer;

  public FragmentCreateChallengeParrentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout createChallengeFragmentContainer) {
    this.rootView = rootView;
    this.createChallengeFragmentContainer = createChallengeFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateChallengeParrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, the new root is added to parent after inflation, so parent must
   * then be non-null.
   */
  @NonNull
  public static FragmentCreateChallengeParrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_challenge_parrent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, the id in any failure message can only be
   * createChallengeFragmentContainer. The root is cast to FrameLayout only after that lookup
   * succeeds.
   */
  @NonNull
  public static FragmentCreateChallengeParrentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.createChallengeFragmentContainer;
      FrameLayout createChallengeFragmentContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (createChallengeFragmentContainer == null) {
        break missingId;
      }

      return new FragmentCreateChallengeParrentBinding((FrameLayout) rootView,
          createChallengeFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
