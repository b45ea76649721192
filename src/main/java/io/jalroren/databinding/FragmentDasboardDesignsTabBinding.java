/*
 * Binds R.layout.fragment_dasboard_designs_tab to typed fields under a ConstraintLayout root.
 * inflate builds the layout and calls bind. bind finds eight children by id, including a
 * RadioGroup, its two AppCompatRadioButton tabs and a ConstraintLayout Group, and constructs the
 * instance only if all exist. Otherwise it throws a NullPointerException naming the first missing
 * one.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class FragmentDasboardDesignsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView designsList;

  @NonNull
  public final ProgressBar designsLoadingProgressBar;

  /**
   * designsTabs, draftsTab and publishedTab are each found from the root by their own ids; bind
   * does not check that the tabs are inside the group.
   */
  @NonNull
  public final RadioGroup designsTabs;

  @NonNull
  public final AppCompatRadioButton draftsTab;

  @NonNull
  public final ImageView easelImage;

  @NonNull
  public final MaterialTextView messageCreate;

  /**
   * A ConstraintLayout Group, whose visibility changes apply to the views it references; it must
   * still exist under this id.
   */
  @NonNull
  public final Group noDesignsGroup;

  @NonNull
  public final AppCompatRadioButton publishedTab;

  /**
   * Assigns only. draftsTab and publishedTab share a type, so their order must be kept by hand.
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
   * Returns the ConstraintLayout root typed as View; callers needing ConstraintLayout methods must
   * cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDasboardDesignsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false returns the new root for bind. Attaching happens afterwards only on request
   * and needs a non-null parent.
   */
  @NonNull
  public static FragmentDasboardDesignsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dasboard_designs_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDasboardDesignsTabBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves id naming the view that was not found.
    int id;
    missingId: {
      id = R.id.designsList;
      RecyclerView designsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (designsList == null) {
        break missingId;
      }

      id = R.id.designsLoadingProgressBar;
      // The view under this id must be an android.widget.ProgressBar or a subclass of it, or the
      // cast throws.
      ProgressBar designsLoadingProgressBar =
          (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (designsLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.designsTabs;
      RadioGroup designsTabs = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (designsTabs == null) {
        break missingId;
      }

      id = R.id.draftsTab;
      AppCompatRadioButton draftsTab =
          (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (draftsTab == null) {
        break missingId;
      }

      id = R.id.easelImage;
      ImageView easelImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (easelImage == null) {
        break missingId;
      }

      id = R.id.messageCreate;
      MaterialTextView messageCreate =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageCreate == null) {
        break missingId;
      }

      id = R.id.noDesignsGroup;
      Group noDesignsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (noDesignsGroup == null) {
        break missingId;
      }

      id = R.id.publishedTab;
      AppCompatRadioButton publishedTab =
          (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (publishedTab == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentDasboardDesignsTabBinding((ConstraintLayout) rootView, designsList,
          designsLoadingProgressBar, designsTabs, draftsTab, easelImage, messageCreate,
          noDesignsGroup, publishedTab);
    }
    // Example: if publishedTab is missing, the seven earlier lookups succeed, id is
    // R.id.publishedTab, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
