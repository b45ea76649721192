/*
 * Hosts the Discover V2 pages inside its root view and picks which page to show from a route
 * passed in its arguments. onCreate opens a Toothpick subscope named after this class, with the
 * page modules and a binding to this fragment. onDestroy closes that scope. Each time the view is
 * created or the fragment is shown again, prepare marks the Discover tab in the activity-scoped
 * view model and applies any pending route. It then clears the arguments so each route is used
 * only once.
 */
package io.jalroren.flows.DiscoverV2Flow

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import io.jalroren.R
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivity.Companion.BottomTabs
import io.jalroren.JalrorenActivityRouter
import io.jalroren.JalrorenActivityViewModel
import io.jalroren.base.navigation.FragmentRouter
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.views.LevelZeroFragment
import io.jalroren.customViews.touchUtils.OneEventPerDirectionDetector
import io.jalroren.databinding.FragmentDiscoverV2ParrentBinding
import io.jalroren.flows.DiscoverV2Flow.di.discoverV2Module
import io.jalroren.flows.addToCollectionFollow.di.collectionsModule
import io.jalroren.flows.discoverFlow.di.discoverModule
import io.jalroren.flows.itemSelectionFlow.productsPage.di.productsModule
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.di.suggestSearchModule

import toothpick.ktp.KTP
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class DiscoverV2ParentFragment : Fragment(R.layout.fragment_discover_v_2_parrent), FragmentRouter.HostFragment, LevelZeroFragment {
    override val containerId: Int
        get() = binding.root.id

    /**
     * Built from requireView(), so it needs a live view and cannot be read before onViewCreated.
     */
    private val binding: FragmentDiscoverV2ParrentBinding by valueHolder { FragmentDiscoverV2ParrentBinding.bind(requireView()) }

    val discoverV2Router: DiscoverV2Router by lazy { DiscoverV2Router(this) }
    val router: JalrorenActivityRouter by lazy {
        (activity as JalrorenActivity).router as JalrorenActivityRouter
    }

    // Shared with the host activity, scoped by the activity class
    private val activityViewModel: JalrorenActivityViewModel by lazy {
        val hostActivity = requireActivity() as JalrorenActivity
        ViewModelProvider(hostActivity, NamedScopeViewModelFactory(hostActivity::class))
            .get(JalrorenActivityViewModel::class.java)
    }

    override val scrollDetector = OneEventPerDirectionDetector()

    override fun onCreate(savedInstanceState: Bundle?) {
        // onDestroy closes the scope by the same class key, so opening and closing stay paired.
        KTP.openRootScope().openSubScope(DiscoverV2ParentFragment::class) { scope ->
            scope.installModules(productsModule(), discoverModule(), discoverV2Module(), collectionsModule(), suggestSearchModule(), module {
                bind<DiscoverV2ParentFragment>().toInstance(this@DiscoverV2ParentFragment)
            })
        }.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        KTP.closeScope(DiscoverV2ParentFragment::class)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prepare(true)
    }

    /**
     * toSelectNoDataPageForWrongRout decides the fallback. On view creation (true), a missing
     * route opens DISCOVER_SHOP_PAGE. When the fragment is shown again (false), a missing route
     * leaves the current page unchanged.
     */
    fun prepare(toSelectNoDataPageForWrongRout: Boolean) {
        activityViewModel.setTab(BottomTabs.Discover)
        var routeRespected: Boolean = false
        arguments?.let { args ->

            val route = args.getSerializable(DISCOVER_V_2_ROUT_KEY) as DiscoverV2Router.DiscoverV2Rout?
            route?.let {
                discoverV2Router.moveTo(route)
                routeRespected = true
            }
        }
        if(!routeRespected && toSelectNoDataPageForWrongRout) discoverV2Router.moveTo(DiscoverV2Router.DiscoverV2PageRout.DISCOVER_SHOP_PAGE)
        // Clearing the arguments consumes the route, so a later onHiddenChanged(false) does not
        // navigate to it again.
        arguments = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if(!hidden) prepare(false)
    }

    companion object {
        private const val DISCOVER_V_2_ROUT_KEY = "io.jalroren.flows.DiscoverV2Flow.DiscoverV2ParentFragment.discoverV2Rout"
    }
}
