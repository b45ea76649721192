package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the main publish page. It includes a nested binding for tag suggestion results,
 * which keeps its own root and views.
 */
public final class LayoutPublishOutfitMainPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the next start with a capital letter, unlike the other fields. Use the names
   * exactly as written.
   */
  @NonNull
  public final TextInputLayout PublishOutfitDescriptionContainer;

  @NonNull
  public final TextInputEditText PublishOutfitDescriptionInput;

  @NonNull
  public final MaterialTextView noSelectCategoriesErrorText;

  @NonNull
  public final ImageView publishOutfitAllowRemixIcon;

  @NonNull
  public final ImageButton publishOutfitAllowRemixInfoBtn;

  @NonNull
  public final TextView publishOutfitAllowRemixMessage;

  @NonNull
  public final SwitchMaterial publishOutfitAllowRemixSwitch;

  @NonNull
  public final ConstraintLayout publishOutfitAllowRemixSwitchContainer;

  @NonNull
  public final TextView publishOutfitAllowRemixSwitchTitle;

  @NonNull
  public final ChipGroup publishOutfitCategories;

  @NonNull
  public final MaterialTextView publishOutfitCategoryLabel;

  @NonNull
  public final MaterialTextView publishOutfitDescriptionLabel;

  @NonNull
  public final ImageView publishOutfitPreview;

  @NonNull
  public final ImageView publishOutfitPrivateIcon;

  @NonNull
  public final ImageButton publishOutfitPrivateInfoBtn;

  @NonNull
  public final TextView publishOutfitPrivateMessage;

  @NonNull
  public final SwitchMaterial publishOutfitPrivateSwitch;

  @NonNull
  public final ConstraintLayout publishOutfitPrivateSwitchContainer;

  @NonNull
  public final TextView publishOutfitPrivateSwitchTitle;

  @NonNull
  public final TextInputLayout publishOutfitTitleContainer;

  @NonNull
  public final TextInputEditText publishOutfitTitleInput;

  @NonNull
  public final MaterialTextView publishOutfitTitleLabel;

  /**
   * searchAnchor and searchBottomAnchor are plain Views. Only View-level methods are available on
   * them without a cast.
   */
  @NonNull
  public final View searchAnchor;

  @NonNull
  public final View searchBottomAnchor;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation changes to all the views it
   * references together.
   */
  @NonNull
  public final Group searchResultsGroup;

  /**
   * A nested binding, not a view. Its root and children come from the
   * LayoutTagSugesstSearchResultsBinding class, whose spelling must be kept as is.
   */
  @NonNull
  public final LayoutTagSugesstSearchResultsBinding suggestSearchResultsLayout;

  /**
   * Twenty-six view arguments, many with the same type (SwitchMaterial, ImageButton,
   * TextInputEditText, MaterialTextView). Swapping the private and remix arguments would still
   * compile but bind the wrong controls.
   */
  public LayoutPublishOutfitMainPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout PublishOutfitDescriptionContainer,
      @NonNull TextInputEditText PublishOutfitDescriptionInput,
      @NonNull MaterialTextView noSelectCategoriesErrorText,
      @NonNull ImageView publishOutfitAllowRemixIcon,
      @NonNull ImageButton publishOutfitAllowRemixInfoBtn,
      @NonNull TextView publishOutfitAllowRemixMessage,
      @NonNull SwitchMaterial publishOutfitAllowRemixSwitch,
      @NonNull ConstraintLayout publishOutfitAllowRemixSwitchContainer,
      @NonNull TextView publishOutfitAllowRemixSwitchTitle,
      @NonNull ChipGroup publishOutfitCategories,
      @NonNull MaterialTextView publishOutfitCategoryLabel,
      @NonNull MaterialTextView publishOutfitDescriptionLabel,
      @NonNull ImageView publishOutfitPreview, @NonNull ImageView publishOutfitPrivateIcon,
      @NonNull ImageButton publishOutfitPrivateInfoBtn, @NonNull TextView publishOutfitPrivateMessage,
      @NonNull SwitchMaterial publishOutfitPrivateSwitch,
      @NonNull ConstraintLayout publishOutfitPrivateSwitchContainer,
      @NonNull TextView publishOutfitPrivateSwitchTitle,
      @NonNull TextInputLayout publishOutfitTitleContainer,
      @NonNull TextInputEditText publishOutfitTitleInput,
      @NonNull MaterialTextView publishOutfitTitleLabel, @NonNull View searchAnchor,
      @NonNull View searchBottomAnchor, @NonNull Group searchResultsGroup,
      @NonNull LayoutTagSugesstSearchResultsBinding suggestSearchResultsLayout) {
    this.rootView = rootView;
    this.PublishOutfitDescriptionContainer = PublishOutfitDescriptionContainer;
    this.PublishOutfitDescriptionInput = PublishOutfitDescriptionInput;
    this.noSelectCategoriesErrorText = noSelectCategoriesErrorText;
    this.publishOutfitAllowRemixIcon = publishOutfitAllowRemixIcon;
    this.publishOutfitAllowRemixInfoBtn = publishOutfitAllowRemixInfoBtn;
    this.publishOutfitAllowRemixMessage = publishOutfitAllowRemixMessage;
    this.publishOutfitAllowRemixSwitch = publishOutfitAllowRemixSwitch;
    this.publishOutfitAllowRemixSwitchContainer = publishOutfitAllowRemixSwitchContainer;
    this.publishOutfitAllowRemixSwitchTitle = publishOutfitAllowRemixSwitchTitle;
    this.publishOutfitCategories = publishOutfitCategories;
    this.publishOutfitCategoryLabel = publishOutfitCategoryLabel;
    this.publishOutfitDescriptionLabel = publishOutfitDescriptionLabel;
    this.publishOutfitPreview = publishOutfitPreview;
    this.publishOutfitPrivateIcon = publishOutfitPrivateIcon;
    this.publishOutfitPrivateInfoBtn = publishOutfitPrivateInfoBtn;
    this.publishOutfitPrivateMessage = publishOutfitPrivateMessage;
    this.publishOutfitPrivateSwitch = publishOutfitPrivateSwitch;
    this.publishOutfitPrivateSwitchContainer = publishOutfitPrivateSwitchContainer;
    this.publishOutfitPrivateSwitchTitle = publishOutfitPrivateSwitchTitle;
    this.publishOutfitTitleContainer = publishOutfitTitleContainer;
    this.publishOutfitTitleInput = publishOutfitTitleInput;
    this.publishOutfitTitleLabel = publishOutfitTitleLabel;
    this.searchAnchor = searchAnchor;
    this.searchBottomAnchor = searchBottomAnchor;
    this.searchResultsGroup = searchResultsGroup;
    this.suggestSearchResultsLayout = suggestSearchResultsLayout;
  }

  /**
   * Returns the root as a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
