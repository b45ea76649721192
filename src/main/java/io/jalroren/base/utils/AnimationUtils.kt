/*
 * Extension helpers for view animation. One applies an optional duration and start offset to an
 * AnimationSet and starts it on a SafeImageView. The other runs a Slide transition on a
 * ConstraintLayout's parent while switching the layout's visibility. A null duration or offset
 * leaves the animation's or transition's existing value unchanged.
 */
package io.jalroren.base.utils

import android.view.ViewGroup
import android.view.animation.AnimationSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.Slide
import androidx.transition.TransitionManager
import io.jalroren.customViews.SafeImageView

const val DEFAULT_ANIMATION_DELAY = 600L
const val DEFAULT_ANIMATION_OFFSET = 0L

fun SafeImageView.animate(
    animation: AnimationSet, duration: Long? = DEFAULT_ANIMATION_DELAY,
    offset: Long? = DEFAULT_ANIMATION_OFFSET
) {
    duration?.let { animation.duration = duration }
    offset?.let { animation.startOffset = offset }
    startAnimation(animation)
}

fun ConstraintLayout.changeVisibilityWithAnimation(
    visibility: VisibilityState,
    transition: Slide,
    duration: Long? = DEFAULT_ANIMATION_DELAY,
    offset: Long? = DEFAULT_ANIMATION_OFFSET,
) {
    // Nothing happens when the layout already has the requested visibility, so no transition
    // starts and the target is not added again.
    if (this.visibility != visibility.state) {
        offset?.let { transition.startDelay = offset }
        duration?.let { transition.duration = duration }
        transition.addTarget(this)
        // The cast throws if the parent is null or is not a ViewGroup.
        val rootViewG = parent as ViewGroup
        // The transition must begin before the visibility change so that the change is captured
        // and animated.
        TransitionManager.beginDelayedTransition(rootViewG, transition)
        this.visibility = visibility.state
    }
}
