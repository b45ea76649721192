/*
 * Binds the achievements slider layout: five status icons, five thumb images each inside its own
 * CardView, and a LinearProgressIndicator, all under a ConstraintLayout root. inflate creates the
 * tree from R.layout.layout_achievements_slider, and bind resolves the sixteen children by ID in a
 * fixed order. bind stops at the first absent child with an exception naming it. Thumb images and
 * their containers are separate fields, so a caller can reach either the image or its card without
 * walking the hierarchy.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.jalroren.R;

public final class LayoutAchievementsSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView designerStatusIcon;

  /**
   * This name is used as written both here and in R.id; renaming the field in bind means renaming
   * the layout ID too.
   */
  @NonNull
  public final ImageView influenserStatusIcon;

  @NonNull
  public final ImageView stylistStatusIcon;

  /**
   * Each thumbN image is resolved separately from its thumbNContainer, and bind requires both, so
   * a card that lacks its image still makes bind fail.
   */
  @NonNull
  public final ImageView thumb1;

  @NonNull
  public final CardView thumb1Container;

  @NonNull
  public final ImageView thumb2;

  @NonNull
  public final CardView thumb2Container;

  @NonNull
  public final ImageView thumb3;

  @NonNull
  public final CardView thumb3Container;

  @NonNull
  public final ImageView thumb4;

  @NonNull
  public final CardView thumb4Container;

  @NonNull
  public final ImageView thumb5;

  @NonNull
  public final CardView thumb5Container;

  @NonNull
  public final ImageView trendsetterStatusIcon;

  @NonNull
  public final ImageView trendspotterStatusIcon;

  /**
   * This class sets no progress range or value; it only exposes the indicator for callers to
   * update.
   */
  @NonNull
  public final LinearProgressIndicator userPointsProgressBar;

  /**
   * Parameters alternate thumb image and container for indices one to five, matching the field
   * order. Because ImageView and CardView are unrelated types, swapping a pair fails at compile
   * time rather than at run time.
   */
  public LayoutAchievementsSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView designerStatusIcon, @NonNull ImageView influenserStatusIcon,
      @NonNull ImageView stylistStatusIcon, @NonNull ImageView thumb1,
      @NonNull CardView thumb1Container, @NonNull ImageView thumb2, @NonNull CardView thumb2Container,
      @NonNull ImageView thumb3, @NonNull CardView thumb3Container, @NonNull ImageView thumb4,
      @NonNull CardView thumb4Container, @NonNull ImageView thumb5, @NonNull CardView thumb5Container,
      @NonNull ImageView trendsetterStatusIcon, @NonNull ImageView trendspotterStatusIcon,
      @NonNull LinearProgressIndicator userPointsProgressBar) {
    this.rootView = rootView;
    this.designerStatusIcon = designerStatusIcon;
    this.influenserStatusIcon = influenserStatusIcon;
    this.stylistStatusIcon = stylistStatusIcon;
    this.thumb1 = thumb1;
    this.thumb1Container = thumb1Container;
    this.thumb2 = thumb2;
    this.thumb2Container = thumb2Container;
    this.thumb3 = thumb3;
    this.thumb3Container = thumb3Container;
    this.thumb4 = thumb4;
    this.thumb4Container = thumb4Container;
    this.thumb5 = thumb5;
    this.thumb5Container = thumb5Container;
    this.trendsetterStatusIcon = trendsetterStatusIcon;
    this.trendspotterStatusIcon = trendspotterStatusIcon;
    this.userPointsProgressBar = userPointsProgressBar;
  }

  /**
   * Returns the root typed as View, so ConstraintLayout-specific calls need a cast.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static LayoutAchievementsSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAchievementsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the slider root itself. The parent
    // only provides layout params, and attaching follows on request.
    View root = inflater.inflate(R.layout.layout_achievements_slider, parent, false);
    // parent is dereferenced here, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAchievementsSliderBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: the three status icons, the five thumb and container pairs, the
    // two trend icons, then the progress bar. If thumb4Container and userPointsProgressBar are
    // both missing, the error names thumb4Container and the progress bar is never looked up.
    missingId: {
      id = R.id.designerStatusIcon;
      ImageView designerStatusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (designerStatusIcon == null) {
        break missingId;
      }

      id = R.id.influenserStatusIcon;
      ImageView influenserStatusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (influenserStatusIcon == null) {
        break missingId;
      }

      id = R.id.stylistStatusIcon;
      ImageView stylistStatusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stylistStatusIcon == null) {
        break missingId;
      }

      id = R.id.thumb1;
      ImageView thumb1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumb1 == null) {
        break missingId;
      }

      id = R.id.thumb1Container;
      // A view with this ID that is not a CardView or a subclass of it makes the cast throw
      // ClassCastException, not the missing-ID exception.
      CardView thumb1Container = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (thumb1Container == null) {
        break missingId;
      }

      id = R.id.thumb2;
      ImageView thumb2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumb2 == null) {
        break missingId;
      }

      id = R.id.thumb2Container;
      CardView thumb2Container = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (thumb2Container == null) {
        break missingId;
      }

      id = R.id.thumb3;
      ImageView thumb3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumb3 == null) {
        break missingId;
      }

      id = R.id.thumb3Container;
      CardView thumb3Container = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (thumb3Container == null) {
        break missingId;
      }

      id = R.id.thumb4;
      ImageView thumb4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumb4 == null) {
        break missingId;
      }

      id = R.id.thumb4Container;
      CardView thumb4Container = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (thumb4Container == null) {
        break missingId;
      }

      id = R.id.thumb5;
      ImageView thumb5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumb5 == null) {
        break missingId;
      }

      id = R.id.thumb5Container;
      CardView thumb5Container = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (thumb5Container == null) {
        break missingId;
      }

      id = R.id.trendsetterStatusIcon;
      ImageView trendsetterStatusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trendsetterStatusIcon == null) {
        break missingId;
      }

      id = R.id.trendspotterStatusIcon;
      ImageView trendspotterStatusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trendspotterStatusIcon == null) {
        break missingId;
      }

      id = R.id.userPointsProgressBar;
      // The cast to the Material LinearProgressIndicator is checked at run time like the others.
      LinearProgressIndicator userPointsProgressBar =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (userPointsProgressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws before any binding exists.
      return new LayoutAchievementsSliderBinding((ConstraintLayout) rootView, designerStatusIcon,
          influenserStatusIcon, stylistStatusIcon, thumb1, thumb1Container, thumb2, thumb2Container,
          thumb3, thumb3Container, thumb4, thumb4Container, thumb5, thumb5Container,
          trendsetterStatusIcon, trendspotterStatusIcon, userPointsProgressBar);
    }
    // id still holds the ID of the lookup that broke out of the block, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
