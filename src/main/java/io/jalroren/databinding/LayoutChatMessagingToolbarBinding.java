package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the messaging toolbar views, with avatar ImageViews in single, medium and small variants.
 */
public final class LayoutChatMessagingToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view kind can serve here.
     */
    @NonNull
    public final View avatarsTapArea;

    @NonNull
    public final ImageView firstMediumUserAvatar;

    @NonNull
    public final ImageView firstSmallUserAvatar;

    @NonNull
    public final ImageButton messagingToolbarBackIcon;

    @NonNull
    public final TextView messagingToolbarTitle;

    @NonNull
    public final View messagingToolbarTitleTapArea;

    @NonNull
    public final ImageView secondMediumUserAvatar;

    @NonNull
    public final ImageView secondSmallUserAvatar;

    @NonNull
    public final ImageView singleUserAvatar;

    @NonNull
    public final ImageView thirdSmallUserAvatar;

    /**
     * Seven ImageView and View arguments share types, so a swapped pair compiles and binds the
     * wrong avatar; keep this order.
     */
    public LayoutChatMessagingToolbarBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull View avatarsTapArea,
                                             @NonNull ImageView firstMediumUserAvatar,
                                             @NonNull ImageView firstSmallUserAvatar,
                                             @NonNull ImageButton messagingToolbarBackIcon,
                                             @NonNull TextView messagingToolbarTitle,
                                             @NonNull View messagingToolbarTitleTapArea,
                                             @NonNull ImageView secondMediumUserAvatar,
                                             @NonNull ImageView secondSmallUserAvatar,
                                             @NonNull ImageView singleUserAvatar,
                                             @NonNull ImageView thirdSmallUserAvatar) {
        this.rootView = rootView;
        this.avatarsTapArea = avatarsTapArea;
        this.firstMediumUserAvatar = firstMediumUserAvatar;
        this.firstSmallUserAvatar = firstSmallUserAvatar;
        this.messagingToolbarBackIcon = messagingToolbarBackIcon;
        this.messagingToolbarTitle = messagingToolbarTitle;
        this.messagingToolbarTitleTapArea = messagingToolbarTitleTapArea;
        this.secondMediumUserAvatar = secondMediumUserAvatar;
        this.secondSmallUserAvatar = secondSmallUserAvatar;
        this.singleUserAvatar = singleUserAvatar;
        this.thirdSmallUserAvatar = thirdSmallUserAvatar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
