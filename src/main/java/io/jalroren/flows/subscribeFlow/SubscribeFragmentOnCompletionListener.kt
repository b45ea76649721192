package io.jalroren.flows.subscribeFlow

import android.media.MediaPlayer

/**
 * Any classId gives the same looping behaviour.
 */
class SubscribeFragmentOnCompletionListener(
    val classId: Int
) : MediaPlayer.OnCompletionListener {
    // Every variant restarts playback so it loops
    override fun onCompletion(mp: MediaPlayer) {
        mp.start()
    }
}
