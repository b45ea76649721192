/*
 * Holds typed references to the notification settings layout: five label and switch pairs, five
 * plain divider views, an update button, a progress container, a snackbar anchor and a nested
 * toolbar binding. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up each id under that root in a fixed order and builds the object only when every lookup
 * succeeds. The first miss stops the sequence and throws a NullPointerException that names the
 * missing id. All fields are final and set once in the constructor, so an instance never changes
 * after bind returns it.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import io.jalroren.R;

public final class FragmentSettingsNotificationsBinding implements ViewBinding {
    /**
     * Top view of the layout, cast to ConstraintLayout in bind. It is private and callers read it
     * only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The five dividers are typed as plain View. bind does not cast them, so the layout may use
     * any view class under these ids and the lookup still succeeds.
     */
    @NonNull
    public final View fifeItemDivider;

    @NonNull
    public final View firstItemDivider;

    @NonNull
    public final View fourItemDivider;

    @NonNull
    public final View secondItemDivider;

    /**
     * Typed as MaterialButton. bind casts the lookup result to this type, so a view of another
     * class under this id fails with ClassCastException during bind rather than later.
     */
    @NonNull
    public final MaterialButton settingsNotificationUpdateBtn;

    /**
     * Each label and its switch are separate references looked up by their own ids. The binding
     * does not link a label to its switch, and nothing here checks that they belong together.
     */
    @NonNull
    public final TextView settingsNotificationsCommunity;

    /**
     * SwitchMaterial comes from the Material components library. The cast in bind accepts this
     * class or any subclass of it.
     */
    @NonNull
    public final SwitchMaterial settingsNotificationsCommunitySwitch;

    @NonNull
    public final TextView settingsNotificationsEngagements;

    @NonNull
    public final SwitchMaterial settingsNotificationsEngagementsSwitch;

    @NonNull
    public final TextView settingsNotificationsFollows;

    @NonNull
    public final SwitchMaterial settingsNotificationsFollowsSwitch;

    @NonNull
    public final TextView settingsNotificationsLikes;

    @NonNull
    public final SwitchMaterial settingsNotificationsLikesSwitch;

    @NonNull
    public final TextView settingsNotificationsMessage;

    @NonNull
    public final SwitchMaterial settingsNotificationsMessagesSwitch;

    /**
     * Typed as ConstraintLayout, not ProgressBar. Callers therefore get container methods such as
     * visibility and children on this field, and no progress API.
     */
    @NonNull
    public final ConstraintLayout settingsNotificationsProgressBar;

    /**
     * Typed as CoordinatorLayout. bind finds it by id like any other view, and no special handling
     * applies to it here.
     */
    @NonNull
    public final CoordinatorLayout settingsNotificationsSnackBarAnchor;

    /**
     * This holds the nested toolbar layout's binding, not a view. Reach the toolbar's views
     * through this object's fields, and reach its top view through its getRoot.
     */
    @NonNull
    public final LayoutSettingsNotificationToolbarBinding settingsNotificationsToolbar;

    @NonNull
    public final View thirdItemDivider;

    public FragmentSettingsNotificationsBinding(@NonNull ConstraintLayout rootView,
            @NonNull View fifeItemDivider, @NonNull View firstItemDivider,
            @NonNull View fourItemDivider, @NonNull View secondItemDivider,
            @NonNull MaterialButton settingsNotificationUpdateBtn,
            @NonNull TextView settingsNotificationsCommunity,
            @NonNull SwitchMaterial settingsNotificationsCommunitySwitch,
            @NonNull TextView settingsNotificationsEngagements,
            @NonNull SwitchMaterial settingsNotificationsEngagementsSwitch,
            @NonNull TextView settingsNotificationsFollows,
            @NonNull SwitchMaterial settingsNotificationsFollowsSwitch,
            @NonNull TextView settingsNotificationsLikes,
            @NonNull SwitchMaterial settingsNotificationsLikesSwitch,
            @NonNull TextView settingsNotificationsMessage,
            @NonNull SwitchMaterial settingsNotificationsMessagesSwitch,
            @NonNull ConstraintLayout settingsNotificationsProgressBar,
            @NonNull CoordinatorLayout settingsNotificationsSnackBarAnchor,
            @NonNull LayoutSettingsNotificationToolbarBinding settingsNotificationsToolbar,
            @NonNull View thirdItemDivider) {
        this.rootView = rootView;
        this.fifeItemDivider = fifeItemDivider;
        this.firstItemDivider = firstItemDivider;
        this.fourItemDivider = fourItemDivider;
        this.secondItemDivider = secondItemDivider;
        this.settingsNotificationUpdateBtn = settingsNotificationUpdateBtn;
        this.settingsNotificationsCommunity = settingsNotificationsCommunity;
        this.settingsNotificationsCommunitySwitch = settingsNotificationsCommunitySwitch;
        this.settingsNotificationsEngagements = settingsNotificationsEngagements;
        this.settingsNotificationsEngagementsSwitch = settingsNotificationsEngagementsSwitch;
        this.settingsNotificationsFollows = settingsNotificationsFollows;
        this.settingsNotificationsFollowsSwitch = settingsNotificationsFollowsSwitch;
        this.settingsNotificationsLikes = settingsNotificationsLikes;
        this.settingsNotificationsLikesSwitch = settingsNotificationsLikesSwitch;
        this.settingsNotificationsMessage = settingsNotificationsMessage;
        this.settingsNotificationsMessagesSwitch = settingsNotificationsMessagesSwitch;
        this.settingsNotificationsProgressBar = settingsNotificationsProgressBar;
        this.settingsNotificationsSnackBarAnchor = settingsNotificationsSnackBarAnchor;
        this.settingsNotificationsToolbar = settingsNotificationsToolbar;
        this.thirdItemDivider = thirdItemDivider;
    }

    /**
     * Returns the same object that was passed in as rootView. The return type is narrowed from
     * View to ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so LayoutInflater has no parent from which to build LayoutParams for
     * the root's layout_* attributes. Those attributes are dropped until the view is added
     * somewhere.
     */
    @NonNull
    public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies the LayoutParams for the root. When attachToParent is true, parent also
     * receives addView, so it must be non-null in that case or the call throws a
     * NullPointerException.
     */
    @NonNull
    public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching. With true, LayoutInflater returns the parent
        // instead of the inflated root, and bind needs the root.
        View root = inflater.inflate(R.layout.fragment_settings_notifications, parent, false);
        if (attachToParent) {
            // The view is added before bind runs. If bind then throws, the inflated view stays in
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree that contains these ids, not only one produced by inflate. Each step
     * assigns id before its lookup, so after a break, id still holds the id that failed.
     */
    @NonNull
    public static FragmentSettingsNotificationsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it stays in scope after a break, where the error
        // message is built from it.
        int id;
        // break missingId skips the return and lands on the throw below. The label and the String
        // local declared later share a name, which Java allows because labels have their own
        // namespace.
        missingId: {
            // Lookups run in the order written. For example, if firstItemDivider and
            // thirdItemDivider were both absent, fifeItemDivider succeeds, the second step breaks
            // with id = R.id.firstItemDivider, and thirdItemDivider is never reached.
            id = R.id.fifeItemDivider;
            View fifeItemDivider = ViewBindings.findChildViewById(rootView, id);
            if (fifeItemDivider == null) {
                break missingId;
            }

            id = R.id.firstItemDivider;
            View firstItemDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstItemDivider == null) {
                break missingId;
            }

            id = R.id.fourItemDivider;
            View fourItemDivider = ViewBindings.findChildViewById(rootView, id);
            if (fourItemDivider == null) {
                break missingId;
            }

            id = R.id.secondItemDivider;
            View secondItemDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondItemDivider == null) {
                break missingId;
            }

            // The cast comes before the null check. A null result casts without error, but a view
            // of another class throws ClassCastException here instead of the NullPointerException
            // below.
            id = R.id.settingsNotificationUpdateBtn;
            MaterialButton settingsNotificationUpdateBtn =
                    (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (settingsNotificationUpdateBtn == null) {
                break missingId;
            }

            id = R.id.settingsNotificationsCommunity;
            TextView settingsNotificationsCommunity =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settingsNotificationsCommunity == null) {
                break missingId;
            }

            id = R.id.settingsNotificationsCommunitySwitch;
            SwitchMaterial settingsNotificationsCommunitySwitch =
                    (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
            if (settingsNotificationsCommunitySwitch == null) {
                break missingId;
            }

            id = R.id.settingsNotificationsEngagements;
            TextView settingsNotificationsEngagements =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settingsNotificationsEngagements == null) {
                break missingId;
            }

            id = R.id.settingsNotificationsEngagementsSwitch;
            SwitchMaterial settingsNotificationsEngagementsSwitch =
                    (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
            if (settingsNotificationsEngagementsSwitch == null) {
                break missingId;
            }

            id = R.id.settingsNotificationsFollows;
            TextView settingsNotificationsFollows =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settingsNotificationsFollows == null) {
                break missingId;
            }

            id = R.id.settingsNotificationsFollowsSwitch;
            SwitchMaterial settingsNotificationsFollowsSwitch =
                    (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
            if (settingsNotificationsFollowsSwitch == null) {
                break missingId;
            }

            id = R.id.settingsNotificationsLikes;
            TextView settingsNotificationsLikes =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settingsNotificationsLikes == null) {
                break missingId;
            }

            id = R.id.settingsNotificationsLikesSwitch;
            SwitchMaterial settingsNotificationsLikesSwitch =
                    (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
            if (settingsNotificationsLikesSwitch == null) {
                break missingId;
            }

            id = R.id.settingsNotificationsMessage;
            TextView settingsNotificationsMessage =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settingsNotificationsMessage == null) {
                break missingId;
            }

            id = R.id.settingsNotificationsMessagesSwitch;
            SwitchMaterial settingsNotificationsMessagesSwitch =
                    (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
            if (settingsNotificationsMessagesSwitch == null) {
                break missingId;
            }

            id = R.id.settingsNotificationsProgressBar;
            ConstraintLayout settingsNotificationsProgressBar =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (settingsNotificationsProgressBar == null) {
                break missingId;
            }

            id = R.id.settingsNotificationsSnackBarAnchor;
            CoordinatorLayout settingsNotificationsSnackBarAnchor =
                    (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (settingsNotificationsSnackBarAnchor == null) {
                break missingId;
            }

            id = R.id.settingsNotificationsToolbar;
            // Found as a plain View, because the view is handed to its own binding class rather
            // than stored directly.
            View settingsNotificationsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (settingsNotificationsToolbar == null) {
                break missingId;
            }
            // The nested binding is built at once, before thirdItemDivider is checked. The field
            // keeps this binding object, not the raw view.
            LayoutSettingsNotificationToolbarBinding binding_settingsNotificationsToolbar =
                    LayoutSettingsNotificationToolbarBinding.bind(settingsNotificationsToolbar);

            id = R.id.thirdItemDivider;
            View thirdItemDivider = ViewBindings.findChildViewById(rootView, id);
            if (thirdItemDivider == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup. A root of another type passes all
            // the lookups and then fails with ClassCastException at this point.
            return new FragmentSettingsNotificationsBinding((ConstraintLayout) rootView,
                    fifeItemDivider, firstItemDivider, fourItemDivider, secondItemDivider,
                    settingsNotificationUpdateBtn, settingsNotificationsCommunity,
                    settingsNotificationsCommunitySwitch, settingsNotificationsEngagements,
                    settingsNotificationsEngagementsSwitch, settingsNotificationsFollows,
                    settingsNotificationsFollowsSwitch, settingsNotificationsLikes,
                    settingsNotificationsLikesSwitch, settingsNotificationsMessage,
                    settingsNotificationsMessagesSwitch, settingsNotificationsProgressBar,
                    settingsNotificationsSnackBarAnchor, binding_settingsNotificationsToolbar,
                    thirdItemDivider);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message names
        // the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException matches the non-null contract: it reports the field that would
        // otherwise have been null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
