/*
 * Inflates the fragment_bottom_menu layout and exposes its five views as typed fields: a caption,
 * a cancel item, a RecyclerView and two CardView containers. inflate creates the view tree and
 * hands it to bind. bind finds each view by id in declaration order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class FragmentBottomMenuBinding implements ViewBinding {
  /**
   * getRoot returns this field as a ConstraintLayout. The cast in bind therefore requires the
   * layout root to be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView menuCancelContainer;

  @NonNull
  public final TextView menuCaption;

  @NonNull
  public final TextView menuItemCancel;

  @NonNull
  public final RecyclerView menuItemsList;

  @NonNull
  public final CardView menuOptionsContainer;

  public FragmentBottomMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView menuCancelContainer, @NonNull TextView menuCaption,
      @NonNull TextView menuItemCancel, @NonNull RecyclerView menuItemsList,
      @NonNull CardView menuOptionsContainer) {
    this.rootView = rootView;
    this.menuCancelContainer = menuCancelContainer;
    this.menuCaption = menuCaption;
    this.menuItemCancel = menuItemCancel;
    this.menuItemsList = menuItemsList;
    this.menuOptionsContainer = menuOptionsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. A non-null parent only supplies layout params, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomMenuBinding bind(@NonNull View rootView) {
    // The last id tried. It is read after the block to build the error text.
    int id;
    missingId: {
      id = R.id.menuCancelContainer;
      // Each lookup searches the views under rootView. A null result means the layout lacks that
      // id, and the break sends control straight to the throw.
      CardView menuCancelContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (menuCancelContainer == null) {
        break missingId;
      }

      id = R.id.menuCaption;
      TextView menuCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuCaption == null) {
        break missingId;
      }

      id = R.id.menuItemCancel;
      TextView menuItemCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuItemCancel == null) {
        break missingId;
      }

      id = R.id.menuItemsList;
      RecyclerView menuItemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (menuItemsList == null) {
        break missingId;
      }

      id = R.id.menuOptionsContainer;
      CardView menuOptionsContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (menuOptionsContainer == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new FragmentBottomMenuBinding((ConstraintLayout) rootView, menuCancelContainer,
          menuCaption, menuItemCancel, menuItemsList, menuOptionsContainer);
    }
    // Example: if menuItemsList is missing, id holds R.id.menuItemsList and the thrown message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
