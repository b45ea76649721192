package io.jalroren

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.snackbar.Snackbar
import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.ResultDescription
import io.jalroren.base.utils.getOperationResult
import io.jalroren.base.utils.getRootView
import io.jalroren.base.utils.isInternetAvailable
import io.jalroren.base.views.BaseActivity
import io.jalroren.base.views.LevelZeroFragment
import io.jalroren.databinding.ActivityJalrorenBinding
import java.lang.ref.WeakReference
import toothpick.ktp.KTP
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class JalrorenActivity : BaseActivity<JalrorenActivityViewModel>() {

    companion object {
        enum class BottomTabs(val id: Int) {
            Home(R.id.home_nav_graph),
            MyCollections(R.id.outfitsFlow),
            Canvas(R.id.canvasFlow),
            Discover(R.id.discoverFlow),
            Me(R.id.meFlow)
        }

        enum class BottomTabsState {
            Visible,
            Hidden,
        }
    }

    private lateinit var binding: ActivityJalrorenBinding
    override fun getContentView(): View {
        binding = ActivityJalrorenBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun obtainViewModel(): JalrorenActivityViewModel {
        return lazy {
            ViewModelProvider(this, NamedScopeViewModelFactory(this::class)).get(JalrorenActivityViewModel::class.java)
        }.value
    }

    override fun obtainRouter(): IRouter {
        return JalrorenActivityRouter(supportFragmentManager)
    }

    override fun onViewModelReady() {
        viewModel.apply {
            // With a saved token and a connection, an unloaded profile is fetched and the bottom
            // bar is then set from the back stack; otherwise the start screen opens.
            if (context.isInternetAvailable() && tokenCache.getSavedToken().isNotEmpty()) {
                if (sharedViewModel.profileStatus == ProfileStatus.NOT_INIT) {
                    sharedViewModel.loadProfileData()
                    _checkBottomNavigationEvent.value = Event(Any())
                } else {
                    _rout.value = Event(JalrorenActivityRouter.JalrorenRouts.Home)
                }
            } else {
                _rout.value = Event(JalrorenActivityRouter.JalrorenRouts.StartScreen(WeakReference(this@JalrorenActivity)))
            }

            checkBottomNavigationEvent.observe(this@JalrorenActivity) {
                it?.getContentIfNotHandled() ?: return@observe

                manageBottomNavigation()
            }

            tab.observe(this@JalrorenActivity) {
                it?.getContentIfNotHandled()?.let { tab ->
                    val tabId = tab.id
                    when (tab) {
                        BottomTabs.Discover -> {
                            // Picking the already selected Discover tab opens the profile instead of reselecting
                            if (binding.jalrorenBottomNavigation.selectedItemId == tabId) {
                                router.moveTo(JalrorenActivityRouter.JalrorenRouts.Me(true))
                                return@let
                            }
                            // Flag read elsewhere so that the Discover screen reloads when it is
                            // entered.
                            refreshTab = true
                        }
                        else -> {}
                    }
                    binding.jalrorenBottomNavigation.selectedItemId = tabId
                }
            }

            tabState.observe(this@JalrorenActivity) {
                it?.getContentIfNotHandled()?.also { tabState ->
                    this@JalrorenActivity.setBottomTabState(tabState)
                }
            }

            sharedViewModel.userProfile.observe(this@JalrorenActivity) {
                it ?: return@observe
                val avatarImageUrl = sharedViewModel.userProfile.value?.avatarImageUrl ?: ""
                // The avatar fallback is the first character of the username in upper case, e.g.
                // "anna" gives "A"; an empty or missing name gives "".
                val firstLetter = sharedViewModel.userProfile.value?.username?.firstOrNull()?.uppercaseChar()?.toString() ?: ""
                _userAvatar.value = Pair(avatarImageUrl, firstLetter)
            }

            userAvatar.observe(this@JalrorenActivity) {
                it ?: return@observe
                // The image is only preloaded; the listener places the result, or the initial
                // letter, on the Me menu item.
                Glide.with(this@JalrorenActivity)
                    .load(it.first)
                    .circleCrop()
                    .listener(MenuItemDrawableLoaderListener(it.second, binding.jalrorenBottomNavigation.menu.findItem(R.id.meFlow), this@JalrorenActivity))
                    .preload()
            }

            rout.observe(this@JalrorenActivity) {
                val rout = it?.getContentIfNotHandled() ?: return@observe
                router.moveTo(rout)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The activity's subscope is opened before super.onCreate so injection in the base class
        // can resolve it; it is closed when this activity's ViewModel is cleared, so it survives
        // configuration changes.
        KTP.openRootScope().openSubScope(JalrorenActivity::class) { scope ->
            scope.closeOnViewModelCleared(this)
        }

        // Night mode is forced off before super.onCreate so the first inflation already uses the
        // light theme and no recreation follows.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding.canvasFlow.scaleType = ImageView.ScaleType.CENTER

        binding.canvasFlow.setOnClickListener {
            router.moveTo(JalrorenActivityRouter.JalrorenRouts.Canvas())
        }

        // These casts assume the layout attaches a HideBottomViewOnScrollBehavior to both the
        // bottom bar and the canvas button; any other behavior throws here at startup.
        bottomBehavior = (binding.jalrorenBottomAppBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as HideBottomViewOnScrollBehavior<View>
        bottomFabBehavior = (binding.canvasFlow.layoutParams as CoordinatorLayout.LayoutParams).behavior as HideBottomViewOnScrollBehavior<View>

        supportFragmentManager.addOnBackStackChangedListener(backStackListener)

        binding.jalrorenBottomNavigation.itemIconTintList = null
        // An empty reselect listener stops reselecting a tab from firing the selection listener
        // again.
        binding.jalrorenBottomNavigation.setOnNavigationItemReselectedListener {

        }
        binding.jalrorenBottomNavigation.setOnNavigationItemSelectedListener(::selectedBottomNavigationItem)
        supportFragmentManager.setFragmentResultListener("io.jalroren.JalrorenActivity.addToCollectionRequest", this, ::onFragmentResult)

        viewModel.resolveRoutByIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        supportFragmentManager.removeOnBackStackChangedListener(backStackListener)
    }

    private lateinit var bottomBehavior: HideBottomViewOnScrollBehavior<View>
    private lateinit var bottomFabBehavior: HideBottomViewOnScrollBehavior<View>

    /**
     * Every back stack change re-evaluates the chrome: an empty stack shows the bottom bar and
     * button, any pushed entry hides them.
     */
    val backStackListener = FragmentManager.OnBackStackChangedListener {
        manageBottomNavigation()
    }

    private fun manageBottomNavigation() {
        // An empty back stack means a top-level screen; if the feed fragment is absent, Home is
        // routed so the screen is never left blank.
        if (supportFragmentManager.backStackEntryCount == 0) {
            // Back at the top level: make sure the feed is shown and the bottom bar is back
            if ((router as JalrorenActivityRouter).fragmentManager.findFragmentByTag("OutfitFeedFragment") == null)
                router.moveTo(JalrorenActivityRouter.JalrorenRouts.Home)
            (router as JalrorenActivityRouter).fragmentManager.fragments.forEach { (it as? LevelZeroFragment)?.scrollDetector?.resetDirection() }
            setNavigationUiVisible(true)
            // Top-level screens pan for the keyboard so the bottom bar does not jump up, while
            // pushed screens resize so their inputs stay visible.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        } else {
            setNavigationUiVisible(false)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    private fun selectedBottomNavigationItem(item: MenuItem): Boolean {
        val tabId = item.itemId

        // Menu ids not in BottomTabs return false, so the navigation view leaves the selection
        // unchanged.
        val tab = BottomTabs.values().firstOrNull { it.id == tabId } ?: return false
        // Choosing Discover while it is already selected returns Discover to its main level before
        // the tab is set again.
        if (tab == BottomTabs.Discover && binding.jalrorenBottomNavigation.selectedItemId == tabId) (viewModel as? JalrorenActivityViewModel)?.apply { moveToDiscoverMainLevel() }
        (viewModel as? JalrorenActivityViewModel)?.apply { setTab(tab) }
        // Opening MyCollections always slides the bottom bar back into view, even if scrolling had
        // hidden it.
        if (tab == BottomTabs.MyCollections) setBottomTabState(BottomTabsState.Visible)

        return true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            (viewModel as JalrorenActivityViewModel).resolveRoutByIntent(intent)
        }
    }

    private fun setBottomTabState(state: BottomTabsState) {
        if (state == BottomTabsState.Visible) {
            // A nonzero translationY means the bar was slid away; slideUp runs only then, and the
            // canvas button moves with it to stay aligned.
            if (binding.jalrorenBottomAppBar.translationY != 0f) {
                bottomBehavior.slideUp(binding.jalrorenBottomAppBar)
                bottomFabBehavior.slideUp(binding.canvasFlow)
                return
            }
        }
        if (state == BottomTabsState.Hidden) {
            // slideDown runs only from the fully shown position, so a repeated Hidden request does
            // not restart the animation.
            if (binding.jalrorenBottomAppBar.translationY == 0f) {
                bottomBehavior.slideDown(binding.jalrorenBottomAppBar)
                bottomFabBehavior.slideDown(binding.canvasFlow)
            }
            return
        }
    }

    private fun setNavigationUiVisible(visible: Boolean) {
        // Visibility is restored after the slide so a bar hidden by scrolling does not come back
        // still offset.
        if (visible) setBottomTabState(BottomTabsState.Visible)
        binding.canvasFlow.visibility = if (visible) View.VISIBLE else View.GONE
        binding.jalrorenBottomAppBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "io.jalroren.JalrorenActivity.addToCollectionRequest" ->
                result.getOperationResult<Any>("io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment.operationAddToCollectionResult")?.apply {
                    // Only a successful add to a collection shows a snackbar; other results are
                    // ignored without notice.
                    when (description) {
                        ResultDescription.SUCCESS -> {
                            Snackbar.make(this@JalrorenActivity.getRootView(), getString(R.string.add_to_collections_successful), Snackbar.LENGTH_LONG).show()
                        }
                        else -> {}
                    }
                }
        }
    }

    var refreshTab = false
}
