/*
 * Binds the change-password settings content: two guidelines, an update button, and a new-password
 * field and a confirmation field, each with a label, a TextInputLayout container and an input.
 * inflate creates the layout and calls bind, which checks nine ids in a fixed order. bind
 * constructs the binding only when every id resolves, and otherwise throws a NullPointerException
 * naming the first absent id. The constructor's parameter order differs from both the field order
 * and the lookup order, and bind is where found views are mapped to parameters.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

/** View binding for {@code @layout/layout_settings_change_password_content}. */
public final class LayoutSettingsChangePasswordContentBinding implements ViewBinding {
    /**
     * Returned by getRoot as a View. bind casts the incoming root to ConstraintLayout, so any
     * other root type fails with ClassCastException.
     */
    @NonNull private final ConstraintLayout rootView;
    /**
     * Guidelines are bound like any other view; both must exist under the root or bind throws.
     */
    @NonNull public final Guideline endGuideline;
    @NonNull public final TextInputLayout settingsChangePasswordConfirmationContainer;
    @NonNull public final TextInputEditText settingsChangePasswordConfirmationInput;
    @NonNull public final MaterialTextView settingsChangePasswordConfirmationLabel;
    @NonNull public final TextInputLayout settingsChangePasswordNewPasswordContainer;
    @NonNull public final TextInputEditText settingsChangePasswordNewPasswordInput;
    @NonNull public final MaterialButton settingsChangePasswordUpdateBtn1;
    @NonNull public final MaterialTextView settingsChangePasswordnewPasswordLabel;
    @NonNull public final Guideline startGuideline;

    /**
     * The order is: root; end guideline, then start guideline; button; confirmation input, then
     * new-password input; confirmation container, then new-password container; confirmation label,
     * then new-password label. Each pair shares a type, so swapping within a pair compiles but
     * wires the wrong view, for example the confirmation input into
     * settingsChangePasswordNewPasswordInput.
     */
    public LayoutSettingsChangePasswordContentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Guideline endGuideline,
            @NonNull Guideline startGuideline,
            @NonNull MaterialButton settingsChangePasswordUpdateBtn1,
            @NonNull TextInputEditText settingsChangePasswordConfirmationInput,
            @NonNull TextInputEditText settingsChangePasswordNewPasswordInput,
            @NonNull TextInputLayout settingsChangePasswordConfirmationContainer,
            @NonNull TextInputLayout settingsChangePasswordNewPasswordContainer,
            @NonNull MaterialTextView settingsChangePasswordConfirmationLabel,
            @NonNull MaterialTextView settingsChangePasswordnewPasswordLabel) {
        this.rootView = rootView;
        this.endGuideline = endGuideline;
        this.settingsChangePasswordConfirmationContainer = settingsChangePasswordConfirmationContainer;
        this.settingsChangePasswordConfirmationInput = settingsChangePasswordConfirmationInput;
        this.settingsChangePasswordConfirmationLabel = settingsChangePasswordConfirmationLabel;
        this.settingsChangePasswordNewPasswordContainer = settingsChangePasswordNewPasswordContainer;
        this.settingsChangePasswordNewPasswordInput = settingsChangePasswordNewPasswordInput;
        this.settingsChangePasswordUpdateBtn1 = settingsChangePasswordUpdateBtn1;
        this.settingsChangePasswordnewPasswordLabel = settingsChangePasswordnewPasswordLabel;
        this.startGuideline = startGuideline;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSettingsChangePasswordContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSettingsChangePasswordContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. addView below attaches the root on request and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_settings_change_password_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSettingsChangePasswordContentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow field order, not constructor order. Example: the guidelines and all three
        // confirmation views are present but settingsChangePasswordNewPasswordContainer is
        // missing. id is set to that container's id, the break skips the remaining four lookups
        // and the constructor, and the exception names the container.
        missingId: {
            id = R.id.endGuideline;
            // A view with this id that is not a Guideline throws ClassCastException here, before
            // the null check.
            Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.settingsChangePasswordConfirmationContainer;
            TextInputLayout settingsChangePasswordConfirmationContainer =
                    (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (settingsChangePasswordConfirmationContainer == null) {
                break missingId;
            }

            id = R.id.settingsChangePasswordConfirmationInput;
            TextInputEditText settingsChangePasswordConfirmationInput =
                    (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (settingsChangePasswordConfirmationInput == null) {
                break missingId;
            }

            id = R.id.settingsChangePasswordConfirmationLabel;
            MaterialTextView settingsChangePasswordConfirmationLabel =
                    (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (settingsChangePasswordConfirmationLabel == null) {
                break missingId;
            }

            id = R.id.settingsChangePasswordNewPasswordContainer;
            TextInputLayout settingsChangePasswordNewPasswordContainer =
                    (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (settingsChangePasswordNewPasswordContainer == null) {
                break missingId;
            }

            id = R.id.settingsChangePasswordNewPasswordInput;
            TextInputEditText settingsChangePasswordNewPasswordInput =
                    (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (settingsChangePasswordNewPasswordInput == null) {
                break missingId;
            }

            // Only one button is looked up, after both field groups' containers, inputs and labels
            // have been checked, except the new-password label.
            id = R.id.settingsChangePasswordUpdateBtn1;
            MaterialButton settingsChangePasswordUpdateBtn1 =
                    (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (settingsChangePasswordUpdateBtn1 == null) {
                break missingId;
            }

            id = R.id.settingsChangePasswordnewPasswordLabel;
            MaterialTextView settingsChangePasswordnewPasswordLabel =
                    (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (settingsChangePasswordnewPasswordLabel == null) {
                break missingId;
            }

            id = R.id.startGuideline;
            Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            // Arguments are rearranged from lookup order into the constructor's order; within each
            // pair of the same type, the confirmation view comes first.
            return new LayoutSettingsChangePasswordContentBinding((ConstraintLayout) rootView,
                    endGuideline, startGuideline, settingsChangePasswordUpdateBtn1,
                    settingsChangePasswordConfirmationInput, settingsChangePasswordNewPasswordInput,
                    settingsChangePasswordConfirmationContainer,
                    settingsChangePasswordNewPasswordContainer,
                    settingsChangePasswordConfirmationLabel,
                    settingsChangePasswordnewPasswordLabel);
        }
        // getResourceName throws Resources.NotFoundException if the id has no resource entry, and
        // that exception is thrown in place of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
