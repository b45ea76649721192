/*
 * Binds the challenge toolbar: back, edit and share ImageButtons and a title TextView under a
 * ConstraintLayout root. inflate builds R.layout.layout_challenge_toolbar, and bind resolves the
 * four children in that order, throwing at the first one missing before the constructor stores
 * them.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class LayoutChallengeToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton challengeBackBtn;

  @NonNull
  public final ImageButton challengeEditBtn;

  @NonNull
  public final ImageButton challengeShareBtn;

  @NonNull
  public final TextView challengeToolbarTitle;

  /**
   * Takes the root, then the three buttons and the title in field order, and checks none of them.
   */
  public LayoutChallengeToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton challengeBackBtn, @NonNull ImageButton challengeEditBtn,
      @NonNull ImageButton challengeShareBtn, @NonNull TextView challengeToolbarTitle) {
    this.rootView = rootView;
    this.challengeBackBtn = challengeBackBtn;
    this.challengeEditBtn = challengeEditBtn;
    this.challengeShareBtn = challengeShareBtn;
    this.challengeToolbarTitle = challengeToolbarTitle;
  }

  /**
   * Returns the root typed as View, so ConstraintLayout methods need a cast.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static LayoutChallengeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the toolbar root itself; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_challenge_toolbar, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengeToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If challengeShareBtn is missing, the back and edit buttons have been found, the error
      // names challengeShareBtn, and the title is never looked up.
      id = R.id.challengeBackBtn;
      ImageButton challengeBackBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (challengeBackBtn == null) {
        break missingId;
      }

      id = R.id.challengeEditBtn;
      ImageButton challengeEditBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (challengeEditBtn == null) {
        break missingId;
      }

      id = R.id.challengeShareBtn;
      ImageButton challengeShareBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (challengeShareBtn == null) {
        break missingId;
      }

      id = R.id.challengeToolbarTitle;
      TextView challengeToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (challengeToolbarTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new LayoutChallengeToolbarBinding((ConstraintLayout) rootView, challengeBackBtn,
          challengeEditBtn, challengeShareBtn, challengeToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Converts the failing ID to its resource name for the exception text; an unknown ID throws
    // Resources.NotFoundException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
