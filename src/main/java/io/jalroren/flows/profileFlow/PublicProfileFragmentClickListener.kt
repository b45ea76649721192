/*
 * One click listener class serves several views, and the classId given at construction picks the
 * fragment, router or view-model action that runs.
 */
package io.jalroren.flows.profileFlow

import android.view.View

class PublicProfileFragmentClickListener(
    private val fragment: PublicProfileFragment,
    private val classId: Int
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Any id other than 0 to 4 opens the achievements info.
        when (classId) {
            0 -> fragment.hideBlockMessage()
            1 -> fragment.router.moveBack()
            2 -> fragment.viewModel.onFollowersClicked()
            3 -> fragment.viewModel.onFollowClicked()
            4 -> fragment.viewModel.onBottomMenuRequest()
            else -> fragment.viewModel.onAchievementsInfoRequest()
        }
    }
}
