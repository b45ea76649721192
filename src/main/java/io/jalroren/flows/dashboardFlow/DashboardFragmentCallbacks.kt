/*
 * One class serves three dashboard callbacks: it configures a Toothpick scope, takes an activity
 * result as a banner image URI, and reacts to fragment results. The classId given at construction
 * fixes which fragment-result branch runs. A classId of 2 handles outfit-edit requests, and any
 * other value handles challenge-history reload requests.
 */
package io.jalroren.flows.dashboardFlow

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import io.jalroren.flows.chatFlow.di.chatsModule
import io.jalroren.flows.settingFlow.di.settingsModule
import toothpick.Scope
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

internal class DashboardFragmentCallbacks(
  private val `fragment`: DashboardFragment,
  private val classId: Int) : Scope.ScopeConfig,ActivityResultCallback<Any?>,FragmentResultListener {
  override fun configure(scope: Scope) {
    with(DashboardFragment.Companion) {
      val coreScope = scope.installModules(settingsModule(), chatsModule())
      // Ties the scope's lifetime to the fragment's view model, so the installed settings and
      // chats modules are released when that view model is cleared.
      coreScope.closeOnViewModelCleared(`fragment`)
    }
  }

  override fun onActivityResult(t: Any?) {
    val uri = t as Uri?
    with(DashboardFragment.Companion) {
      // A null result leaves the banner unchanged. A non-null URI is passed to updateBanner
      // together with false.
      uri?.let {
        `fragment`.`viewModel`.updateBanner(false, it)
      }
    }
  }

  override fun onFragmentResult(requestKey: String, bundle: Bundle) {
    when(classId){
      2 -> {
        with(DashboardFragment.Companion) {
          if (requestKey.equals("io.jalroren.flows.dashboardFlow.DashboardFragment.RequestOutfitEdit")) {
            val outfitId =
                bundle.getInt("io.jalroren.flows.dashboardFlow.DashboardFragment.OutfitFromDesignPageId")
            // Bundle.getInt returns 0 for a missing key, so 0 is treated as no outfit and ignored.
            if (outfitId != 0) {
              `fragment`.`viewModel`.`onOutfitEditClicked`(outfitId);
            }
          }
        }
      }
      else -> {
        val key = requestKey
        with(DashboardFragment.Companion) {

          when (key) {
            ChallengesToDashboard.OnChallengeHistoryReloadCommandToDashboard.REQUEST -> {
              `fragment`.`viewModel`.`reloadProfile`()
            }
          }
        }
      }
    }
  }
}
