/*
 * Base view model for the report screens, holding the reported item id, the reported user name and
 * the target category that the screens set and read. Navigation goes through a route event stream:
 * moveToRout and moveToMain post a route wrapped in Event, and observers read it through
 * getReportRoutEvent. A separate success stream is exposed read-only, and its mutable form is also
 * returned so code elsewhere can post to it. Both streams use setValue, so posting must happen on
 * the main thread.
 */
package io.jalroren.flows.reportFlow.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.jalroren.base.navigation.FragmentRouter;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.base.utils.Event;
import io.jalroren.base.viewModels.BaseViewModel;
import io.jalroren.flows.reportFlow.ReportsParentFragment;
import io.jalroren.flows.reportFlow.ReportsRouter;

import kotlin.jvm.internal.Intrinsics;
import io.jalroren.flows.reportFlow.ReportsParentFragment.Companion.ReportTargetCategory;

public abstract class ReportBaseViewModel extends BaseViewModel {
    /**
     * Defaults to 0 until setItemId is called.
     */
    private int itemId;
    /**
     * Read-only view of _reportRoutEvent, assigned in the constructor so observers cannot post
     * routes.
     */
    private final LiveData<Event<ReportsRouter.ReportsRout>> reportRoutEvent;
    private final MutableLiveData<Event<ReportsRouter.ReportsRout>> _reportRoutEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<Object>> _reportSussesEvent = new MutableLiveData<>();
    private final LiveData<Event<Object>> reportSussesEvent = this._reportSussesEvent;
    /**
     * Starts empty rather than null; the setter does not check for null.
     */
    private String reportedUser = "";
    /**
     * Stays Unknown until a screen sets a category.
     */
    private ReportsParentFragment.Companion.ReportTargetCategory reportTargetCategory = ReportTargetCategory.Unknown;

    public final int getItemId() {
        return this.itemId;
    }

    public final LiveData<Event<Object>> getReportSussesEvent() {
        return this.reportSussesEvent;
    }

    public final String getReportedUser() {
        return this.reportedUser;
    }

    public final ReportsParentFragment.Companion.ReportTargetCategory getReportTargetCategory() {
        return this.reportTargetCategory;
    }

    public final void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public final LiveData<Event<ReportsRouter.ReportsRout>> getReportRoutEvent() {
        return this.reportRoutEvent;
    }

    public ReportBaseViewModel(ErrorHandler errorHandler) {
        super(errorHandler);
        // super runs first, so BaseViewModel receives the handler before this null check is
        // applied.
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this.reportRoutEvent = this._reportRoutEvent;
    }

    /**
     * Hands out the mutable success stream so a success can be posted from outside this class.
     */
    public final MutableLiveData<Event<Object>> get_reportSussesEvent() {
        return this._reportSussesEvent;
    }

    public final void setReportedUser(String reportedUser) {
        this.reportedUser = reportedUser;
    }

    public final void setReportTargetCategory(ReportsParentFragment.Companion.ReportTargetCategory reportTargetCategory) {
        // A null category is rejected, keeping getReportTargetCategory non-null.
        Intrinsics.checkNotNullParameter(reportTargetCategory, "<set-?>");
        this.reportTargetCategory = reportTargetCategory;
    }

    public final void moveToRout(ReportsRouter.ReportsRout rout) {
        // Each call wraps the route in a new Event, so the same route posted twice is still
        // delivered as two separate events.
        this._reportRoutEvent.setValue(new Event<>(rout));
    }

    public final void moveToMain() {
        // Builds the main-page route with no extra argument and REPLACE_OTHER mode, then posts it
        // like moveToRout does.
        this._reportRoutEvent.setValue(new Event<>(new ReportsRouter.ReportsRout(ReportsRouter.ReportsRoutes.REPORTS_MAIN_PAGE, null, FragmentRouter.Mode.REPLACE_OTHER)));
    }
}
