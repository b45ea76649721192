/*
 * Binds layout_view_event_toolbar to a back ImageButton and a title TextView under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, and bind also accepts a
 * tree built elsewhere. bind looks up the two ids in order and throws NullPointerException naming
 * the first one absent, so a returned binding always has both views.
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

public final class LayoutViewEventToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton viewEventOutfitToolbarBackIcon;

  @NonNull
  public final TextView viewEventOutfitToolbarTitle;

  /**
   * The root is taken last, and bind's constructor call passes the icon, the title and the root in
   * this order.
   */
  public LayoutViewEventToolbarBinding(@NonNull ImageButton viewEventOutfitToolbarBackIcon,
      @NonNull TextView viewEventOutfitToolbarTitle,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.viewEventOutfitToolbarBackIcon = viewEventOutfitToolbarBackIcon;
    this.viewEventOutfitToolbarTitle = viewEventOutfitToolbarTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewEventToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewEventToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while inflate still
    // returns the layout's own root.
    View root = inflater.inflate(R.layout.layout_view_event_toolbar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The root is attached before bind
      // can throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewEventToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the single throw below, with id naming the view being
    // searched.
    missingId: {
      id = R.id.viewEventOutfitToolbarBackIcon;
      ImageButton viewEventOutfitToolbarBackIcon =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (viewEventOutfitToolbarBackIcon == null) {
        break missingId;
      }

      id = R.id.viewEventOutfitToolbarTitle;
      // Searched only after the back icon is found. If both are absent, the message names
      // viewEventOutfitToolbarBackIcon.
      TextView viewEventOutfitToolbarTitle =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewEventOutfitToolbarTitle == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a non-ConstraintLayout root gives
      // ClassCastException only when both children exist.
      return new LayoutViewEventToolbarBinding(viewEventOutfitToolbarBackIcon,
          viewEventOutfitToolbarTitle, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the full package:type/entry name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
