package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the view references for the dashboard designs tab: a list, a loading bar, drafts and
 * published tabs, and an empty-state group.
 */
public final class FragmentDasboardDesignsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView designsList;

  @NonNull
  public final ProgressBar designsLoadingProgressBar;

  @NonNull
  public final RadioGroup designsTabs;

  /**
   * AppCompatRadioButton children of designsTabs. The RadioGroup is what keeps the two tabs
   * mutually exclusive.
   */
  @NonNull
  public final AppCompatRadioButton draftsTab;

  @NonNull
  public final ImageView easelImage;

  @NonNull
  public final MaterialTextView messageCreate;

  /**
   * Constraint Group over the empty-state views. Its visibility is applied to every member view.
   */
  @NonNull
  public final Group noDesignsGroup;

  @NonNull
  public final AppCompatRadioButton publishedTab;

  /**
   * The constructor stores the arguments only, with no lookup or null check.
   */
  public FragmentDasboardDesignsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView designsList, @NonNull ProgressBar designsLoadingProgressBar,
      @NonNull RadioGroup designsTabs, @NonNull AppCompatRadioButton draftsTab,
      @NonNull ImageView easelImage, @NonNull MaterialTextView messageCreate,
      @NonNull Group noDesignsGroup, @NonNull AppCompatRadioButton publishedTab) {
    this.rootView = rootView;
    this.designsList = designsList;
    this.designsLoadingProgressBar = designsLoadingProgressBar;
    this.designsTabs = designsTabs;
    this.draftsTab = draftsTab;
    this.easelImage = easelImage;
    this.messageCreate = messageCreate;
    this.noDesignsGroup = noDesignsGroup;
    this.publishedTab = publishedTab;
  }

  /**
   * Declared as View while the root is a ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
