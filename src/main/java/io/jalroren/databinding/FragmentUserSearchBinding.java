/*
 * Binds the user search layout: back and clear ImageButtons, a TextInputLayout with its
 * TextInputEditText, a RecyclerView of results, a ConstraintLayout progress container, a
 * no-results container, and two nested bindings for empty states. The inflate overloads inflate
 * the layout and call bind. bind looks up nine ids in a fixed order and throws a
 * NullPointerException naming the first one that is absent. It then calls a constructor whose
 * parameter order differs from both the field order and the lookup order.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.jalroren.R;

public final class FragmentUserSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The back and clear controls are both ImageButton, told apart only by id.
     */
    @NonNull
    public final ImageButton userSearchBackButton;

    @NonNull
    public final ImageButton userSearchClearSearchButton;

    /**
     * A ConstraintLayout looked up on its own, separate from the two nested empty-state bindings.
     */
    @NonNull
    public final ConstraintLayout userSearchNoResultsContainer;

    /**
     * The nested bindings are objects with their own fields. Use their getRoot to reach their top
     * views.
     */
    @NonNull
    public final LayoutNoSearchMatchesBinding userSearchNoSearchMatchesUi;

    @NonNull
    public final LayoutNoSearchBinding userSearchNoSearchUi;

    /**
     * The progress container is a ConstraintLayout, not a ProgressBar.
     */
    @NonNull
    public final ConstraintLayout userSearchProgressBar;

    @NonNull
    public final TextInputEditText userSearchSearchInput;

    /**
     * Spelled Cntainer. The id, the field and the parameter share this spelling.
     */
    @NonNull
    public final TextInputLayout userSearchSearchInputCntainer;

    @NonNull
    public final RecyclerView userSearchUsersList;

    /**
     * The order is back button, clear button, root, no-results container, progress, list, input,
     * input container, no-search binding, no-matches binding. The two ImageButtons come first and
     * three ConstraintLayouts are adjacent, so swapping same-typed arguments compiles without
     * error.
     */
    public FragmentUserSearchBinding(@NonNull ImageButton userSearchBackButton,
            @NonNull ImageButton userSearchClearSearchButton,
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout userSearchNoResultsContainer,
            @NonNull ConstraintLayout userSearchProgressBar,
            @NonNull RecyclerView userSearchUsersList,
            @NonNull TextInputEditText userSearchSearchInput,
            @NonNull TextInputLayout userSearchSearchInputCntainer,
            @NonNull LayoutNoSearchBinding userSearchNoSearchUi,
            @NonNull LayoutNoSearchMatchesBinding userSearchNoSearchMatchesUi) {
        // The assignments are by name, so the differing parameter and field orders cannot
        // cross-wire anything here; only the call in bind has to match.
        this.rootView = rootView;
        this.userSearchBackButton = userSearchBackButton;
        this.userSearchClearSearchButton = userSearchClearSearchButton;
        this.userSearchNoResultsContainer = userSearchNoResultsContainer;
        this.userSearchNoSearchMatchesUi = userSearchNoSearchMatchesUi;
        this.userSearchNoSearchUi = userSearchNoSearchUi;
        this.userSearchProgressBar = userSearchProgressBar;
        this.userSearchSearchInput = userSearchSearchInput;
        this.userSearchSearchInputCntainer = userSearchSearchInputCntainer;
        this.userSearchUsersList = userSearchUsersList;
    }

    /**
     * Declared as View although the field is a ConstraintLayout. Callers needing layout methods
     * must cast.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets the layout root. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_user_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order follows the id names, not the constructor's order. For example,
            // with userSearchProgressBar and userSearchUsersList both absent, the message names
            // userSearchProgressBar.
            id = R.id.userSearchBackButton;
            ImageButton userSearchBackButton =
                    (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (userSearchBackButton == null) {
                break missingId;
            }

            id = R.id.userSearchClearSearchButton;
            ImageButton userSearchClearSearchButton =
                    (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (userSearchClearSearchButton == null) {
                break missingId;
            }

            id = R.id.userSearchNoResultsContainer;
            ConstraintLayout userSearchNoResultsContainer =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (userSearchNoResultsContainer == null) {
                break missingId;
            }

            id = R.id.userSearchNoSearchMatchesUi;
            // Taken as a plain View, null-checked, and then passed to its binding's bind before
            // userSearchNoSearchUi is looked up.
            View userSearchNoSearchMatchesUi = ViewBindings.findChildViewById(rootView, id);
            if (userSearchNoSearchMatchesUi == null) {
                break missingId;
            }
            LayoutNoSearchMatchesBinding binding_userSearchNoSearchMatchesUi =
                    LayoutNoSearchMatchesBinding.bind(userSearchNoSearchMatchesUi);

            id = R.id.userSearchNoSearchUi;
            View userSearchNoSearchUi = ViewBindings.findChildViewById(rootView, id);
            if (userSearchNoSearchUi == null) {
                break missingId;
            }
            LayoutNoSearchBinding binding_userSearchNoSearchUi =
                    LayoutNoSearchBinding.bind(userSearchNoSearchUi);

            id = R.id.userSearchProgressBar;
            ConstraintLayout userSearchProgressBar =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (userSearchProgressBar == null) {
                break missingId;
            }

            id = R.id.userSearchSearchInput;
            // Cast to TextInputEditText. A plain EditText under this id would throw
            // ClassCastException here.
            TextInputEditText userSearchSearchInput =
                    (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (userSearchSearchInput == null) {
                break missingId;
            }

            id = R.id.userSearchSearchInputCntainer;
            TextInputLayout userSearchSearchInputCntainer =
                    (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (userSearchSearchInputCntainer == null) {
                break missingId;
            }

            id = R.id.userSearchUsersList;
            RecyclerView userSearchUsersList =
                    (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (userSearchUsersList == null) {
                break missingId;
            }

            // Arguments are in the constructor's order. The root goes third, cast here only after
            // all nine lookups succeed.
            return new FragmentUserSearchBinding(userSearchBackButton, userSearchClearSearchButton,
                    (ConstraintLayout) rootView, userSearchNoResultsContainer,
                    userSearchProgressBar, userSearchUsersList, userSearchSearchInput,
                    userSearchSearchInputCntainer, binding_userSearchNoSearchUi,
                    binding_userSearchNoSearchMatchesUi);
        }
        // id holds the id that failed, and getResourceName gives its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
