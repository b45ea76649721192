/*
 * Binds the first step of challenge creation: two TextInputLayouts, two TextInputEditTexts, two
 * MaterialTextViews, a MaterialButton and two Guidelines under a ConstraintLayout root. inflate
 * builds the tree from layout_create_challenge_step_1_content and passes its root to bind, which
 * resolves the nine children in a fixed order and hands them to the constructor in a different
 * order. A missing child makes bind throw a NullPointerException naming it, so any returned
 * binding has every field set.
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

public final class LayoutCreateChallengeStep1ContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputLayout createChallengeStep1DescriptionContainer;

    @NonNull
    public final TextInputEditText createChallengeStep1DescriptionInput;

    @NonNull
    public final MaterialTextView createChallengeStep1DescriptionLabel;

    @NonNull
    public final MaterialButton createChallengeStep1NextBtn1;

    @NonNull
    public final TextInputLayout createChallengeStep1TitleContainer;

    @NonNull
    public final TextInputEditText createChallengeStep1TitleInput;

    @NonNull
    public final MaterialTextView editCollectionTitleLabel;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final Guideline startGuideline;

    /**
     * Parameter order differs from both the field order and bind's lookup order: root, end and
     * start Guidelines, the button, the two inputs, the two input layouts, then the two labels.
     * Arguments of the same type can be swapped without a compile error, so calls must follow this
     * list.
     */
    public LayoutCreateChallengeStep1ContentBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull Guideline endGuideline,
                                                    @NonNull Guideline startGuideline,
                                                    @NonNull MaterialButton createChallengeStep1NextBtn1,
                                                    @NonNull TextInputEditText createChallengeStep1DescriptionInput,
                                                    @NonNull TextInputEditText createChallengeStep1TitleInput,
                                                    @NonNull TextInputLayout createChallengeStep1DescriptionContainer,
                                                    @NonNull TextInputLayout createChallengeStep1TitleContainer,
                                                    @NonNull MaterialTextView createChallengeStep1DescriptionLabel,
                                                    @NonNull MaterialTextView editCollectionTitleLabel) {
        // Fields are assigned by name from parameters, which keeps the differing orders
        // consistent.
        this.rootView = rootView;
        this.createChallengeStep1DescriptionContainer = createChallengeStep1DescriptionContainer;
        this.createChallengeStep1DescriptionInput = createChallengeStep1DescriptionInput;
        this.createChallengeStep1DescriptionLabel = createChallengeStep1DescriptionLabel;
        this.createChallengeStep1NextBtn1 = createChallengeStep1NextBtn1;
        this.createChallengeStep1TitleContainer = createChallengeStep1TitleContainer;
        this.createChallengeStep1TitleInput = createChallengeStep1TitleInput;
        this.editCollectionTitleLabel = editCollectionTitleLabel;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
    }

    /**
     * Returns the ConstraintLayout root typed as View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCreateChallengeStep1ContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCreateChallengeStep1ContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the step content root; parent, if given,
        // only supplies layout parameters.
        View root = inflater.inflate(R.layout.layout_create_challenge_step_1_content, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if asked to attach to a null parent; if bind then fails,
            // the view stays attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCreateChallengeStep1ContentBinding bind(@NonNull View rootView) {
        // Each lookup first writes its ID here; the break leaves it holding the first ID that was
        // not found.
        int id;
        missingId: {
            // Lookups follow alphabetical ID order, starting with the description container; with
            // both startGuideline and the title input missing, the title input is reported.
            id = R.id.createChallengeStep1DescriptionContainer;
            // A match with this ID must be a TextInputLayout; another class fails the cast with
            // ClassCastException.
            TextInputLayout createChallengeStep1DescriptionContainer =
                    (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (createChallengeStep1DescriptionContainer == null) {
                break missingId;
            }

            id = R.id.createChallengeStep1DescriptionInput;
            // The TextInputEditText cast fails for a plain EditText with this ID.
            TextInputEditText createChallengeStep1DescriptionInput =
                    (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (createChallengeStep1DescriptionInput == null) {
                break missingId;
            }

            id = R.id.createChallengeStep1DescriptionLabel;
            MaterialTextView createChallengeStep1DescriptionLabel =
                    (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (createChallengeStep1DescriptionLabel == null) {
                break missingId;
            }

            id = R.id.createChallengeStep1NextBtn1;
            MaterialButton createChallengeStep1NextBtn1 =
                    (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (createChallengeStep1NextBtn1 == null) {
                break missingId;
            }

            id = R.id.createChallengeStep1TitleContainer;
            TextInputLayout createChallengeStep1TitleContainer =
                    (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (createChallengeStep1TitleContainer == null) {
                break missingId;
            }

            id = R.id.createChallengeStep1TitleInput;
            TextInputEditText createChallengeStep1TitleInput =
                    (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (createChallengeStep1TitleInput == null) {
                break missingId;
            }

            // editCollectionTitleLabel is required like the createChallengeStep1 views; the layout
            // must define this exact ID.
            id = R.id.editCollectionTitleLabel;
            MaterialTextView editCollectionTitleLabel =
                    (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (editCollectionTitleLabel == null) {
                break missingId;
            }

            // The two Guidelines are checked last and are as required as the visible views.
            id = R.id.endGuideline;
            Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.startGuideline;
            Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, not the lookup order above; the root cast
            // here throws ClassCastException for a non-ConstraintLayout root.
            return new LayoutCreateChallengeStep1ContentBinding((ConstraintLayout) rootView,
                    endGuideline, startGuideline, createChallengeStep1NextBtn1,
                    createChallengeStep1DescriptionInput, createChallengeStep1TitleInput,
                    createChallengeStep1DescriptionContainer, createChallengeStep1TitleContainer,
                    createChallengeStep1DescriptionLabel, editCollectionTitleLabel);
        }
        // Turns the ID left in id into its package:type/name name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
