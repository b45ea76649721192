package io.jalroren.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the background removal screen, one final field per view, all set once in the
 * constructor and never null. The root is a ConstraintLayout, so getRoot returns that type rather
 * than a plain View.
 */
public final class FragmentBackgroundRemovalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bgRemovalCancelButton;

  @NonNull
  public final TextView bgRemovalCheckCreditText;

  @NonNull
  public final MaterialButton bgRemovalConfirmButton;

  @NonNull
  public final TextView bgRemovalCreditCountDescription;

  @NonNull
  public final TextView bgRemovalRenewCreditsDate;

  @NonNull
  public final TextView bgRemovalRenewCreditsMessageTitle;

  @NonNull
  public final TextView bgRemovalRestCreditCount;

  @NonNull
  public final TextView bgRemovalTitle;

  @NonNull
  public final ImageView bgRemovalTopControl;

  /**
   * Every argument is stored as given with no checks; the NonNull marks are the only guard, so a
   * caller passing null gets no error here.
   */
  public FragmentBackgroundRemovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bgRemovalCancelButton, @NonNull TextView bgRemovalCheckCreditText,
      @NonNull MaterialButton bgRemovalConfirmButton,
      @NonNull TextView bgRemovalCreditCountDescription,
      @NonNull TextView bgRemovalRenewCreditsDate,
      @NonNull TextView bgRemovalRenewCreditsMessageTitle,
      @NonNull TextView bgRemovalRestCreditCount, @NonNull TextView bgRemovalTitle,
      @NonNull ImageView bgRemovalTopControl) {
    this.rootView = rootView;
    this.bgRemovalCancelButton = bgRemovalCancelButton;
    this.bgRemovalCheckCreditText = bgRemovalCheckCreditText;
    this.bgRemovalConfirmButton = bgRemovalConfirmButton;
    this.bgRemovalCreditCountDescription = bgRemovalCreditCountDescription;
    this.bgRemovalRenewCreditsDate = bgRemovalRenewCreditsDate;
    this.bgRemovalRenewCreditsMessageTitle = bgRemovalRenewCreditsMessageTitle;
    this.bgRemovalRestCreditCount = bgRemovalRestCreditCount;
    this.bgRemovalTitle = bgRemovalTitle;
    this.bgRemovalTopControl = bgRemovalTopControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
