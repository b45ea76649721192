/*
 * Enables the dashboard root's refresh view only while the app bar's vertical offset is exactly
 * zero.
 */
package io.jalroren.flows.dashboardFlow

internal class DashboardAppBarOffsetAction(
  private val `fragment`: DashboardFragment,
  private val `verticalOffset`: Int) : Function0<Unit> {
  override fun invoke() {
    with(DashboardFragment.Companion) {
      `fragment`.`binding`.`root`.`isEnabled` = verticalOffset == 0
    }
  }
}
