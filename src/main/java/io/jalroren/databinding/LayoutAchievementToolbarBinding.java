/*
 * Binds the achievement toolbar layout. inflate builds R.layout.layout_achievement_toolbar and
 * forwards the tree to bind, which resolves the back ImageButton and the title TextView by ID and
 * throws, naming the first one that is absent.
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

public final class LayoutAchievementToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton achievementsBackIcon;

  @NonNull
  public final TextView achievementsTitle;

  /**
   * Unlike most bindings in this package, rootView is the last constructor argument, so a direct
   * caller must pass the two children first.
   */
  public LayoutAchievementToolbarBinding(@NonNull ImageButton achievementsBackIcon,
      @NonNull TextView achievementsTitle, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.achievementsBackIcon = achievementsBackIcon;
    this.achievementsTitle = achievementsTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static LayoutAchievementToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAchievementToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the root itself. The parent only
    // supplies layout params, and the optional attach happens on the next line.
    View root = inflater.inflate(R.layout.layout_achievement_toolbar, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAchievementToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The back icon is looked up first, so if both views are missing the message names
      // achievementsBackIcon.
      id = R.id.achievementsBackIcon;
      ImageButton achievementsBackIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (achievementsBackIcon == null) {
        break missingId;
      }

      id = R.id.achievementsTitle;
      TextView achievementsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (achievementsTitle == null) {
        break missingId;
      }

      // The root cast requires the root of the bound tree to be a ConstraintLayout; any other type
      // throws ClassCastException.
      return new LayoutAchievementToolbarBinding(achievementsBackIcon, achievementsTitle,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
