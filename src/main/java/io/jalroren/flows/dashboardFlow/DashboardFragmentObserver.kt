/*
 * A single LiveData observer class whose classId, set at construction, decides both how the
 * untyped value is cast and what the dashboard does with it. Most branches unwrap an Event through
 * getContentIfNotHandled and act only when that returns non-null content. The profile,
 * notification and throwable branches use the raw value directly. The results reach three places:
 * the fragment's routers, its binding views, or calls back into its view model.
 */
package io.jalroren.flows.dashboardFlow

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import io.jalroren.JalrorenActivityRouter.JalrorenRouts
import io.jalroren.base.navigation.FragmentRouter
import io.jalroren.base.utils.Event
import io.jalroren.data.models.uimodels.UiProfile
import io.jalroren.flows.notificationsFlow.data.models.Notification
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationUiModel
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationUiModel.Companion.ItemType

internal class DashboardFragmentObserver(
  private val `fragment`: DashboardFragment,
  private val classId: Int) : Observer<Any?> {
  override fun onChanged(t: Any?) {
    when(classId){
      0 -> {
        val event = t as Event<JalrorenRouts>?
        with(DashboardFragment.Companion) {
          // The route carried by the event is handed to the fragment's main router.
          event?.getContentIfNotHandled()?.let {
            `fragment`.`router`.`moveTo`(it);
          }
        }
      }
      1 -> {
        val event = t as Event<Boolean>?
        with(DashboardFragment.Companion) {
          event?.getContentIfNotHandled()?.let {
            // Sets the swipe-refresh spinner directly: true shows it and false hides it.
            `fragment`.`binding`.`root`.`isRefreshing` = it;
          }
        }
      }
      2 -> {
        val event = t as Event<Int>?
        with(DashboardFragment.Companion) {
          event?.getContentIfNotHandled()?.let {
            // A zero or negative count hides the badge. A count of 5 sets the text "5" and makes
            // the badge visible.
            if (it <= 0) {
              `fragment`.`binding`.`dashboardToolbar`.`unreadCount`.setVisibility(View.GONE)
            } else {
              // Counts of 100 and more show the badge without a number
              if (it < 100) {
                `fragment`.`binding`.`dashboardToolbar`.`unreadCount`.setText(it.toString())
              } else {
                `fragment`.`binding`.`dashboardToolbar`.`unreadCount`.setText("")
              }
              `fragment`.`binding`.`dashboardToolbar`.`unreadCount`.setVisibility(View.VISIBLE)
            }
          }
        }
      }
      3 -> {
        val event = t as Event<Triple<FragmentRouter.Rout, Bundle?, FragmentRouter.Mode>>?
        with(DashboardFragment.Companion) {
          // The route, optional arguments and mode are destructured and handed to the child
          // router, not the main router used by branch 0.
          event?.getContentIfNotHandled()?.let { (routs, bundle, mode) ->
            `fragment`.`childRouter`.`moveTo`(routs, bundle, mode)
          }
        }
      }
      4 -> {
        val profile = t as UiProfile?
        with(DashboardFragment.Companion) {
          // A null profile is passed through as it is, and bindUserInfo decides how to show it.
          `fragment`.`bindUserInfo`(profile)
        }
      }
      5 -> {
        val event = t as Event<String>
        with(DashboardFragment.Companion) {
          event?.getContentIfNotHandled()?.let {
            // The string content is not used. Any delivered content only posts Event(false) to the
            // view model's progress.
            `fragment`.`viewModel`.`progress`.setValue(Event(false))
          }
        }
      }
      6 -> {
        val notification = t as Notification?
        with(DashboardFragment.Companion) {
          notification?.let {
            // Only message and chat-message notifications refresh the chat stats, and every other
            // item type is ignored.
            when(NotificationUiModel.Companion.getItemType(it.`itemType`)){
              ItemType.MESSAGE -> {
                `fragment`.`viewModel`.`getChatsStats`();
              }
              ItemType.CHAT_MESSAGE -> {
                `fragment`.`viewModel`.`getChatsStats`();
              }
              else -> {}
            }
          }
        }
      }
      7 -> {
        val event = t as Event<String>
        with(DashboardFragment.Companion) {
          event?.getContentIfNotHandled()?.let {
            `fragment`.`makeErrorSackBar`(it)
          }
        }
      }
      8 -> {
        val throwable = t as Throwable?
        with(DashboardFragment.Companion) {
          throwable?.let {
            // The error is handed back to the view model rather than shown here.
            `fragment`.`viewModel`.`handleProfileLoadError`(it)
          }
        }
      }
      else -> {
        val event = t as Event<Boolean>
        with(DashboardFragment.Companion) {
          event?.getContentIfNotHandled()?.let {
            // True shows the skeleton placeholder and hides the user content, and false does the
            // reverse, so exactly one of the two is visible after each event.
            if (it) {
              `fragment`.`binding`.`dashboardUser`.`dashboardUserSkeleton`.`root`.setVisibility(View.VISIBLE)
              `fragment`.`binding`.`dashboardUser`.`dashboardUserContent`.`root`.setVisibility(View.GONE)
            } else {
              `fragment`.`binding`.`dashboardUser`.`dashboardUserSkeleton`.`root`.setVisibility(View.GONE)
              `fragment`.`binding`.`dashboardUser`.`dashboardUserContent`.`root`.setVisibility(View.VISIBLE)
            }
          }
        }
      }
    }
  }
}
