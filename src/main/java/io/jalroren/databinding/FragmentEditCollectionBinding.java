/*
 * Gives typed access to the views of the fragment_edit_collection layout, three of which are
 * included layouts held as their own binding objects. inflate creates the tree and passes its root
 * to bind. bind looks up eight ids in a fixed order and wraps each included view in its binding
 * right after finding it. It throws a NullPointerException for the first id it cannot find and
 * otherwise returns an instance with every field set.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

/**
 * Edit collection screen.
 */
@SuppressWarnings("all")
public final class FragmentEditCollectionBinding implements ViewBinding {
  /**
   * Root, exposed by getRoot as a ConstraintLayout; bind casts the passed view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * This is the binding of the included content layout; its views are reached through it rather
   * than through this class.
   */
  @NonNull
  public final LayoutEditCollectionContentBinding editCollectionContent;

  @NonNull
  public final ConstraintLayout editCollectionContentContainer;

  @NonNull
  public final ScrollView editCollectionContentScroll;

  /**
   * Binding of the included bottom layout found under the editCollectionMainBottomContent id.
   */
  @NonNull
  public final LayoutEditCollectionBottomBinding editCollectionMainBottomContent;

  @NonNull
  public final ConstraintLayout editCollectionProgressBar;

  /**
   * Edit collection toolbar layout binder
   */
  @NonNull
  public final LayoutEditCollectionToolbarBinding editCollectionToolbar;

  @NonNull
  public final ConstraintLayout editCollectionToolbarContainer;

  /**
   * After rootView, the argument order matches field order, and the call at the end of bind relies
   * on it.
   */
  public FragmentEditCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContainer,
      @NonNull LayoutEditCollectionContentBinding editCollectionContent,
      @NonNull ConstraintLayout editCollectionContentContainer,
      @NonNull ScrollView editCollectionContentScroll,
      @NonNull LayoutEditCollectionBottomBinding editCollectionMainBottomContent,
      @NonNull ConstraintLayout editCollectionProgressBar,
      @NonNull LayoutEditCollectionToolbarBinding editCollectionToolbar,
      @NonNull ConstraintLayout editCollectionToolbarContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.editCollectionContent = editCollectionContent;
    this.editCollectionContentContainer = editCollectionContentContainer;
    this.editCollectionContentScroll = editCollectionContentScroll;
    this.editCollectionMainBottomContent = editCollectionMainBottomContent;
    this.editCollectionProgressBar = editCollectionProgressBar;
    this.editCollectionToolbar = editCollectionToolbar;
    this.editCollectionToolbarContainer = editCollectionToolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root. Attaching is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here. id then still holds the id that failed, for the message
    // below.
    missingId: {
      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.editCollectionContent;
      // Found as a plain View and handed at once to LayoutEditCollectionContentBinding.bind. If it
      // is missing, bind stops before any later id is tried.
      View editCollectionContent = ViewBindings.findChildViewById(rootView, id);
      if (editCollectionContent == null) {
        break missingId;
      }
      LayoutEditCollectionContentBinding binding_editCollectionContent =
          LayoutEditCollectionContentBinding.bind(editCollectionContent);

      id = R.id.editCollectionContentContainer;
      ConstraintLayout editCollectionContentContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (editCollectionContentContainer == null) {
        break missingId;
      }

      id = R.id.editCollectionContentScroll;
      // Cast to ScrollView; a view of another class with this id would throw ClassCastException.
      ScrollView editCollectionContentScroll =
          (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (editCollectionContentScroll == null) {
        break missingId;
      }

      id = R.id.editCollectionMainBottomContent;
      View editCollectionMainBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (editCollectionMainBottomContent == null) {
        break missingId;
      }
      LayoutEditCollectionBottomBinding binding_editCollectionMainBottomContent =
          LayoutEditCollectionBottomBinding.bind(editCollectionMainBottomContent);

      id = R.id.editCollectionProgressBar;
      ConstraintLayout editCollectionProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (editCollectionProgressBar == null) {
        break missingId;
      }

      id = R.id.editCollectionToolbar;
      View editCollectionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editCollectionToolbar == null) {
        break missingId;
      }
      LayoutEditCollectionToolbarBinding binding_editCollectionToolbar =
          LayoutEditCollectionToolbarBinding.bind(editCollectionToolbar);

      id = R.id.editCollectionToolbarContainer;
      ConstraintLayout editCollectionToolbarContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (editCollectionToolbarContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The three included layouts are passed as
      // bindings, not raw views.
      return new FragmentEditCollectionBinding((ConstraintLayout) rootView, bottomContainer,
          binding_editCollectionContent, editCollectionContentContainer,
          editCollectionContentScroll, binding_editCollectionMainBottomContent,
          editCollectionProgressBar, binding_editCollectionToolbar, editCollectionToolbarContainer);
    }
    // Example: with editCollectionProgressBar missing, id equals R.id.editCollectionProgressBar,
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
