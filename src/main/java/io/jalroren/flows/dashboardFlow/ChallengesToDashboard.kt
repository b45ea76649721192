/*
 * Holds fragment-result keys as constants, so the sending and listening screens share one string.
 */
package io.jalroren.flows.dashboardFlow

/**
 * Fragment-result keys that challenge screens send to the dashboard.
 */
object ChallengesToDashboard {
    /**
     * Asks the dashboard to reload its data (e.g. after the challenge history changed).
     */
    object OnChallengeHistoryReloadCommandToDashboard {
        /**
         * The key is the full class path, so it cannot collide with other screens' result keys.
         */
        const val REQUEST =
            "io.jalroren.flows.dashboardFlow.ChallengesToDashboard.OnChallengeHistoryReloadCommandToDashboard.request"
    }
}
