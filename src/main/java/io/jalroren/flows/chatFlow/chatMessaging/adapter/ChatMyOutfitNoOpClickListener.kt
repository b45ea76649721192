package io.jalroren.flows.chatFlow.chatMessaging.adapter

import android.view.View

// Clicks on the current user's own avatar do nothing
class ChatMyOutfitNoOpClickListener : View.OnClickListener {
    /**
     * Overrides any avatar click listener set on a recycled view.
     */
    override fun onClick(v: View?) {}
}
