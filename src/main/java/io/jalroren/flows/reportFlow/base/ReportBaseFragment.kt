/*
 * Base for the screens shown inside ReportsParentFragment. Each screen injects itself through a
 * Toothpick subscope of the parent's scope. Once the view model is ready it reads the item id,
 * user name and target category from its arguments and closes the whole report flow when they are
 * unusable. It then relays the view model's success, navigation and error events to the parent
 * fragment, the reports router or a snackbar. Back presses go to goBack, and only while the
 * fragment is not hidden.
 */
package io.jalroren.flows.reportFlow.base

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.routers.IRouter
import io.jalroren.base.views.BaseFragment
import io.jalroren.flows.reportFlow.ReportsParentFragment
import io.jalroren.flows.reportFlow.ReportsParentFragment.Companion.ReportTargetCategory
import io.jalroren.flows.reportFlow.ReportsRouter
import toothpick.ktp.KTP
import toothpick.ktp.binding.module

abstract class ReportBaseFragment<V : ReportBaseViewModel> : BaseFragment<V> {

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Casts to the concrete activity and router types, so it throws if the fragment is hosted by
     * any other activity.
     */
    private val jalrorenRouter: JalrorenActivityRouter by lazy {
        (activity as JalrorenActivity).router as JalrorenActivityRouter
    }

    /**
     * Needs the direct parent to be ReportsParentFragment; the cast fails otherwise.
     */
    val reportsRouter: ReportsRouter by lazy {
        (parentFragment as ReportsParentFragment).router
    }

    /**
     * Created enabled, then registered against the view lifecycle in onViewCreated, so it is
     * dropped when the view is destroyed.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            goBack()
        }
    }

    final override val router: IRouter get() = jalrorenRouter

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so fields are injected before BaseFragment's onCreate runs;
        // the subscope is keyed by the concrete subclass and binds that class to this instance.
        KTP.openScope(ReportsParentFragment::class).openSubScope(this::class) { scope ->
            scope.installModules(module {
                bind(this@ReportBaseFragment.javaClass).toInstance(this@ReportBaseFragment)
            })
        }.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * In a stack of hidden and shown fragments, only the visible one handles back.
     */
    final override fun onHiddenChanged(hidden: Boolean) {
        onBackPressedCallback.isEnabled = !hidden
    }

    override fun onViewModelReady() {
        val itemId = arguments?.getInt("io.jalroren.flows.reportFlow.ReportsParentFragment.itemId") ?: 0
        val reportedUser = arguments?.getString("io.jalroren.flows.reportFlow.ReportsParentFragment.userName") ?: ""

        val reportCategoryId = arguments?.getSerializable("io.jalroren.flows.reportFlow.ReportsParentFragment.categoryId") as? ReportTargetCategory
            ?: ReportTargetCategory.Unknown

        // Closes when there is neither an item id nor a user name, or when the category is
        // Unknown; for example, itemId 0 with no userName closes, and so does itemId 5 with no
        // category.
        if ((itemId == 0 && reportedUser.isEmpty()) || reportCategoryId == ReportTargetCategory.Unknown) {
            closeReports()
        } else {
            viewModel.itemId = itemId
            viewModel.reportedUser = reportedUser
            viewModel.reportTargetCategory = reportCategoryId
        }

        // On success the parent is notified first, and then the flow is closed.
        viewModel.reportSussesEvent.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                (parentFragment as ReportsParentFragment).sendSussesEvent()
                closeReports()
            }
        }

        viewModel.reportRoutEvent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                reportsRouter.moveTo(
                    it,
                    transitionMode = it.mode
                )
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled
                ?.let { message -> makeErrorSackBar(message) }
        }
    }

    /**
     * Subclasses may override this for screen-specific back handling.
     */
    open fun goBack() {
        viewModel.moveToMain()
    }

    /**
     * Leaves the host activity's route first, then clears the report screens from the reports
     * router.
     */
    fun closeReports() {
        jalrorenRouter.moveBack()
        reportsRouter.removeAll()
    }

}
