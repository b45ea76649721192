package io.jalroren.flows.reactionsRequestFlow;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import io.jalroren.R;

import okio._Util;

public final class ReactionManagerKt {
    /**
     * Plays the add-reaction animation on the image view; a null view is rejected at once.
     */
    public static final void animateAsNewReaction(ImageView $this$animateAsNewReaction) {
        _Util.checkNotNullParameter($this$animateAsNewReaction, "<this>");
        Animation animation = AnimationUtils.loadAnimation($this$animateAsNewReaction.getContext(), R.anim.add_reaction_anim);
        _Util.checkNotNullExpressionValue(animation, "loadAnimation(...)");
        $this$animateAsNewReaction.startAnimation(animation);
    }
}
