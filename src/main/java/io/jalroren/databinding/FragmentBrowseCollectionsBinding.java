package io.jalroren.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the browse collections screen. The field CheckBookmarkImage starts with a
 * capital letter, unlike the other fields, and code that reads it must use that exact name.
 */
public final class FragmentBrowseCollectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView CheckBookmarkImage;

  @NonNull
  public final ImageButton browseCollectionClearSearch;

  @NonNull
  public final RecyclerView browseCollectionList;

  /**
   * This field is a ConstraintLayout, not a ProgressBar; the ProgressBar itself is the separate
   * field browseCollectionsProgressBar. The two names differ only by the letter s.
   */
  @NonNull
  public final ConstraintLayout browseCollectionProgressBar;

  @NonNull
  public final ProgressBar browseCollectionsProgressBar;

  @NonNull
  public final TextInputEditText browseCollectionsSearch;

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
   * The Group fields act on sets of views together, so hiding a group hides each view in it with
   * one call.
   */
  @NonNull
  public final Group noMyCollectionsGroup;

  @NonNull
  public final Group noSearchResultsGroup;

  @NonNull
  public final MaterialTextView organiseCollectionsMessage;

  @NonNull
  public final MaterialTextView trySearchAgainMessage;

  /**
   * Each argument is stored as given; the two progress fields differ only by one letter and take
   * different types, so swapping them fails to compile rather than failing silently.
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
}
