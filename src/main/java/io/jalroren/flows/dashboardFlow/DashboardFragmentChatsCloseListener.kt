/*
 * Fragment-result callback that asks the view model for fresh chat statistics when the chats-feed
 * close key arrives. Any other key is ignored.
 */
package io.jalroren.flows.dashboardFlow

import android.os.Bundle

internal class DashboardFragmentChatsCloseListener(
  private val `fragment`: DashboardFragment) : Function2<String,
    Bundle, Unit> {
  override fun invoke(p1: String, p2: Bundle) {
    val key = p1
    with(DashboardFragment.Companion) {
      when (key) {
        "io.jalroren.flows.chatFlow.chatFeed.ChatsFeedFragment.chatsCloseKey" -> {
          `fragment`.`viewModel`.`getChatsStats`()
        }
      }
    }
  }
}
