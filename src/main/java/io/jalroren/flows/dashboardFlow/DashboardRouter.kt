/*
 * Defines the dashboard's child screens for a FragmentRouter hosted by DashboardFragment. Each
 * FragmentRoutes entry pairs a factory lambda with a TAG equal to the fragment's fully qualified
 * class name. Every entry leaves data at its null default, so none passes arguments.
 */
package io.jalroren.flows.dashboardFlow

import android.os.Bundle
import androidx.fragment.app.Fragment

import io.jalroren.base.navigation.FragmentRouter
import io.jalroren.flows.bottomMenu.BottomMenuFragment
import io.jalroren.flows.dashboardFlow.designspage.DesignsFragment
import io.jalroren.flows.profileFlow.PublicProfileUploadsPage.PublicProfileUploadsFragment
import io.jalroren.flows.profileFlow.publicProfileCollectionPage.PublicProfileCollectionsFragment
import io.jalroren.flows.profileFlow.publicProfileLikesPage.PublicProfileLikesFragment

class DashboardRouter(
    host: DashboardFragment,
) : FragmentRouter<DashboardFragment>(host) {
    /**
     * initFragment is a lambda, so each call builds a new fragment rather than sharing one
     * instance held by the enum.
     */
    enum class FragmentRoutes(
        override val initFragment: () -> Fragment,
        override val data: Bundle? = null,
        override val TAG: String,
    ) : Rout {
        DESIGNS({ DesignsFragment() }, TAG = DesignsFragment::class.java.name),
        COLLECTIONS(
            { PublicProfileCollectionsFragment() },
            TAG = PublicProfileCollectionsFragment::class.java.name,
        ),
        UPLOADS({ PublicProfileUploadsFragment() }, TAG = PublicProfileUploadsFragment::class.java.name),
        LIKES({ PublicProfileLikesFragment() }, TAG = PublicProfileLikesFragment::class.java.name),
        /**
         * Each fragment class appears once here, so every TAG is unique among the routes.
         */
        BOTTOM_MENU({ BottomMenuFragment() }, TAG = BottomMenuFragment::class.java.name),
    }
}
