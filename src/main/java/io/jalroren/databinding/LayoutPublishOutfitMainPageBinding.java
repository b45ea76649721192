/*
 * Gives typed access to the main publish form: a ConstraintLayout root with twenty-six children,
 * covering title and description inputs, category chips, two switch rows with icons and info
 * buttons, and search anchors. One nested binding stands for an included tag suggestion layout.
 * inflate builds the tree and calls bind. bind resolves each child by id in a fixed order, casts
 * it and passes the results by position to the constructor. For the included layout, bind
 * delegates to LayoutTagSugesstSearchResultsBinding.bind. The first missing id ends binding with
 * an exception.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

/**
 * The fields are final and fixed to one inflated tree. A new inflation needs a new instance.
 */
public final class LayoutPublishOutfitMainPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalized name matches the id R.id.PublishOutfitDescriptionContainer that bind looks up.
   * The error message would show it the same way.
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
   * Typed as plain View. bind stores whatever view has this id without a cast.
   */
  @NonNull
  public final View searchAnchor;

  @NonNull
  public final View searchBottomAnchor;

  /**
   * A ConstraintLayout Group. bind only confirms that a view with this id exists and is a Group.
   */
  @NonNull
  public final Group searchResultsGroup;

  /**
   * A nested binding instead of a raw view. The included layout's own children are resolved by
   * that class's bind during this class's bind.
   */
  @NonNull
  public final LayoutTagSugesstSearchResultsBinding suggestSearchResultsLayout;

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
   * Declared as ConstraintLayout, so callers get layout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishOutfitMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishOutfitMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the view stays unattached until the next step.
    View root = inflater.inflate(R.layout.layout_publish_outfit_main_page, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException. The one-argument
    // overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishOutfitMainPageBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the code after this block. The remaining searches are skipped,
    // and only the earliest missing id in this order is reported.
    missingId: {
      // Each lookup assigns id first. A lookup added later must do the same, or a failure would
      // report the previous view's name.
      id = R.id.PublishOutfitDescriptionContainer;
      TextInputLayout PublishOutfitDescriptionContainer =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (PublishOutfitDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.PublishOutfitDescriptionInput;
      // The cast checks the type at once. A view with this id that is not a TextInputEditText
      // throws ClassCastException, not the missing-view exception.
      TextInputEditText PublishOutfitDescriptionInput =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (PublishOutfitDescriptionInput == null) {
        break missingId;
      }

      id = R.id.noSelectCategoriesErrorText;
      MaterialTextView noSelectCategoriesErrorText =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (noSelectCategoriesErrorText == null) {
        break missingId;
      }

      id = R.id.publishOutfitAllowRemixIcon;
      ImageView publishOutfitAllowRemixIcon =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitAllowRemixIcon == null) {
        break missingId;
      }

      id = R.id.publishOutfitAllowRemixInfoBtn;
      ImageButton publishOutfitAllowRemixInfoBtn =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitAllowRemixInfoBtn == null) {
        break missingId;
      }

      id = R.id.publishOutfitAllowRemixMessage;
      TextView publishOutfitAllowRemixMessage =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitAllowRemixMessage == null) {
        break missingId;
      }

      id = R.id.publishOutfitAllowRemixSwitch;
      // The view must be a SwitchMaterial or a subclass of it.
      SwitchMaterial publishOutfitAllowRemixSwitch =
          (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitAllowRemixSwitch == null) {
        break missingId;
      }

      id = R.id.publishOutfitAllowRemixSwitchContainer;
      ConstraintLayout publishOutfitAllowRemixSwitchContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitAllowRemixSwitchContainer == null) {
        break missingId;
      }

      id = R.id.publishOutfitAllowRemixSwitchTitle;
      TextView publishOutfitAllowRemixSwitchTitle =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitAllowRemixSwitchTitle == null) {
        break missingId;
      }

      id = R.id.publishOutfitCategories;
      // The view must be a Material ChipGroup. bind checks only its type, not the chips inside it.
      ChipGroup publishOutfitCategories = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitCategories == null) {
        break missingId;
      }

      id = R.id.publishOutfitCategoryLabel;
      MaterialTextView publishOutfitCategoryLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitCategoryLabel == null) {
        break missingId;
      }

      id = R.id.publishOutfitDescriptionLabel;
      MaterialTextView publishOutfitDescriptionLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.publishOutfitPreview;
      ImageView publishOutfitPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitPreview == null) {
        break missingId;
      }

      id = R.id.publishOutfitPrivateIcon;
      ImageView publishOutfitPrivateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitPrivateIcon == null) {
        break missingId;
      }

      id = R.id.publishOutfitPrivateInfoBtn;
      ImageButton publishOutfitPrivateInfoBtn =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitPrivateInfoBtn == null) {
        break missingId;
      }

      id = R.id.publishOutfitPrivateMessage;
      TextView publishOutfitPrivateMessage =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitPrivateMessage == null) {
        break missingId;
      }

      id = R.id.publishOutfitPrivateSwitch;
      SwitchMaterial publishOutfitPrivateSwitch =
          (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitPrivateSwitch == null) {
        break missingId;
      }

      id = R.id.publishOutfitPrivateSwitchContainer;
      ConstraintLayout publishOutfitPrivateSwitchContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitPrivateSwitchContainer == null) {
        break missingId;
      }

      id = R.id.publishOutfitPrivateSwitchTitle;
      TextView publishOutfitPrivateSwitchTitle =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitPrivateSwitchTitle == null) {
        break missingId;
      }

      id = R.id.publishOutfitTitleContainer;
      TextInputLayout publishOutfitTitleContainer =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitTitleContainer == null) {
        break missingId;
      }

      id = R.id.publishOutfitTitleInput;
      TextInputEditText publishOutfitTitleInput =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitTitleInput == null) {
        break missingId;
      }

      id = R.id.publishOutfitTitleLabel;
      MaterialTextView publishOutfitTitleLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (publishOutfitTitleLabel == null) {
        break missingId;
      }

      id = R.id.searchAnchor;
      // There is no cast, matching the plain View field, so only the view's existence is checked.
      View searchAnchor = ViewBindings.findChildViewById(rootView, id);
      if (searchAnchor == null) {
        break missingId;
      }

      id = R.id.searchBottomAnchor;
      View searchBottomAnchor = ViewBindings.findChildViewById(rootView, id);
      if (searchBottomAnchor == null) {
        break missingId;
      }

      id = R.id.searchResultsGroup;
      Group searchResultsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (searchResultsGroup == null) {
        break missingId;
      }

      id = R.id.suggestSearchResultsLayout;
      // Found as a plain View because it is the root of the included layout. The next step binds
      // it.
      View suggestSearchResultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestSearchResultsLayout == null) {
        break missingId;
      }
      // If the nested bind cannot find one of its own children, it throws from there. That
      // exception names the inner id, and this method's exception path is never reached.
      LayoutTagSugesstSearchResultsBinding binding_suggestSearchResultsLayout =
          LayoutTagSugesstSearchResultsBinding.bind(suggestSearchResultsLayout);

      // Arguments are passed by position, and many share a type, such as several TextViews,
      // MaterialTextViews, ImageViews and switches. A swap between two of the same type compiles,
      // so the order must match the constructor.
      return new LayoutPublishOutfitMainPageBinding((ConstraintLayout) rootView,
          PublishOutfitDescriptionContainer, PublishOutfitDescriptionInput,
          noSelectCategoriesErrorText, publishOutfitAllowRemixIcon, publishOutfitAllowRemixInfoBtn,
          publishOutfitAllowRemixMessage, publishOutfitAllowRemixSwitch,
          publishOutfitAllowRemixSwitchContainer, publishOutfitAllowRemixSwitchTitle,
          publishOutfitCategories, publishOutfitCategoryLabel, publishOutfitDescriptionLabel,
          publishOutfitPreview, publishOutfitPrivateIcon, publishOutfitPrivateInfoBtn,
          publishOutfitPrivateMessage, publishOutfitPrivateSwitch,
          publishOutfitPrivateSwitchContainer, publishOutfitPrivateSwitchTitle,
          publishOutfitTitleContainer, publishOutfitTitleInput, publishOutfitTitleLabel,
          searchAnchor, searchBottomAnchor, searchResultsGroup, binding_suggestSearchResultsLayout);
    }
    // For example, if R.id.searchAnchor is missing, id still holds it here and the message ends
    // with package:id/searchAnchor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
