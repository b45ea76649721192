/*
 * Passes each touch event it receives on to the dashboard fragment's scroll detector, and returns
 * nothing to the caller.
 */
package io.jalroren.flows.dashboardFlow

import android.view.MotionEvent

internal class DashboardScrollTouchListener(
  private val `fragment`: DashboardFragment) : Function1<MotionEvent,
    Unit> {
  override fun invoke(p1: MotionEvent) {
    val event = p1
    with(DashboardFragment.Companion) {
      `fragment`.`scrollDetector`.`onTouchEvent`(event)
    }
  }
}
