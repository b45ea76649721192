/*
 * Holds direct references to the thirteen child views of the achievement detail pop-up layout and
 * to its ConstraintLayout root, so callers read fields instead of searching the view tree. Both
 * inflate overloads build the tree from R.layout.layout_achievement_detail_pop_up and hand it to
 * bind. bind looks up every child by ID, stops at the first one that is absent and throws, and
 * otherwise passes them all to the constructor. A binding therefore comes either from fresh
 * inflation or from an existing tree through bind; the constructor itself checks nothing.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.jalroren.R;

public final class LayoutAchievementDetailPopUpBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, which returns it typed as View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Eight of the fields are Guideline helpers. bind requires them just like the visible views, so
   * removing any one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline BottomGuideline;

  @NonNull
  public final TextView achievementDescription;

  @NonNull
  public final ImageView achievementImage;

  @NonNull
  public final TextView achievementRules;

  @NonNull
  public final TextView achievementTitle;

  @NonNull
  public final Guideline descriptionTopGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MaterialButton gotItBtn;

  @NonNull
  public final Guideline imageBottomGuideline;

  @NonNull
  public final Guideline rulesTopGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline titleTopGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Stores the given views without checking them. bind is the path that ensures each argument was
   * found in the same tree. Parameters follow the field order, with the root first.
   */
  public LayoutAchievementDetailPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline BottomGuideline, @NonNull TextView achievementDescription,
      @NonNull ImageView achievementImage, @NonNull TextView achievementRules,
      @NonNull TextView achievementTitle, @NonNull Guideline descriptionTopGuideline,
      @NonNull Guideline endGuideline, @NonNull MaterialButton gotItBtn,
      @NonNull Guideline imageBottomGuideline, @NonNull Guideline rulesTopGuideline,
      @NonNull Guideline startGuideline, @NonNull Guideline titleTopGuideline,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.BottomGuideline = BottomGuideline;
    this.achievementDescription = achievementDescription;
    this.achievementImage = achievementImage;
    this.achievementRules = achievementRules;
    this.achievementTitle = achievementTitle;
    this.descriptionTopGuideline = descriptionTopGuideline;
    this.endGuideline = endGuideline;
    this.gotItBtn = gotItBtn;
    this.imageBottomGuideline = imageBottomGuideline;
    this.rulesTopGuideline = rulesTopGuideline;
    this.startGuideline = startGuideline;
    this.titleTopGuideline = titleTopGuideline;
    this.topGuideline = topGuideline;
  }

  /**
   * Satisfies ViewBinding by returning the root declared as View, so a caller that needs
   * ConstraintLayout methods must cast it.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * to anything.
   */
  @NonNull
  public static LayoutAchievementDetailPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAchievementDetailPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. attachToRoot
    // stays false so that inflate returns the root itself rather than the parent, which is the
    // view bind needs. Attaching is done on the next line instead.
    View root = inflater.inflate(R.layout.layout_achievement_detail_pop_up, parent, false);
    // parent is dereferenced when attachToParent is true, so a non-null parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its ID in id, so when a view is missing the break leaves the labelled
   * block with id still naming that lookup. Code after the block runs only after such a break.
   * Lookups run in field order, so if both achievementRules and gotItBtn are missing, the error
   * names achievementRules.
   */
  @NonNull
  public static LayoutAchievementDetailPopUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.BottomGuideline;
      // ViewBindings.findChildViewById searches the views below rootView and skips rootView
      // itself. A view with this ID but of the wrong type makes the cast throw ClassCastException
      // instead of taking the missing-ID path.
      Guideline BottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (BottomGuideline == null) {
        break missingId;
      }

      id = R.id.achievementDescription;
      TextView achievementDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (achievementDescription == null) {
        break missingId;
      }

      id = R.id.achievementImage;
      ImageView achievementImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (achievementImage == null) {
        break missingId;
      }

      id = R.id.achievementRules;
      TextView achievementRules = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (achievementRules == null) {
        break missingId;
      }

      id = R.id.achievementTitle;
      TextView achievementTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (achievementTitle == null) {
        break missingId;
      }

      id = R.id.descriptionTopGuideline;
      Guideline descriptionTopGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTopGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.gotItBtn;
      MaterialButton gotItBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (gotItBtn == null) {
        break missingId;
      }

      id = R.id.imageBottomGuideline;
      Guideline imageBottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (imageBottomGuideline == null) {
        break missingId;
      }

      id = R.id.rulesTopGuideline;
      Guideline rulesTopGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rulesTopGuideline == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.titleTopGuideline;
      Guideline titleTopGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (titleTopGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is given a tree
      // whose root has another type.
      return new LayoutAchievementDetailPopUpBinding((ConstraintLayout) rootView, BottomGuideline,
          achievementDescription, achievementImage, achievementRules, achievementTitle,
          descriptionTopGuideline, endGuideline, gotItBtn, imageBottomGuideline, rulesTopGuideline,
          startGuideline, titleTopGuideline, topGuideline);
    }
    // getResourceName turns the int ID into its full resource name for the message, in the form
    // package:id/gotItBtn. It throws Resources.NotFoundException if these resources do not know
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
