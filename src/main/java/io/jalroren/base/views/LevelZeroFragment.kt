package io.jalroren.base.views

import io.jalroren.customViews.touchUtils.OneEventPerDirectionDetector

/**
 * A top-level (bottom-bar tab) screen of JalrorenActivity: the router shows and hides these in
 * place, and the activity resets their scroll direction detector when the bar comes back.
 */
interface LevelZeroFragment {
    val scrollDetector: OneEventPerDirectionDetector
}
