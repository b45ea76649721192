/*
 * One app-bar offset listener shared by four screens, where classId picks the fragment that the
 * generic BaseFragment is cast to. The ids are 0 for the dashboard, 1 for challenge history, 2 for
 * challenges, and any other value for the outfit feed. Each branch sets the screen root's enabled
 * flag from whether the offset is zero.
 */
package io.jalroren.flows.dashboardFlow

import com.google.android.material.appbar.AppBarLayout
import io.jalroren.base.views.BaseFragment
import io.jalroren.flows.challengeHistoryFlow.ChallengesHistoryFragment
import io.jalroren.flows.challengesFlow.ChallengesFragment
import io.jalroren.flows.outfitFeedFlow.OutfitFeedFragment

internal class DashboardFragmentOffsetListener(
  private val `fragment`: BaseFragment<*>,
  private val classId: Int) : AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout> {
  // Pull-to-refresh is only enabled while the app bar is fully expanded
  override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
    when(classId){
      0 -> {
        // A classId that does not match the fragment's real class makes this cast throw
        // ClassCastException.
        val fragment_ = `fragment` as DashboardFragment
        with(DashboardFragment.Companion) {
          try {
            // The dashboard branch delegates to DashboardAppBarOffsetAction, and any throwable
            // from it is printed and swallowed rather than propagated out of the listener.
            DashboardAppBarOffsetAction(fragment_, verticalOffset).invoke()
          } catch (e: Throwable) {
            e.printStackTrace()
          }
        }
      }
      1 -> {
        val fragment_ = `fragment` as ChallengesHistoryFragment
        with(ChallengesHistoryFragment.Companion) {
          fragment_.`binding`.`root`.`isEnabled` = verticalOffset == 0
        }
      }
      2 -> {
        val fragment_ = `fragment` as ChallengesFragment
        with(ChallengesFragment.Companion) {
          fragment_.`binding`.`root`.`isEnabled` = verticalOffset == 0
        }
      }
      else -> {
        val fragment_ = `fragment` as OutfitFeedFragment
        with(OutfitFeedFragment.Companion) {
          try {
            // Only IllegalStateException is caught and printed here, so other exceptions
            // propagate, unlike in the dashboard branch.
            fragment_.`binding`.`root`.`isEnabled` = verticalOffset == 0
          } catch (e: IllegalStateException) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
