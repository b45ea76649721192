package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views for the registration form: username, first name, email and password, each with its own
 * input layout.
 */
public final class FragmentAuthSignUpBinding implements ViewBinding {

    public final TextView signIn;
    public final ImageButton signUpBackIcon;
    public final MaterialButton signUpButton;
    /**
     * Each TextInputEditText pairs with the TextInputLayout declared after it; keep the pairs
     * together when adding fields.
     */
    public final TextInputEditText signUpEMail;
    public final TextInputLayout signUpEMailContainer;
    /**
     * The scrollable field area keeps the lower inputs and button reachable on small screens.
     */
    public final ScrollView signUpFieldsContainer;
    public final TextInputEditText signUpFirstName;
    public final TextInputLayout signUpFirstNameContainer;
    public final TextInputEditText signUpPassword;
    public final TextInputLayout signUpPasswordContainer;
    /**
     * This ConstraintLayout overlay covers the form while registration is in progress.
     */
    public final ConstraintLayout signUpProgressBar;
    /**
     * Snackbars anchor here, so messages appear within this screen's coordinator.
     */
    public final CoordinatorLayout signUpSnackBarAnchor;
    /**
     * The terms text and termsUpHint are separate views, both tied to the terms shown before
     * signing up.
     */
    public final TextView signUpTerms;
    public final TextView signUpText;
    public final ImageView signUpTopBackground;
    public final TextInputEditText signUpUserName;
    public final TextInputLayout signUpUserNameContainer;
    public final TextView signUpWelcome;
    public final TextView termsUpHint;

    private final ConstraintLayout rootView;

    /**
     * There are twenty view arguments, and any new field must also be added here in the same
     * position.
     */
    public FragmentAuthSignUpBinding(ConstraintLayout rootView, TextView signIn, ImageButton signUpBackIcon, MaterialButton signUpButton, TextInputEditText signUpEMail, TextInputLayout signUpEMailContainer, ScrollView signUpFieldsContainer, TextInputEditText signUpFirstName, TextInputLayout signUpFirstNameContainer, TextInputEditText signUpPassword, TextInputLayout signUpPasswordContainer, ConstraintLayout signUpProgressBar, CoordinatorLayout signUpSnackBarAnchor, TextView signUpTerms, TextView signUpText, ImageView signUpTopBackground, TextInputEditText signUpUserName, TextInputLayout signUpUserNameContainer, TextView signUpWelcome, TextView termsUpHint) {
        this.rootView = rootView;
        this.signIn = signIn;
        this.signUpBackIcon = signUpBackIcon;
        this.signUpButton = signUpButton;
        this.signUpEMail = signUpEMail;
        this.signUpEMailContainer = signUpEMailContainer;
        this.signUpFieldsContainer = signUpFieldsContainer;
        this.signUpFirstName = signUpFirstName;
        this.signUpFirstNameContainer = signUpFirstNameContainer;
        this.signUpPassword = signUpPassword;
        this.signUpPasswordContainer = signUpPasswordContainer;
        this.signUpProgressBar = signUpProgressBar;
        this.signUpSnackBarAnchor = signUpSnackBarAnchor;
        this.signUpTerms = signUpTerms;
        this.signUpText = signUpText;
        this.signUpTopBackground = signUpTopBackground;
        this.signUpUserName = signUpUserName;
        this.signUpUserNameContainer = signUpUserNameContainer;
        this.signUpWelcome = signUpWelcome;
        this.termsUpHint = termsUpHint;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
