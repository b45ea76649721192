/*
 * Gives typed access to the fragment_auth_sign_up layout under a ConstraintLayout root: four
 * text-input fields each paired with an input layout, an ImageButton, a MaterialButton, text
 * views, a ScrollView, an ImageView, a ConstraintLayout and a CoordinatorLayout. inflate creates
 * the tree and hands it to bind, which finds the nineteen children by ID in field order. Only when
 * all are present does bind build the holder; otherwise it throws naming the first absent ID.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.jalroren.R;

public final class FragmentAuthSignUpBinding implements ViewBinding {

    public final TextView signIn;
    /**
     * An ImageButton; bind's cast fails with ClassCastException if another widget type sits under
     * this ID.
     */
    public final ImageButton signUpBackIcon;
    public final MaterialButton signUpButton;
    /**
     * Each of the four edit texts has a matching TextInputLayout field; bind finds both by
     * separate IDs and does not check that one contains the other.
     */
    public final TextInputEditText signUpEMail;
    public final TextInputLayout signUpEMailContainer;
    public final ScrollView signUpFieldsContainer;
    public final TextInputEditText signUpFirstName;
    public final TextInputLayout signUpFirstNameContainer;
    public final TextInputEditText signUpPassword;
    public final TextInputLayout signUpPasswordContainer;
    /**
     * Typed ConstraintLayout; bind checks only that it exists.
     */
    public final ConstraintLayout signUpProgressBar;
    /**
     * A CoordinatorLayout found inside the root, distinct from the ConstraintLayout root itself.
     */
    public final CoordinatorLayout signUpSnackBarAnchor;
    public final TextView signUpTerms;
    public final TextView signUpText;
    public final ImageView signUpTopBackground;
    public final TextInputEditText signUpUserName;
    public final TextInputLayout signUpUserNameContainer;
    public final TextView signUpWelcome;
    public final TextView termsUpHint;

    private final ConstraintLayout rootView;

    /**
     * Stores every argument unchecked; only bind guarantees they are non-null.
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

    /**
     * Returns View even though the field is a ConstraintLayout, so callers needing that type must
     * cast.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAuthSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and returns a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthSignUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; with attachToParent true the root is added manually below,
        // which throws if parent is null.
        View root = inflater.inflate(R.layout.fragment_auth_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthSignUpBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block exits through break on the first null lookup, carrying that lookup's
        // ID in id to the error path.
        missingId: {
            id = R.id.signIn;
            // Casting happens before the null check; a null casts without error, so only the null
            // test reveals a missing view.
            TextView signIn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signIn == null) {
                break missingId;
            }

            id = R.id.signUpBackIcon;
            ImageButton signUpBackIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (signUpBackIcon == null) {
                break missingId;
            }

            id = R.id.signUpButton;
            MaterialButton signUpButton =
                    (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (signUpButton == null) {
                break missingId;
            }

            // The e-mail field is looked up before its container, so if both are absent the
            // message names signUpEMail.
            id = R.id.signUpEMail;
            TextInputEditText signUpEMail =
                    (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (signUpEMail == null) {
                break missingId;
            }

            id = R.id.signUpEMailContainer;
            TextInputLayout signUpEMailContainer =
                    (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (signUpEMailContainer == null) {
                break missingId;
            }

            // The ScrollView is found by its own ID; which fields it holds is not checked.
            id = R.id.signUpFieldsContainer;
            ScrollView signUpFieldsContainer =
                    (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (signUpFieldsContainer == null) {
                break missingId;
            }

            id = R.id.signUpFirstName;
            TextInputEditText signUpFirstName =
                    (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (signUpFirstName == null) {
                break missingId;
            }

            id = R.id.signUpFirstNameContainer;
            TextInputLayout signUpFirstNameContainer =
                    (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (signUpFirstNameContainer == null) {
                break missingId;
            }

            id = R.id.signUpPassword;
            TextInputEditText signUpPassword =
                    (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (signUpPassword == null) {
                break missingId;
            }

            id = R.id.signUpPasswordContainer;
            TextInputLayout signUpPasswordContainer =
                    (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (signUpPasswordContainer == null) {
                break missingId;
            }

            id = R.id.signUpProgressBar;
            ConstraintLayout signUpProgressBar =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (signUpProgressBar == null) {
                break missingId;
            }

            // This lookup follows the progress bar, so its absence is reported only when all
            // eleven earlier IDs resolved.
            id = R.id.signUpSnackBarAnchor;
            CoordinatorLayout signUpSnackBarAnchor =
                    (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (signUpSnackBarAnchor == null) {
                break missingId;
            }

            // signUpTerms, signUpText and termsUpHint are three separate TextViews, each with its
            // own ID and null check.
            id = R.id.signUpTerms;
            TextView signUpTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signUpTerms == null) {
                break missingId;
            }

            id = R.id.signUpText;
            TextView signUpText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signUpText == null) {
                break missingId;
            }

            // Cast to ImageView; a view of another class under this ID throws ClassCastException
            // rather than the missing-view error.
            id = R.id.signUpTopBackground;
            ImageView signUpTopBackground =
                    (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (signUpTopBackground == null) {
                break missingId;
            }

            id = R.id.signUpUserName;
            TextInputEditText signUpUserName =
                    (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (signUpUserName == null) {
                break missingId;
            }

            id = R.id.signUpUserNameContainer;
            TextInputLayout signUpUserNameContainer =
                    (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (signUpUserNameContainer == null) {
                break missingId;
            }

            id = R.id.signUpWelcome;
            TextView signUpWelcome = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signUpWelcome == null) {
                break missingId;
            }

            // Last lookup; reaching the return means all nineteen children resolved.
            id = R.id.termsUpHint;
            TextView termsUpHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (termsUpHint == null) {
                break missingId;
            }

            // Arguments follow field order; the root is cast only here, so a root of the wrong
            // type throws ClassCastException after every child lookup has succeeded.
            return new FragmentAuthSignUpBinding((ConstraintLayout) rootView, signIn,
                    signUpBackIcon, signUpButton, signUpEMail, signUpEMailContainer,
                    signUpFieldsContainer, signUpFirstName, signUpFirstNameContainer,
                    signUpPassword, signUpPasswordContainer, signUpProgressBar,
                    signUpSnackBarAnchor, signUpTerms, signUpText, signUpTopBackground,
                    signUpUserName, signUpUserNameContainer, signUpWelcome, termsUpHint);
        }
        // Names the failing ID in package:type/entry form; if signUpUserNameContainer alone were
        // missing, every earlier lookup passes and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
