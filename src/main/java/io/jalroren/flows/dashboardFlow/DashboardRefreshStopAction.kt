/*
 * Stops the given swipe-refresh layout's spinner when invoked by setting isRefreshing to false.
 */
package io.jalroren.flows.dashboardFlow

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class DashboardRefreshStopAction(
  private val `layout`: SwipeRefreshLayout) : Function0<Unit> {
  override fun invoke() {
    `layout`.`isRefreshing` = false
  }
}
