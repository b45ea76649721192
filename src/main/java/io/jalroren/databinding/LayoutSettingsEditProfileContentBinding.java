/*
 * Keeps typed references to all twenty-six child views of the layout
 * R.layout.layout_settings_edit_profile_content, together with its ConstraintLayout root, so
 * callers use fields instead of repeated id lookups. A root view enters the class through inflate,
 * which builds it from that layout and then calls bind, or through bind alone when the tree
 * already exists. bind resolves every id in a fixed order and calls the constructor only after all
 * of them are found. An instance therefore always refers to a complete tree. All fields are final,
 * so one binding stays tied to one set of views for its whole life.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing which
 * layout this is.
 */
public final class LayoutSettingsEditProfileContentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the supplied root to ConstraintLayout before it
   * reaches the constructor, so a root of any other class never gets stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both guidelines are mandatory. If either id is absent, bind stops with the same missing-view
   * exception it uses for the visible widgets, even though this class never reads them.
   */
  @NonNull
  public final Guideline endGuideline;

  /**
   * The container, input and label pattern repeats for six groups: about-me, Instagram, TikTok,
   * Twitter, user name and web link. Each member of a group has its own lookup and null check in
   * bind.
   */
  @NonNull
  public final TextInputLayout settingsEditProfileAboutMeContainer;

  /**
   * Found by its own id rather than through its TextInputLayout, so the input needs an id of its
   * own in the layout for bind to succeed.
   */
  @NonNull
  public final TextInputEditText settingsEditProfileAboutMeInput;

  @NonNull
  public final MaterialTextView settingsEditProfileAboutMeLabel;

  /**
   * Declared as ImageView, so any ImageView subclass with this id passes the cast in bind. A view
   * of an unrelated class makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView settingsEditProfileBannerMenuBtn;

  /**
   * The cast in bind needs a MaterialButton under this id. A plain Button with the same id fails
   * the cast instead of producing the missing-view error.
   */
  @NonNull
  public final MaterialButton settingsEditProfileChangeAvatarButton;

  @NonNull
  public final TextInputLayout settingsEditProfileInstagramLinkContainer;

  @NonNull
  public final TextInputEditText settingsEditProfileInstagramLinkInput;

  @NonNull
  public final MaterialTextView settingsEditProfileInstagramLinkLabel;

  @NonNull
  public final TextInputLayout settingsEditProfileTiktokLinkContainer;

  @NonNull
  public final TextInputEditText settingsEditProfileTiktokLinkInput;

  @NonNull
  public final MaterialTextView settingsEditProfileTiktokLinkLabel;

  @NonNull
  public final TextInputLayout settingsEditProfileTwitterLinkContainer;

  @NonNull
  public final TextInputEditText settingsEditProfileTwitterLinkInput;

  @NonNull
  public final MaterialTextView settingsEditProfileTwitterLinkLabel;

  /**
   * Looked up with the same MaterialButton cast as the avatar button, and with the same
   * ClassCastException for any other button class.
   */
  @NonNull
  public final MaterialButton settingsEditProfileUpdateBtn1;

  @NonNull
  public final ImageView settingsEditProfileUserAvatar;

  @NonNull
  public final ImageView settingsEditProfileUserBanner;

  @NonNull
  public final TextInputLayout settingsEditProfileUserNameContainer;

  @NonNull
  public final TextInputEditText settingsEditProfileUserNameInput;

  @NonNull
  public final MaterialTextView settingsEditProfileUserNameLabel;

  @NonNull
  public final TextInputLayout settingsEditProfileWebLinkContainer;

  @NonNull
  public final TextInputEditText settingsEditProfileWebLinkInput;

  @NonNull
  public final MaterialTextView settingsEditProfileWebLinkLabel;

  @NonNull
  public final Guideline startGuideline;

  /**
   * The last lookup in bind. A layout missing only this CardView runs all twenty-five earlier
   * lookups before the exception names userAvatarContainer.
   */
  @NonNull
  public final CardView userAvatarContainer;

  /**
   * Stores each argument as given, with no checks, so the non-null guarantee on the fields comes
   * only from bind. Six parameters are TextInputLayout, six TextInputEditText and six
   * MaterialTextView, so swapping two arguments of the same type still compiles and silently binds
   * the wrong view.
   */
  public LayoutSettingsEditProfileContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline,
      @NonNull TextInputLayout settingsEditProfileAboutMeContainer,
      @NonNull TextInputEditText settingsEditProfileAboutMeInput,
      @NonNull MaterialTextView settingsEditProfileAboutMeLabel,
      @NonNull ImageView settingsEditProfileBannerMenuBtn,
      @NonNull MaterialButton settingsEditProfileChangeAvatarButton,
      @NonNull TextInputLayout settingsEditProfileInstagramLinkContainer,
      @NonNull TextInputEditText settingsEditProfileInstagramLinkInput,
      @NonNull MaterialTextView settingsEditProfileInstagramLinkLabel,
      @NonNull TextInputLayout settingsEditProfileTiktokLinkContainer,
      @NonNull TextInputEditText settingsEditProfileTiktokLinkInput,
      @NonNull MaterialTextView settingsEditProfileTiktokLinkLabel,
      @NonNull TextInputLayout settingsEditProfileTwitterLinkContainer,
      @NonNull TextInputEditText settingsEditProfileTwitterLinkInput,
      @NonNull MaterialTextView settingsEditProfileTwitterLinkLabel,
      @NonNull MaterialButton settingsEditProfileUpdateBtn1,
      @NonNull ImageView settingsEditProfileUserAvatar,
      @NonNull ImageView settingsEditProfileUserBanner,
      @NonNull TextInputLayout settingsEditProfileUserNameContainer,
      @NonNull TextInputEditText settingsEditProfileUserNameInput,
      @NonNull MaterialTextView settingsEditProfileUserNameLabel,
      @NonNull TextInputLayout settingsEditProfileWebLinkContainer,
      @NonNull TextInputEditText settingsEditProfileWebLinkInput,
      @NonNull MaterialTextView settingsEditProfileWebLinkLabel, @NonNull Guideline startGuideline,
      @NonNull CardView userAvatarContainer) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.settingsEditProfileAboutMeContainer = settingsEditProfileAboutMeContainer;
    this.settingsEditProfileAboutMeInput = settingsEditProfileAboutMeInput;
    this.settingsEditProfileAboutMeLabel = settingsEditProfileAboutMeLabel;
    this.settingsEditProfileBannerMenuBtn = settingsEditProfileBannerMenuBtn;
    this.settingsEditProfileChangeAvatarButton = settingsEditProfileChangeAvatarButton;
    this.settingsEditProfileInstagramLinkContainer = settingsEditProfileInstagramLinkContainer;
    this.settingsEditProfileInstagramLinkInput = settingsEditProfileInstagramLinkInput;
    this.settingsEditProfileInstagramLinkLabel = settingsEditProfileInstagramLinkLabel;
    this.settingsEditProfileTiktokLinkContainer = settingsEditProfileTiktokLinkContainer;
    this.settingsEditProfileTiktokLinkInput = settingsEditProfileTiktokLinkInput;
    this.settingsEditProfileTiktokLinkLabel = settingsEditProfileTiktokLinkLabel;
    this.settingsEditProfileTwitterLinkContainer = settingsEditProfileTwitterLinkContainer;
    this.settingsEditProfileTwitterLinkInput = settingsEditProfileTwitterLinkInput;
    this.settingsEditProfileTwitterLinkLabel = settingsEditProfileTwitterLinkLabel;
    this.settingsEditProfileUpdateBtn1 = settingsEditProfileUpdateBtn1;
    this.settingsEditProfileUserAvatar = settingsEditProfileUserAvatar;
    this.settingsEditProfileUserBanner = settingsEditProfileUserBanner;
    this.settingsEditProfileUserNameContainer = settingsEditProfileUserNameContainer;
    this.settingsEditProfileUserNameInput = settingsEditProfileUserNameInput;
    this.settingsEditProfileUserNameLabel = settingsEditProfileUserNameLabel;
    this.settingsEditProfileWebLinkContainer = settingsEditProfileWebLinkContainer;
    this.settingsEditProfileWebLinkInput = settingsEditProfileWebLinkInput;
    this.settingsEditProfileWebLinkLabel = settingsEditProfileWebLinkLabel;
    this.startGuideline = startGuideline;
    this.userAvatarContainer = userAvatarContainer;
  }

  /**
   * Returns the same root on every call. The declared type is the broader View, so callers that
   * need ConstraintLayout members must cast.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment. The inflated root gets no layout params from a parent, and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static LayoutSettingsEditProfileContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because that parent is dereferenced to add the
   * root.
   */
  @NonNull
  public static LayoutSettingsEditProfileContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params for the root, inflate returns the layout's own root rather than the parent,
    // and attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_settings_edit_profile_content, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs. If bind then throws for a missing view, the root is
      // already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds nothing and returns a new binding on each call, so two calls on the same root give two
   * distinct objects that share the same views.
   */
  @NonNull
  public static LayoutSettingsEditProfileContentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, and the code after the block turns that id into the message.
    int id;
    // The labeled block gives every failed lookup a single exit. Each of the twenty-six null
    // checks breaks to the shared error path below instead of throwing on its own.
    missingId: {
      id = R.id.endGuideline;
      // findChildViewById yields null when rootView has no matching descendant. The cast runs
      // first, so a view of the wrong class under this id raises ClassCastException rather than
      // the missing-view error.
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileAboutMeContainer;
      TextInputLayout settingsEditProfileAboutMeContainer =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileAboutMeContainer == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileAboutMeInput;
      TextInputEditText settingsEditProfileAboutMeInput =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileAboutMeInput == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileAboutMeLabel;
      MaterialTextView settingsEditProfileAboutMeLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileAboutMeLabel == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileBannerMenuBtn;
      ImageView settingsEditProfileBannerMenuBtn =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileBannerMenuBtn == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileChangeAvatarButton;
      MaterialButton settingsEditProfileChangeAvatarButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileChangeAvatarButton == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileInstagramLinkContainer;
      TextInputLayout settingsEditProfileInstagramLinkContainer =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileInstagramLinkContainer == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileInstagramLinkInput;
      TextInputEditText settingsEditProfileInstagramLinkInput =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileInstagramLinkInput == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileInstagramLinkLabel;
      MaterialTextView settingsEditProfileInstagramLinkLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileInstagramLinkLabel == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileTiktokLinkContainer;
      TextInputLayout settingsEditProfileTiktokLinkContainer =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileTiktokLinkContainer == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileTiktokLinkInput;
      TextInputEditText settingsEditProfileTiktokLinkInput =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileTiktokLinkInput == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileTiktokLinkLabel;
      MaterialTextView settingsEditProfileTiktokLinkLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileTiktokLinkLabel == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileTwitterLinkContainer;
      TextInputLayout settingsEditProfileTwitterLinkContainer =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileTwitterLinkContainer == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileTwitterLinkInput;
      TextInputEditText settingsEditProfileTwitterLinkInput =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileTwitterLinkInput == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileTwitterLinkLabel;
      MaterialTextView settingsEditProfileTwitterLinkLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileTwitterLinkLabel == null) {
        break missingId;
      }

      // Lookups run strictly in this order and stop at the first null. If this button and
      // startGuideline are both absent, the message names only settingsEditProfileUpdateBtn1, and
      // the guideline's absence shows up only after the button is restored.
      id = R.id.settingsEditProfileUpdateBtn1;
      MaterialButton settingsEditProfileUpdateBtn1 =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileUpdateBtn1 == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileUserAvatar;
      ImageView settingsEditProfileUserAvatar =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileUserAvatar == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileUserBanner;
      ImageView settingsEditProfileUserBanner =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileUserBanner == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileUserNameContainer;
      TextInputLayout settingsEditProfileUserNameContainer =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileUserNameContainer == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileUserNameInput;
      TextInputEditText settingsEditProfileUserNameInput =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileUserNameInput == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileUserNameLabel;
      MaterialTextView settingsEditProfileUserNameLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileUserNameLabel == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileWebLinkContainer;
      TextInputLayout settingsEditProfileWebLinkContainer =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileWebLinkContainer == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileWebLinkInput;
      TextInputEditText settingsEditProfileWebLinkInput =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileWebLinkInput == null) {
        break missingId;
      }

      id = R.id.settingsEditProfileWebLinkLabel;
      MaterialTextView settingsEditProfileWebLinkLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfileWebLinkLabel == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.userAvatarContainer;
      CardView userAvatarContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatarContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Because the cast of rootView happens here, a
      // root that is not a ConstraintLayout fails only after all child lookups have run.
      return new LayoutSettingsEditProfileContentBinding((ConstraintLayout) rootView, endGuideline,
          settingsEditProfileAboutMeContainer, settingsEditProfileAboutMeInput,
          settingsEditProfileAboutMeLabel, settingsEditProfileBannerMenuBtn,
          settingsEditProfileChangeAvatarButton, settingsEditProfileInstagramLinkContainer,
          settingsEditProfileInstagramLinkInput, settingsEditProfileInstagramLinkLabel,
          settingsEditProfileTiktokLinkContainer, settingsEditProfileTiktokLinkInput,
          settingsEditProfileTiktokLinkLabel, settingsEditProfileTwitterLinkContainer,
          settingsEditProfileTwitterLinkInput, settingsEditProfileTwitterLinkLabel,
          settingsEditProfileUpdateBtn1, settingsEditProfileUserAvatar,
          settingsEditProfileUserBanner, settingsEditProfileUserNameContainer,
          settingsEditProfileUserNameInput, settingsEditProfileUserNameLabel,
          settingsEditProfileWebLinkContainer, settingsEditProfileWebLinkInput,
          settingsEditProfileWebLinkLabel, startGuideline, userAvatarContainer);
    }
    // getResourceName returns the full package:type/entry name of the failed id. For example, a
    // missing web link label yields a message ending in id/settingsEditProfileWebLinkLabel.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a caller that catches only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
