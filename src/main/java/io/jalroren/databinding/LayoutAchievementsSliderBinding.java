package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Wraps the status slider with five thumbnails, each paired with a CardView container, plus five
 * status icons and a progress indicator.
 */
public final class LayoutAchievementsSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView designerStatusIcon;

  /**
   * The spelling influenserStatusIcon is the field's real name and must be used as written.
   */
  @NonNull
  public final ImageView influenserStatusIcon;

  @NonNull
  public final ImageView stylistStatusIcon;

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

  @NonNull
  public final LinearProgressIndicator userPointsProgressBar;

  /**
   * Thumbnail images and containers alternate in the argument list; thumbN must be passed next to
   * thumbNContainer, since all thumbs share one type and a mismatch would not fail to compile.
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

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
