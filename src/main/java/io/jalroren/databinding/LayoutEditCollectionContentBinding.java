/*
 * Holds typed references to the views of the edit-collection content layout, including a nested
 * binding for its bottom section. Either inflate overload inflates the layout resource and passes
 * the root to bind. bind looks up every required child id in a fixed order and builds the holder
 * in one constructor call. If any lookup comes back null, bind throws NullPointerException naming
 * the first id not found, so bind never returns a holder with a missing view. Every field is final
 * and is set once in the constructor.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class LayoutEditCollectionContentBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy as handed to bind; getRoot exposes it, and bind casts it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContentContainer;

  /**
   * Holds a binding object for the included bottom section, not the raw view found by id; its
   * children are reached through it.
   */
  @NonNull
  public final LayoutEditCollectionBottomBinding editCollectionBottomContent;

  @NonNull
  public final TextInputLayout editCollectionDescriptionContainer;

  /**
   * bind requires the view with this id to be a TextInputEditText, otherwise the cast there throws
   * ClassCastException.
   */
  @NonNull
  public final TextInputEditText editCollectionDescriptionInput;

  @NonNull
  public final MaterialTextView editCollectionDescriptionLabel;

  @NonNull
  public final TextInputLayout editCollectionTitleContainer;

  @NonNull
  public final TextInputEditText editCollectionTitleInput;

  @NonNull
  public final MaterialTextView editCollectionTitleLabel;

  /**
   * Guidelines are required like any other child, so a layout without either one makes bind throw.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Only assigns its arguments and does no lookup or null check, so any caller other than bind
   * must pass views it has already found.
   */
  public LayoutEditCollectionContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContentContainer,
      @NonNull LayoutEditCollectionBottomBinding editCollectionBottomContent,
      @NonNull TextInputLayout editCollectionDescriptionContainer,
      @NonNull TextInputEditText editCollectionDescriptionInput,
      @NonNull MaterialTextView editCollectionDescriptionLabel,
      @NonNull TextInputLayout editCollectionTitleContainer,
      @NonNull TextInputEditText editCollectionTitleInput,
      @NonNull MaterialTextView editCollectionTitleLabel, @NonNull Guideline endGuideline,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.bottomContentContainer = bottomContentContainer;
    this.editCollectionBottomContent = editCollectionBottomContent;
    this.editCollectionDescriptionContainer = editCollectionDescriptionContainer;
    this.editCollectionDescriptionInput = editCollectionDescriptionInput;
    this.editCollectionDescriptionLabel = editCollectionDescriptionLabel;
    this.editCollectionTitleContainer = editCollectionTitleContainer;
    this.editCollectionTitleInput = editCollectionTitleInput;
    this.editCollectionTitleLabel = editCollectionTitleLabel;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditCollectionContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditCollectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the real parent with attach false lets the parent supply layout params
    // while this method decides about attaching.
    View root = inflater.inflate(R.layout.layout_edit_collection_content, parent, false);
    // A true attachToParent needs a non-null parent; the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditCollectionContentBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it holds the id that was not found.
    int id;
    // The labeled block gives every failed check one exit to the throw below; success returns from
    // inside it.
    missingId: {
      id = R.id.bottomContentContainer;
      // A null result passes the cast and is caught by the check below; a view of another type
      // with this id throws ClassCastException instead.
      ConstraintLayout bottomContentContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContentContainer == null) {
        break missingId;
      }

      id = R.id.editCollectionBottomContent;
      // Looked up as a plain View because it is wrapped by the nested binding below rather than
      // stored directly.
      View editCollectionBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (editCollectionBottomContent == null) {
        break missingId;
      }
      // The found view is handed to the included section's own bind and the holder keeps that
      // binding; any exception thrown there propagates out of this bind.
      LayoutEditCollectionBottomBinding binding_editCollectionBottomContent =
          LayoutEditCollectionBottomBinding.bind(editCollectionBottomContent);

      id = R.id.editCollectionDescriptionContainer;
      TextInputLayout editCollectionDescriptionContainer =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editCollectionDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.editCollectionDescriptionInput;
      TextInputEditText editCollectionDescriptionInput =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editCollectionDescriptionInput == null) {
        break missingId;
      }

      id = R.id.editCollectionDescriptionLabel;
      MaterialTextView editCollectionDescriptionLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (editCollectionDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.editCollectionTitleContainer;
      TextInputLayout editCollectionTitleContainer =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editCollectionTitleContainer == null) {
        break missingId;
      }

      id = R.id.editCollectionTitleInput;
      TextInputEditText editCollectionTitleInput =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editCollectionTitleInput == null) {
        break missingId;
      }

      id = R.id.editCollectionTitleLabel;
      MaterialTextView editCollectionTitleLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (editCollectionTitleLabel == null) {
        break missingId;
      }

      // Example: if every view up to the title label exists but endGuideline does not, id ends as
      // R.id.endGuideline and the exception message names it.
      id = R.id.endGuideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // rootView is cast only here, after all children are found, so a root of another type fails
      // with ClassCastException rather than the missing-id message.
      return new LayoutEditCollectionContentBinding((ConstraintLayout) rootView,
          bottomContentContainer, binding_editCollectionBottomContent,
          editCollectionDescriptionContainer, editCollectionDescriptionInput,
          editCollectionDescriptionLabel, editCollectionTitleContainer, editCollectionTitleInput,
          editCollectionTitleLabel, endGuideline, startGuideline);
    }
    // getResourceName turns the int id into its package:type/entry name; it throws
    // Resources.NotFoundException for an id these resources don't contain.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the success path inside the block returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
