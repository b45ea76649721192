/*
 * Names the report flow's pages for the FragmentRouter. Each ReportsRoutes entry pairs a factory
 * for its fragment with the class name used as its tag and carries no data. ReportsRout wraps an
 * entry to add a bundle and a display mode, which defaults to hiding the other fragments.
 */
package io.jalroren.flows.reportFlow

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.jalroren.base.navigation.FragmentRouter
import io.jalroren.flows.reportFlow.PageReport.ReportFragment
import io.jalroren.flows.reportFlow.PageReports.ReportsFragment
import io.jalroren.flows.reportFlow.pageApiReport.ReportApiFragment

class ReportsRouter(host: ReportsParentFragment) : FragmentRouter<ReportsParentFragment>(host) {

    enum class ReportsRoutes(
        override val initFragment: () -> Fragment,
        override val TAG: String,
    ) : FragmentRouter.Rout {
        REPORTS_MAIN_PAGE({ ReportsFragment() }, ReportsFragment::class.java.name),
        REPORT_API_PAGE({ ReportApiFragment() }, ReportApiFragment::class.java.name),
        REPORT_PAGE({ ReportFragment() }, ReportFragment::class.java.name);

        override val data: Bundle?
            get() = null
    }

    data class ReportsRout(
        private val reportsRout: ReportsRoutes,
        private val routData: Bundle? = null,
        val mode: FragmentRouter.Mode = FragmentRouter.Mode.HIDE_OTHER,
    ): FragmentRouter.Rout {
        override val initFragment: () -> Fragment
            get() = reportsRout.initFragment
        override val TAG: String
            get() = reportsRout.TAG
        /**
         * Returns the wrapped bundle, whereas the plain enum entries always give null here.
         */
        override val data: Bundle?
            get() = routData
    }
}
