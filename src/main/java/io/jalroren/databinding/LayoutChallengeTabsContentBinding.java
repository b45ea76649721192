/*
 * Binds the challenge tabs content layout, which is an outfits RecyclerView and a ConstraintLayout
 * named challengeOutfitsProgressBar under a ConstraintLayout root. inflate builds
 * R.layout.layout_challenge_tabs_content, and bind resolves both children by ID, throwing with the
 * name of the first one missing.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class LayoutChallengeTabsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView challengeOutfitsList;

  /**
   * This field is typed ConstraintLayout and bind casts to that type, so the layout entry with
   * this ID must be a ConstraintLayout or a subclass, whatever its name suggests.
   */
  @NonNull
  public final ConstraintLayout challengeOutfitsProgressBar;

  /**
   * Stores the root and both children without checks.
   */
  public LayoutChallengeTabsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView challengeOutfitsList,
      @NonNull ConstraintLayout challengeOutfitsProgressBar) {
    this.rootView = rootView;
    this.challengeOutfitsList = challengeOutfitsList;
    this.challengeOutfitsProgressBar = challengeOutfitsProgressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static LayoutChallengeTabsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeTabsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root parent-derived layout params while
    // still returning the root.
    View root = inflater.inflate(R.layout.layout_challenge_tabs_content, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengeTabsContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is checked first, so if both children are missing the error names
      // challengeOutfitsList.
      id = R.id.challengeOutfitsList;
      RecyclerView challengeOutfitsList =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (challengeOutfitsList == null) {
        break missingId;
      }

      id = R.id.challengeOutfitsProgressBar;
      ConstraintLayout challengeOutfitsProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (challengeOutfitsProgressBar == null) {
        break missingId;
      }

      return new LayoutChallengeTabsContentBinding((ConstraintLayout) rootView,
          challengeOutfitsList, challengeOutfitsProgressBar);
    }
    // Reached only by a break; the message names whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
