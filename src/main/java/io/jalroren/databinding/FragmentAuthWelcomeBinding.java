/*
 * Gives typed access to the fragment_auth_welcome layout: a TextView, an ImageView and two
 * MaterialButtons under a ConstraintLayout root. inflate creates the tree and passes it to bind,
 * which finds the four children by ID in order and throws naming the first one absent.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.jalroren.R;

public final class FragmentAuthWelcomeBinding implements ViewBinding {

    public final TextView authWelcome;
    public final ImageView authWelcomeImage;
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

    /**
     * Declared as View though the field is a ConstraintLayout; callers needing that type must
     * cast.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAuthWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; addView below does when asked, so parent must be non-null
        // with attachToParent true.
        View root = inflater.inflate(R.layout.fragment_auth_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthWelcomeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID before searching, so a break leaves id on the first missing
        // view; with only signUpButton absent, the three earlier checks pass and that ID is
        // reported.
        missingId: {
            id = R.id.authWelcome;
            TextView authWelcome = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (authWelcome == null) {
                break missingId;
            }

            id = R.id.authWelcomeImage;
            ImageView authWelcomeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (authWelcomeImage == null) {
                break missingId;
            }

            // signInButton and signUpButton are both MaterialButtons, found and checked
            // separately.
            id = R.id.signInButton;
            MaterialButton signInButton =
                    (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (signInButton == null) {
                break missingId;
            }

            id = R.id.signUpButton;
            MaterialButton signUpButton =
                    (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (signUpButton == null) {
                break missingId;
            }

            // The root is cast here, so a root of another type throws ClassCastException after all
            // four lookups succeed.
            return new FragmentAuthWelcomeBinding((ConstraintLayout) rootView, authWelcome,
                    authWelcomeImage, signInButton, signUpButton);
        }
        // The ID becomes a package:type/entry name so the message identifies the layout ID rather
        // than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
