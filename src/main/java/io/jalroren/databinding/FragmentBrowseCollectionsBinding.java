/*
 * Gathers the sixteen views of the fragment_browse_collections layout into one object: the search
 * field and its clear button, tabs, the collection list, two progress views, empty-state messages
 * and two constraint Groups. inflate builds the tree and delegates to bind. bind queries each id
 * in order, casts the result to its field type, and constructs the object only when every query
 * succeeds. A missing id ends the lookups at once with a NullPointerException that carries that
 * id's resource name, so later ids are never checked. Every field is final and set only by the
 * constructor.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class FragmentBrowseCollectionsBinding implements ViewBinding {
  /**
   * Layout root, and the value getRoot returns. It must be a ConstraintLayout, or the cast in bind
   * throws.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name starts with a capital letter, spelled the same as the id
   * R.id.CheckBookmarkImage that bind looks up.
   */
  @NonNull
  public final ImageView CheckBookmarkImage;

  @NonNull
  public final ImageButton browseCollectionClearSearch;

  @NonNull
  public final RecyclerView browseCollectionList;

  /**
   * Typed as a ConstraintLayout, not a progress widget. Its name differs from
   * browseCollectionsProgressBar, a real ProgressBar, only by the missing "s", so the two are easy
   * to confuse.
   */
  @NonNull
  public final ConstraintLayout browseCollectionProgressBar;

  @NonNull
  public final ProgressBar browseCollectionsProgressBar;

  @NonNull
  public final TextInputEditText browseCollectionsSearch;

  /**
   * The TextInputLayout wrapper. Its inner edit text is held separately in
   * browseCollectionsSearch, and each is found by its own id.
   */
  @NonNull
  public final TextInputLayout browseCollectionsSearchInputLayout;

  @NonNull
  public final TabLayout browseCollectionsTabs;

  @NonNull
  public final MaterialTextView checkBookmarkMessage;

  @NonNull
  public final MaterialTextView noCollectionsMessage;

  @NonNull
  public final MaterialTextView noLikedMessage;

  @NonNull
  public final MaterialTextView noMatchesMessage;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * changing this one view's visibility affects all its members together.
   */
  @NonNull
  public final Group noMyCollectionsGroup;

  /**
   * Another Group. Toggling it changes all the views it references at once, the same way as
   * noMyCollectionsGroup.
   */
  @NonNull
  public final Group noSearchResultsGroup;

  @NonNull
  public final MaterialTextView organiseCollectionsMessage;

  @NonNull
  public final MaterialTextView trySearchAgainMessage;

  /**
   * Assigns all sixteen references in the same order as the parameters. It does no lookups or
   * checks, so arguments passed in the wrong order would silently bind the wrong views.
   */
  public FragmentBrowseCollectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView CheckBookmarkImage, @NonNull ImageButton browseCollectionClearSearch,
      @NonNull RecyclerView browseCollectionList,
      @NonNull ConstraintLayout browseCollectionProgressBar,
      @NonNull ProgressBar browseCollectionsProgressBar,
      @NonNull TextInputEditText browseCollectionsSearch,
      @NonNull TextInputLayout browseCollectionsSearchInputLayout,
      @NonNull TabLayout browseCollectionsTabs,
      @NonNull MaterialTextView checkBookmarkMessage,
      @NonNull MaterialTextView noCollectionsMessage, @NonNull MaterialTextView noLikedMessage,
      @NonNull MaterialTextView noMatchesMessage, @NonNull Group noMyCollectionsGroup,
      @NonNull Group noSearchResultsGroup,
      @NonNull MaterialTextView organiseCollectionsMessage,
      @NonNull MaterialTextView trySearchAgainMessage) {
    this.rootView = rootView;
    this.CheckBookmarkImage = CheckBookmarkImage;
    this.browseCollectionClearSearch = browseCollectionClearSearch;
    this.browseCollectionList = browseCollectionList;
    this.browseCollectionProgressBar = browseCollectionProgressBar;
    this.browseCollectionsProgressBar = browseCollectionsProgressBar;
    this.browseCollectionsSearch = browseCollectionsSearch;
    this.browseCollectionsSearchInputLayout = browseCollectionsSearchInputLayout;
    this.browseCollectionsTabs = browseCollectionsTabs;
    this.checkBookmarkMessage = checkBookmarkMessage;
    this.noCollectionsMessage = noCollectionsMessage;
    this.noLikedMessage = noLikedMessage;
    this.noMatchesMessage = noMatchesMessage;
    this.noMyCollectionsGroup = noMyCollectionsGroup;
    this.noSearchResultsGroup = noSearchResultsGroup;
    this.organiseCollectionsMessage = organiseCollectionsMessage;
    this.trySearchAgainMessage = trySearchAgainMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentBrowseCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here is always unattached. A non-null parent only lets LayoutInflater produce
    // layout params of that parent's type for the root.
    View root = inflater.inflate(R.layout.fragment_browse_collections, parent, false);
    // Attaching is done here rather than inside inflate. With attachToRoot true, inflate would
    // return the parent, and bind needs the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseCollectionsBinding bind(@NonNull View rootView) {
    // Tracks the id under test. It is updated before each lookup so that the error path reports
    // the first id found missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Falling off the end
    // is impossible because the block ends with a return.
    missingId: {
      id = R.id.CheckBookmarkImage;
      // The cast throws a ClassCastException if a view with this id exists with a different type,
      // unlike a missing id, which yields null and the break.
      ImageView CheckBookmarkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (CheckBookmarkImage == null) {
        break missingId;
      }

      id = R.id.browseCollectionClearSearch;
      ImageButton browseCollectionClearSearch =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (browseCollectionClearSearch == null) {
        break missingId;
      }

      id = R.id.browseCollectionList;
      RecyclerView browseCollectionList =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (browseCollectionList == null) {
        break missingId;
      }

      id = R.id.browseCollectionProgressBar;
      ConstraintLayout browseCollectionProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (browseCollectionProgressBar == null) {
        break missingId;
      }

      // This id differs from R.id.browseCollectionProgressBar by one letter and resolves to a
      // different view of a different type.
      id = R.id.browseCollectionsProgressBar;
      ProgressBar browseCollectionsProgressBar =
          (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (browseCollectionsProgressBar == null) {
        break missingId;
      }

      id = R.id.browseCollectionsSearch;
      TextInputEditText browseCollectionsSearch =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (browseCollectionsSearch == null) {
        break missingId;
      }

      id = R.id.browseCollectionsSearchInputLayout;
      TextInputLayout browseCollectionsSearchInputLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (browseCollectionsSearchInputLayout == null) {
        break missingId;
      }

      id = R.id.browseCollectionsTabs;
      TabLayout browseCollectionsTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (browseCollectionsTabs == null) {
        break missingId;
      }

      id = R.id.checkBookmarkMessage;
      MaterialTextView checkBookmarkMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (checkBookmarkMessage == null) {
        break missingId;
      }

      id = R.id.noCollectionsMessage;
      MaterialTextView noCollectionsMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (noCollectionsMessage == null) {
        break missingId;
      }

      id = R.id.noLikedMessage;
      MaterialTextView noLikedMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (noLikedMessage == null) {
        break missingId;
      }

      id = R.id.noMatchesMessage;
      MaterialTextView noMatchesMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (noMatchesMessage == null) {
        break missingId;
      }

      id = R.id.noMyCollectionsGroup;
      // A Group is found and cast like any view. A null result here means the layout declares no
      // Group with this id.
      Group noMyCollectionsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (noMyCollectionsGroup == null) {
        break missingId;
      }

      id = R.id.noSearchResultsGroup;
      Group noSearchResultsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultsGroup == null) {
        break missingId;
      }

      id = R.id.organiseCollectionsMessage;
      MaterialTextView organiseCollectionsMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (organiseCollectionsMessage == null) {
        break missingId;
      }

      id = R.id.trySearchAgainMessage;
      MaterialTextView trySearchAgainMessage =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (trySearchAgainMessage == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views. The root cast requires the
      // layout root to be a ConstraintLayout.
      return new FragmentBrowseCollectionsBinding((ConstraintLayout) rootView, CheckBookmarkImage,
          browseCollectionClearSearch, browseCollectionList, browseCollectionProgressBar,
          browseCollectionsProgressBar, browseCollectionsSearch, browseCollectionsSearchInputLayout,
          browseCollectionsTabs, checkBookmarkMessage, noCollectionsMessage, noLikedMessage,
          noMatchesMessage, noMyCollectionsGroup, noSearchResultsGroup, organiseCollectionsMessage,
          trySearchAgainMessage);
    }
    // Example: if every view through noLikedMessage is present but noMatchesMessage is not, id is
    // R.id.noMatchesMessage and its resource name ends the message. The seven ids after it are
    // never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
