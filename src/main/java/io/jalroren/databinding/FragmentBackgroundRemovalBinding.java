/*
 * Builds the fragment_background_removal view tree and holds typed references to its two buttons,
 * six text views and top image, so callers can reach them without repeated lookups. Both inflate
 * overloads lead to bind. bind checks each required id in a fixed order, casts each match to its
 * field type and passes them all to the constructor. When an id is absent, bind stops at that
 * first gap and throws a NullPointerException naming that id's resource, so later ids are never
 * checked. Every field is set once, in the constructor, and callers read it directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.jalroren.R;

public final class FragmentBackgroundRemovalBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it is given to ConstraintLayout,
   * so a layout with a different root type fails there with a ClassCastException.
   */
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
   * Stores the views exactly as given and checks nothing. A caller other than bind must supply
   * non-null views taken from one inflated layout.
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentBackgroundRemovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundRemovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets LayoutInflater build
    // suitable layout params for the root. Attaching is done separately, so bind always receives
    // the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_background_removal, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException, so
      // callers must pass a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundRemovalBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is set before each lookup, so after an early exit
    // it still names the view that was missing.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the error
    // path. Reaching the return means all nine views were found.
    missingId: {
      id = R.id.bgRemovalCancelButton;
      // The cast throws a ClassCastException if a view with this id exists but is not a
      // MaterialButton. That failure is separate from the missing-id path.
      MaterialButton bgRemovalCancelButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (bgRemovalCancelButton == null) {
        break missingId;
      }

      id = R.id.bgRemovalCheckCreditText;
      TextView bgRemovalCheckCreditText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bgRemovalCheckCreditText == null) {
        break missingId;
      }

      id = R.id.bgRemovalConfirmButton;
      MaterialButton bgRemovalConfirmButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (bgRemovalConfirmButton == null) {
        break missingId;
      }

      id = R.id.bgRemovalCreditCountDescription;
      TextView bgRemovalCreditCountDescription =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bgRemovalCreditCountDescription == null) {
        break missingId;
      }

      id = R.id.bgRemovalRenewCreditsDate;
      TextView bgRemovalRenewCreditsDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bgRemovalRenewCreditsDate == null) {
        break missingId;
      }

      id = R.id.bgRemovalRenewCreditsMessageTitle;
      TextView bgRemovalRenewCreditsMessageTitle =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bgRemovalRenewCreditsMessageTitle == null) {
        break missingId;
      }

      id = R.id.bgRemovalRestCreditCount;
      TextView bgRemovalRestCreditCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bgRemovalRestCreditCount == null) {
        break missingId;
      }

      id = R.id.bgRemovalTitle;
      TextView bgRemovalTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bgRemovalTitle == null) {
        break missingId;
      }

      id = R.id.bgRemovalTopControl;
      ImageView bgRemovalTopControl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgRemovalTopControl == null) {
        break missingId;
      }

      // Example: if every lookup succeeds through bgRemovalTitle but bgRemovalTopControl is
      // absent, control never gets here and id still equals R.id.bgRemovalTopControl when the
      // message is built.
      return new FragmentBackgroundRemovalBinding((ConstraintLayout) rootView,
          bgRemovalCancelButton, bgRemovalCheckCreditText, bgRemovalConfirmButton,
          bgRemovalCreditCountDescription, bgRemovalRenewCreditsDate,
          bgRemovalRenewCreditsMessageTitle, bgRemovalRestCreditCount, bgRemovalTitle,
          bgRemovalTopControl);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name for the
    // message. This local String reuses the block label's name, which Java allows because labels
    // and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
