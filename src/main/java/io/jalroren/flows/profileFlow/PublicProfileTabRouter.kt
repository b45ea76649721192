/*
 * Lists the tabs of a public profile screen as routes for a FragmentRouter hosted by
 * PublicProfileFragment. Each enum entry pairs a lambda that builds a new fragment with a tag
 * taken from that fragment's class name. The lambda runs only when the router calls initFragment,
 * so no fragment is built just by naming a route.
 */
package io.jalroren.flows.profileFlow

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.jalroren.base.navigation.FragmentRouter
import io.jalroren.flows.bottomMenu.BottomMenuFragment
import io.jalroren.flows.profileFlow.PublicProfileUploadsPage.PublicProfileUploadsFragment
import io.jalroren.flows.profileFlow.publicProfileCollectionPage.PublicProfileCollectionsFragment
import io.jalroren.flows.profileFlow.publicProfileDesignsPage.PublicProfileDesignsFragment
import io.jalroren.flows.profileFlow.publicProfileLikesPage.PublicProfileLikesFragment

class PublicProfileTabRouter(host: PublicProfileFragment) :
    FragmentRouter<PublicProfileFragment>(host) {

    /**
     * Implements Rout, so the router can create and tag any of these pages without knowing their
     * concrete fragment types.
     */
    enum class FragmentRoutes(
        override val initFragment: () -> Fragment,
        override val TAG: String
    ) : Rout {
        DESIGNS(
            initFragment = { PublicProfileDesignsFragment() },
            TAG = PublicProfileDesignsFragment::class.java.name
        ),
        COLLECTIONS(
            initFragment = { PublicProfileCollectionsFragment() },
            TAG = PublicProfileCollectionsFragment::class.java.name
        ),
        UPLOADS(
            initFragment = { PublicProfileUploadsFragment() },
            TAG = PublicProfileUploadsFragment::class.java.name
        ),
        LIKES(
            initFragment = { PublicProfileLikesFragment() },
            TAG = PublicProfileLikesFragment::class.java.name
        ),
        /**
         * Routes to BottomMenuFragment rather than a profile page, and is still tagged by class
         * name like the other entries.
         */
        BOTTOM_MENU(
            initFragment = { BottomMenuFragment() },
            TAG = BottomMenuFragment::class.java.name
        );

        /**
         * The getter returns null for every entry, so no route passes a Bundle to its fragment.
         */
        override val data: Bundle?
            get() = null
    }
}
