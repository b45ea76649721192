/*
 * One click listener class drives several dashboard buttons, and each instance picks its action by
 * the classId passed at construction. Most branches forward straight to a view-model handler. Ids
 * 4 and 7 both open the banner bottom menu, and id 2 and any unmatched id both open the
 * edit-profile settings page.
 */
package io.jalroren.flows.dashboardFlow

import android.view.View
import io.jalroren.flows.settingFlow.SettingsRouter

internal class DashboardFragmentClickListener(
  private val `fragment`: DashboardFragment,
  private val classId: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    when(classId){
      0 -> {
        with(DashboardFragment.Companion) {
          `fragment`.`viewModel`.`onFollowersClicked`()
        }
      }
      1 -> {
        with(DashboardFragment.Companion) {
          `fragment`.`viewModel`.`onDashboardBottomMenuRequest`()
        }
      }
      2 -> {
        with(DashboardFragment.Companion) {
          `fragment`.`viewModel`.`onSettingClicked`(SettingsRouter.SettingsRout.EDIT_PROFILE_PAGE)
        }
      }
      3 -> {
        with(DashboardFragment.Companion) {
          `fragment`.`viewModel`.`onAchievementsInfoRequest`()
        }
      }
      4 -> {
        with(DashboardFragment.Companion) {
          `fragment`.`viewModel`.`onBannerBottomMenuRequest`()
        }
      }
      5 -> {
        with(DashboardFragment.Companion) {
          `fragment`.`viewModel`.`onPublicProfileClicked`()
        }
      }
      6 -> {
        with(DashboardFragment.Companion) {
          // The unread badge is hidden locally before messaging opens. The observer's unread-count
          // branch shows it again only when a later positive count arrives.
          `fragment`.`binding`.`dashboardToolbar`.`unreadCount`.setVisibility(View.GONE)
          `fragment`.`viewModel`.`onMessagingClicked`()
        }
      }
      7 -> {
        with(DashboardFragment.Companion) {
          `fragment`.`viewModel`.`onBannerBottomMenuRequest`()
        }
      }
      else -> {
        with(DashboardFragment.Companion) {
          `fragment`.`viewModel`.`onSettingClicked`(SettingsRouter.SettingsRout.EDIT_PROFILE_PAGE)
        }
      }
    }
  }
}
