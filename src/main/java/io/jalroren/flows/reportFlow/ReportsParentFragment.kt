/*
 * Hosts the report flow. A caller packs the target item id, user name, target category and an
 * optional result key into the arguments. The fragment opens its own dependency scope in onCreate,
 * and on view creation hands those arguments to its router to show the main reports page. On
 * success, sendSussesEvent posts a true flag under RESULT_KEY to the parent fragment manager,
 * using the caller's key. The scope stays open until onDestroy closes it.
 */
package io.jalroren.flows.reportFlow

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.jalroren.R
import io.jalroren.base.navigation.FragmentRouter
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.databinding.FragmentSettingsParentBinding
import io.jalroren.flows.reportFlow.di.reportModule
import toothpick.ktp.KTP
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class ReportsParentFragment : Fragment(R.layout.fragment_settings_parent), FragmentRouter.HostFragment {
    companion object {
        const val RESULT_KEY = "io.jalroren.flows.reportFlow.ReportsParentFragment.reportResult"


        enum class ReportTargetCategory {
            ToOutfit,
            ToProduct,
            ToUser,
            Unknown
        }

        private const val ITEM_ID_KEY = "io.jalroren.flows.reportFlow.ReportsParentFragment.itemId"
        private const val USER_NAME_KEY = "io.jalroren.flows.reportFlow.ReportsParentFragment.userName"
        private const val REPORT_CATEGORY_KEY = "io.jalroren.flows.reportFlow.ReportsParentFragment.categoryId"
        private const val REPORT_RESULT_KEY = "io.jalroren.flows.reportFlow.ReportsParentFragment.reportResultKey"

        fun packReportDataToBundle(
            itemId: Int,
            userName: String,
            category: ReportTargetCategory,
            reportResultKey: String?,
        ): Bundle = bundleOf(
            ITEM_ID_KEY to itemId,
            USER_NAME_KEY to userName,
            REPORT_CATEGORY_KEY to category,
            REPORT_RESULT_KEY to reportResultKey
        )

        /**
         * Writes the same item data into an existing bundle and leaves any result key already in
         * it untouched. Returns that bundle so calls can be chained.
         */
        fun addReportData(
            bundle: Bundle,
            itemId: Int,
            reportedUserName: String,
            category: ReportTargetCategory,
        ) = bundle.apply {
            putInt(ITEM_ID_KEY, itemId)
            putString(USER_NAME_KEY, reportedUserName)
            putSerializable(REPORT_CATEGORY_KEY, category)
        }
    }

    private val binding by valueHolder { FragmentSettingsParentBinding.bind(requireView()) }
    val router by lazy { ReportsRouter(this) }
    private var resultKey: String? = null

    override val containerId: Int
        get() = binding.root.id

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The key is stored before routing so that a later sendSussesEvent can reach the caller;
        // when no key was passed, that event does nothing.
        resultKey = arguments?.getString(REPORT_RESULT_KEY)
        router.moveTo(ReportsRouter.ReportsRoutes.REPORTS_MAIN_PAGE, arguments)
    }

    fun sendSussesEvent() {
        val key = resultKey ?: return
        val result = bundleOf(RESULT_KEY to true)
        parentFragmentManager.setFragmentResult(key, result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate. The subscope also binds this fragment instance so
        // that objects injected in it can receive the host.
        val scope = KTP.openRootScope()
            .openSubScope(ReportsParentFragment::class)
        {
            it.installModules(reportModule(), module {
                bind<ReportsParentFragment>().toInstance(this@ReportsParentFragment)
            })
        }
        scope.inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        KTP.closeScope(ReportsParentFragment::class)
        super.onDestroy()
    }

}
