/*
 * Adds an ImageView extension that loads the add-reaction animation resource and starts it on the
 * view; JvmName sets the Java class name that holds it.
 */
@file:JvmName("ReactionManagerKt")

package io.jalroren.flows.reactionsRequestFlow

import android.view.animation.AnimationUtils
import android.widget.ImageView

import io.jalroren.R

/**
 * Plays the add-reaction animation on the image view; a null view is rejected at once.
 */
fun ImageView.animateAsNewReaction() {
    val animation = AnimationUtils.loadAnimation(context, R.anim.add_reaction_anim)
    startAnimation(animation)
}
