/*
 * Gives typed access to a panel made of two titled RecyclerView lists, one for colours and one for
 * fonts. The views come either from an inflate overload, which inflates the panel layout and calls
 * bind, or from bind on an existing root. bind checks the four ids in order and throws
 * NullPointerException with the resource name of the first missing id.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

/**
 * This layout sets pattern of text font and text color.
 */
public final class LayoutEditorTextAppearancePanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textColorListTitle;

  /**
   * The RecyclerView is stored as found; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView textColorsList;

  @NonNull
  public final MaterialTextView textFontListTitle;

  @NonNull
  public final RecyclerView textFontsList;

  /**
   * Arguments alternate between title and list; a swapped title/list pair fails to compile, but
   * swapping the two titles or the two lists does not.
   */
  public LayoutEditorTextAppearancePanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textColorListTitle, @NonNull RecyclerView textColorsList,
      @NonNull MaterialTextView textFontListTitle, @NonNull RecyclerView textFontsList) {
    this.rootView = rootView;
    this.textColorListTitle = textColorListTitle;
    this.textColorsList = textColorsList;
    this.textFontListTitle = textFontListTitle;
    this.textFontsList = textFontsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditorTextAppearancePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: no parent is passed and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditorTextAppearancePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_editor_text_appearance_panel, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditorTextAppearancePanelBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup for the error message.
    int id;
    missingId: {
      // Checked first, so if both titles are missing only textColorListTitle appears in the
      // exception message.
      id = R.id.textColorListTitle;
      MaterialTextView textColorListTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textColorListTitle == null) {
        break missingId;
      }

      id = R.id.textColorsList;
      // A null result passes the cast; a view of another class with this id throws
      // ClassCastException.
      RecyclerView textColorsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (textColorsList == null) {
        break missingId;
      }

      id = R.id.textFontListTitle;
      MaterialTextView textFontListTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textFontListTitle == null) {
        break missingId;
      }

      id = R.id.textFontsList;
      RecyclerView textFontsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (textFontsList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast happens only after all four lookups succeed.
      return new LayoutEditorTextAppearancePanelBinding((ConstraintLayout) rootView,
          textColorListTitle, textColorsList, textFontListTitle, textFontsList);
    }
    // getResourceName can itself throw Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
