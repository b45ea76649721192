/*
 * Binds the chat intro pop-up layout: an ImageView, three TextViews, a MaterialButton and fourteen
 * Guidelines under a ConstraintLayout root. inflate creates the tree from layout_chat_intro_pop_up
 * and passes its root to bind, which resolves all nineteen children in a fixed order and hands
 * them to the constructor. Guidelines are required exactly like the visible views, so removing one
 * from the layout makes every bind throw a NullPointerException naming it. Once built, the
 * binding's fields never change.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.jalroren.R;

public final class LayoutChatIntroPopUpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Named exactly after its layout ID, R.id.BottomGuideline, capital letter included.
     */
    @NonNull
    public final Guideline BottomGuideline;

    @NonNull
    public final ImageView achievementImage;

    @NonNull
    public final TextView achievementRules;

    @NonNull
    public final Guideline bottomIntroIconGuideLine;

    @NonNull
    public final Guideline endGuideline10;

    @NonNull
    public final Guideline endGuideline16;

    @NonNull
    public final Guideline endGuideline26;

    @NonNull
    public final Guideline endIntroIconGuideLine;

    @NonNull
    public final TextView introDescription;

    @NonNull
    public final Guideline introDescriptionTopGuideline;

    @NonNull
    public final MaterialButton introGotItBtn;

    @NonNull
    public final TextView introTitle;

    @NonNull
    public final Guideline rulesTopGuideline;

    @NonNull
    public final Guideline startGuideline10;

    @NonNull
    public final Guideline startGuideline16;

    @NonNull
    public final Guideline startGuideline26;

    @NonNull
    public final Guideline startIntroIconGuideLine;

    @NonNull
    public final Guideline titleTopGuideline;

    @NonNull
    public final Guideline topIntroIconGuideLine;

    /**
     * Takes the root followed by the nineteen children in the same order bind looks them up, which
     * is ASCII order with the capitalized BottomGuideline first; swapping two Guideline or
     * TextView parameters would still compile and store the wrong view in a field.
     */
    public LayoutChatIntroPopUpBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull Guideline BottomGuideline,
                                       @NonNull ImageView achievementImage,
                                       @NonNull TextView achievementRules,
                                       @NonNull Guideline bottomIntroIconGuideLine,
                                       @NonNull Guideline endGuideline10,
                                       @NonNull Guideline endGuideline16,
                                       @NonNull Guideline endGuideline26,
                                       @NonNull Guideline endIntroIconGuideLine,
                                       @NonNull TextView introDescription,
                                       @NonNull Guideline introDescriptionTopGuideline,
                                       @NonNull MaterialButton introGotItBtn,
                                       @NonNull TextView introTitle,
                                       @NonNull Guideline rulesTopGuideline,
                                       @NonNull Guideline startGuideline10,
                                       @NonNull Guideline startGuideline16,
                                       @NonNull Guideline startGuideline26,
                                       @NonNull Guideline startIntroIconGuideLine,
                                       @NonNull Guideline titleTopGuideline,
                                       @NonNull Guideline topIntroIconGuideLine) {
        // Each field is assigned once from its parameter; being final, none can be replaced after
        // construction.
        this.rootView = rootView;
        this.BottomGuideline = BottomGuideline;
        this.achievementImage = achievementImage;
        this.achievementRules = achievementRules;
        this.bottomIntroIconGuideLine = bottomIntroIconGuideLine;
        this.endGuideline10 = endGuideline10;
        this.endGuideline16 = endGuideline16;
        this.endGuideline26 = endGuideline26;
        this.endIntroIconGuideLine = endIntroIconGuideLine;
        this.introDescription = introDescription;
        this.introDescriptionTopGuideline = introDescriptionTopGuideline;
        this.introGotItBtn = introGotItBtn;
        this.introTitle = introTitle;
        this.rulesTopGuideline = rulesTopGuideline;
        this.startGuideline10 = startGuideline10;
        this.startGuideline16 = startGuideline16;
        this.startGuideline26 = startGuideline26;
        this.startIntroIconGuideLine = startIntroIconGuideLine;
        this.titleTopGuideline = titleTopGuideline;
        this.topIntroIconGuideLine = topIntroIconGuideLine;
    }

    /**
     * Returns the ConstraintLayout root typed as View; a caller needing the layout type must cast.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChatIntroPopUpBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes yield no layout parameters and the
        // view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChatIntroPopUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps attachToRoot false so the result is the pop-up root and not parent; parent, when
        // present, only shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.layout_chat_intro_pop_up, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here, before any
            // binding happens.
            parent.addView(root);
        }
        // bind performs all nineteen lookups after the addView above, so if a required view is
        // missing the exception is thrown while the inflated view stays attached to parent.
        return bind(root);
    }

    @NonNull
    public static LayoutChatIntroPopUpBinding bind(@NonNull View rootView) {
        // Updated before each of the nineteen lookups; after a break it holds the ID of the view
        // that was not found, which the code after the block reports.
        int id;
        missingId: {
            // Lookups run in ASCII order of the ID names, so capitalized BottomGuideline is
            // checked first; only the first absent view is reported, e.g. with titleTopGuideline
            // and achievementImage both missing the message names achievementImage.
            id = R.id.BottomGuideline;
            // findChildViewById searches the descendants of rootView only; a view with this ID but
            // another class fails the Guideline cast with ClassCastException.
            Guideline BottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (BottomGuideline == null) {
                break missingId;
            }

            id = R.id.achievementImage;
            ImageView achievementImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (achievementImage == null) {
                break missingId;
            }

            id = R.id.achievementRules;
            TextView achievementRules = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (achievementRules == null) {
                break missingId;
            }

            id = R.id.bottomIntroIconGuideLine;
            Guideline bottomIntroIconGuideLine =
                    (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (bottomIntroIconGuideLine == null) {
                break missingId;
            }

            // The three endGuideline IDs and the three startGuideline IDs are separate views; each
            // is looked up and required on its own.
            id = R.id.endGuideline10;
            Guideline endGuideline10 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (endGuideline10 == null) {
                break missingId;
            }

            id = R.id.endGuideline16;
            Guideline endGuideline16 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (endGuideline16 == null) {
                break missingId;
            }

            id = R.id.endGuideline26;
            Guideline endGuideline26 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (endGuideline26 == null) {
                break missingId;
            }

            id = R.id.endIntroIconGuideLine;
            Guideline endIntroIconGuideLine =
                    (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (endIntroIconGuideLine == null) {
                break missingId;
            }

            id = R.id.introDescription;
            TextView introDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (introDescription == null) {
                break missingId;
            }

            id = R.id.introDescriptionTopGuideline;
            Guideline introDescriptionTopGuideline =
                    (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (introDescriptionTopGuideline == null) {
                break missingId;
            }

            id = R.id.introGotItBtn;
            // The cast requires a MaterialButton instance; a plain Button with this ID fails here
            // with ClassCastException.
            MaterialButton introGotItBtn =
                    (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (introGotItBtn == null) {
                break missingId;
            }

            // introTitle comes after introGotItBtn in the lookup sequence, so a layout missing
            // both reports introGotItBtn.
            id = R.id.introTitle;
            TextView introTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (introTitle == null) {
                break missingId;
            }

            id = R.id.rulesTopGuideline;
            Guideline rulesTopGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (rulesTopGuideline == null) {
                break missingId;
            }

            id = R.id.startGuideline10;
            Guideline startGuideline10 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (startGuideline10 == null) {
                break missingId;
            }

            id = R.id.startGuideline16;
            Guideline startGuideline16 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (startGuideline16 == null) {
                break missingId;
            }

            id = R.id.startGuideline26;
            Guideline startGuideline26 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (startGuideline26 == null) {
                break missingId;
            }

            id = R.id.startIntroIconGuideLine;
            Guideline startIntroIconGuideLine =
                    (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (startIntroIconGuideLine == null) {
                break missingId;
            }

            id = R.id.titleTopGuideline;
            Guideline titleTopGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (titleTopGuideline == null) {
                break missingId;
            }

            // Last lookup; passing it means all nineteen children exist and only the root cast
            // remains.
            id = R.id.topIntroIconGuideLine;
            Guideline topIntroIconGuideLine =
                    (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (topIntroIconGuideLine == null) {
                break missingId;
            }

            // rootView is cast last, so a non-ConstraintLayout root throws ClassCastException only
            // after every child was found.
            return new LayoutChatIntroPopUpBinding((ConstraintLayout) rootView, BottomGuideline,
                    achievementImage, achievementRules, bottomIntroIconGuideLine, endGuideline10,
                    endGuideline16, endGuideline26, endIntroIconGuideLine, introDescription,
                    introDescriptionTopGuideline, introGotItBtn, introTitle, rulesTopGuideline,
                    startGuideline10, startGuideline16, startGuideline26, startIntroIconGuideLine,
                    titleTopGuideline, topIntroIconGuideLine);
        }
        // getResourceName gives the ID's package:type/name form; the exception is a
        // NullPointerException carrying that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
