package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Entry screen with two buttons that lead to sign-in or sign-up.
 */
public final class FragmentAuthWelcomeBinding implements ViewBinding {

    public final TextView authWelcome;
    public final ImageView authWelcomeImage;
    /**
     * Same field names as in the sign-in and sign-up bindings, but these are separate instances
     * tied to this layout.
     */
    public final MaterialButton signInButton;
    public final MaterialButton signUpButton;

    private final ConstraintLayout rootView;

    public FragmentAuthWelcomeBinding(ConstraintLayout rootView, TextView authWelcome, ImageView authWelcomeImage, MaterialButton signInButton, MaterialButton signUpButton) {
        this.rootView = rootView;
        this.authWelcome = authWelcome;
        this.authWelcomeImage = authWelcomeImage;
        this.signInButton = signInButton;
        this.signUpButton = signUpButton;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
