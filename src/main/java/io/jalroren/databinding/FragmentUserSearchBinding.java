package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for user search. Two nested bindings cover the no-search and no-matches states,
 * alongside userSearchNoResultsContainer.
 */
public final class FragmentUserSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton userSearchBackButton;

    @NonNull
    public final ImageButton userSearchClearSearchButton;

    @NonNull
    public final ConstraintLayout userSearchNoResultsContainer;

    @NonNull
    public final LayoutNoSearchMatchesBinding userSearchNoSearchMatchesUi;

    @NonNull
    public final LayoutNoSearchBinding userSearchNoSearchUi;

    @NonNull
    public final ConstraintLayout userSearchProgressBar;

    @NonNull
    public final TextInputEditText userSearchSearchInput;

    /**
     * The field name is spelled "Cntainer"; references must match that spelling.
     */
    @NonNull
    public final TextInputLayout userSearchSearchInputCntainer;

    @NonNull
    public final RecyclerView userSearchUsersList;

    /**
     * Unlike most bindings, rootView is not the first parameter here, and the order differs from
     * the field order. Callers must follow this exact sequence, since two ImageButtons and three
     * ConstraintLayouts can be swapped without a compile error.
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
     * The return type is View, so callers must cast to reach ConstraintLayout methods.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
