/*
 * Binds the points summary layout: three LinearLayout rows for trophies, eligible points and
 * lifetime points, each with a caption TextView and a value TextView, under a ConstraintLayout
 * root. inflate creates the tree, and bind resolves all nine children by ID in a fixed order. bind
 * throws with the name of the first missing child; otherwise the constructor stores them all.
 * Because bind checks every row, a layout that lacks any one row cannot be bound with this class.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class LayoutAchievementsPointsDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name matches the R.id entry used in bind, including its leading capital letter, so
   * renaming one means renaming the other.
   */
  @NonNull
  public final TextView TrophiesCaption;

  @NonNull
  public final TextView eligiblePointsCaption;

  @NonNull
  public final LinearLayout eligiblePointsLayout;

  @NonNull
  public final TextView eligiblePointsValue;

  @NonNull
  public final TextView lifetimePointsCaption;

  @NonNull
  public final LinearLayout lifetimePointsLayout;

  @NonNull
  public final TextView lifetimePointsValue;

  @NonNull
  public final LinearLayout trophiesLayout;

  @NonNull
  public final TextView trophiesValue;

  /**
   * Stores the nine children and the root without any checks. Parameters follow the field order,
   * with the root first.
   */
  public LayoutAchievementsPointsDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TrophiesCaption, @NonNull TextView eligiblePointsCaption,
      @NonNull LinearLayout eligiblePointsLayout, @NonNull TextView eligiblePointsValue,
      @NonNull TextView lifetimePointsCaption, @NonNull LinearLayout lifetimePointsLayout,
      @NonNull TextView lifetimePointsValue, @NonNull LinearLayout trophiesLayout,
      @NonNull TextView trophiesValue) {
    this.rootView = rootView;
    this.TrophiesCaption = TrophiesCaption;
    this.eligiblePointsCaption = eligiblePointsCaption;
    this.eligiblePointsLayout = eligiblePointsLayout;
    this.eligiblePointsValue = eligiblePointsValue;
    this.lifetimePointsCaption = lifetimePointsCaption;
    this.lifetimePointsLayout = lifetimePointsLayout;
    this.lifetimePointsValue = lifetimePointsValue;
    this.trophiesLayout = trophiesLayout;
    this.trophiesValue = trophiesValue;
  }

  /**
   * Returns the root typed as View, even though it is held as a ConstraintLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static LayoutAchievementsPointsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAchievementsPointsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root, and the parent contributes
    // only layout params. This keeps bind working on the right view.
    View root = inflater.inflate(R.layout.layout_achievements_points_data, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAchievementsPointsDataBinding bind(@NonNull View rootView) {
    int id;
    // The lookup sequence is TrophiesCaption, then the eligible, lifetime and trophies fields. If
    // trophiesValue is the only view missing, all eight earlier lookups succeed and the message
    // names trophiesValue.
    missingId: {
      id = R.id.TrophiesCaption;
      TextView TrophiesCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (TrophiesCaption == null) {
        break missingId;
      }

      id = R.id.eligiblePointsCaption;
      TextView eligiblePointsCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eligiblePointsCaption == null) {
        break missingId;
      }

      id = R.id.eligiblePointsLayout;
      // Each result is cast to the type its field declares. An ID that exists but names a
      // different kind of view raises ClassCastException instead of the missing-ID error.
      LinearLayout eligiblePointsLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (eligiblePointsLayout == null) {
        break missingId;
      }

      id = R.id.eligiblePointsValue;
      TextView eligiblePointsValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eligiblePointsValue == null) {
        break missingId;
      }

      id = R.id.lifetimePointsCaption;
      TextView lifetimePointsCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lifetimePointsCaption == null) {
        break missingId;
      }

      id = R.id.lifetimePointsLayout;
      LinearLayout lifetimePointsLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lifetimePointsLayout == null) {
        break missingId;
      }

      id = R.id.lifetimePointsValue;
      TextView lifetimePointsValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lifetimePointsValue == null) {
        break missingId;
      }

      id = R.id.trophiesLayout;
      LinearLayout trophiesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (trophiesLayout == null) {
        break missingId;
      }

      id = R.id.trophiesValue;
      TextView trophiesValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trophiesValue == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the tree passed to bind.
      return new LayoutAchievementsPointsDataBinding((ConstraintLayout) rootView, TrophiesCaption,
          eligiblePointsCaption, eligiblePointsLayout, eligiblePointsValue, lifetimePointsCaption,
          lifetimePointsLayout, lifetimePointsValue, trophiesLayout, trophiesValue);
    }
    // Builds the message from the full resource name of the ID that failed, and throws
    // Resources.NotFoundException first if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
