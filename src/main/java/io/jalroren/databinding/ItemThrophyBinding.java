/*
 * Inflates or wraps the item_throphy layout and keeps its root with four required children: a
 * plain click-area View, an icon and two texts. Both inflate overloads lead to bind, which checks
 * the four in order and throws a NullPointerException naming the first missing ID. Unlike most
 * such holders here, getRoot is typed as plain View.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class ItemThrophyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View with no cast in bind, so any view class with this ID is accepted.
   */
  @NonNull
  public final View openChallengeClickArea;

  @NonNull
  public final ImageView trophyChallengeIcon;

  @NonNull
  public final MaterialTextView trophyChallengeName;

  @NonNull
  public final MaterialTextView trophyPlace;

  /**
   * The two MaterialTextView parameters, name then place, share a type, so swapping them compiles
   * and mixes up the fields.
   */
  public ItemThrophyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View openChallengeClickArea, @NonNull ImageView trophyChallengeIcon,
      @NonNull MaterialTextView trophyChallengeName, @NonNull MaterialTextView trophyPlace) {
    this.rootView = rootView;
    this.openChallengeClickArea = openChallengeClickArea;
    this.trophyChallengeIcon = trophyChallengeIcon;
    this.trophyChallengeName = trophyChallengeName;
    this.trophyPlace = trophyPlace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThrophyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThrophyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the item root itself.
    View root = inflater.inflate(R.layout.item_throphy, parent, false);
    // parent is dereferenced only on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThrophyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so the click area's ID is the one reported when several children are
      // absent.
      id = R.id.openChallengeClickArea;
      View openChallengeClickArea = ViewBindings.findChildViewById(rootView, id);
      if (openChallengeClickArea == null) {
        break missingId;
      }

      id = R.id.trophyChallengeIcon;
      ImageView trophyChallengeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trophyChallengeIcon == null) {
        break missingId;
      }

      id = R.id.trophyChallengeName;
      MaterialTextView trophyChallengeName =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (trophyChallengeName == null) {
        break missingId;
      }

      id = R.id.trophyPlace;
      MaterialTextView trophyPlace =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (trophyPlace == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed.
      return new ItemThrophyBinding((ConstraintLayout) rootView, openChallengeClickArea,
          trophyChallengeIcon, trophyChallengeName, trophyPlace);
    }
    // For example, if only trophyPlace is absent, the first three lookups pass, the fourth breaks,
    // and the message names the trophyPlace resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
