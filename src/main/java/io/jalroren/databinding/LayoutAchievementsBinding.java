/*
 * Binds the achievements layout, which is a caption TextView and a RecyclerView of groups under a
 * ConstraintLayout root. Both inflate overloads end in bind, which fails with the resource name of
 * the first child it cannot find.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class LayoutAchievementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView achievementsCaption;

  @NonNull
  public final RecyclerView achievementsGroupsList;

  /**
   * In this constructor rootView sits between the two children, not first as in the field order,
   * so positional calls must follow this parameter order.
   */
  public LayoutAchievementsBinding(@NonNull TextView achievementsCaption,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView achievementsGroupsList) {
    this.rootView = rootView;
    this.achievementsCaption = achievementsCaption;
    this.achievementsGroupsList = achievementsGroupsList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static LayoutAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take layout params from the parent
    // without being added to it. addView below does the adding when asked.
    View root = inflater.inflate(R.layout.layout_achievements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAchievementsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.achievementsCaption;
      TextView achievementsCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (achievementsCaption == null) {
        break missingId;
      }

      id = R.id.achievementsGroupsList;
      // This binding only locates the RecyclerView; it sets no adapter or layout manager on it.
      RecyclerView achievementsGroupsList =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (achievementsGroupsList == null) {
        break missingId;
      }

      return new LayoutAchievementsBinding(achievementsCaption, (ConstraintLayout) rootView,
          achievementsGroupsList);
    }
    // This line is reached only through a break, when id still holds the ID that failed, here
    // either achievementsCaption or achievementsGroupsList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
