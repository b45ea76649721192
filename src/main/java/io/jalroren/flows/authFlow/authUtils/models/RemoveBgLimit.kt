/*
 * Holds a renewal deadline in epoch milliseconds and a count, both fixed at construction;
 * equality, hashing and the string form all use exactly these two fields.
 */
package io.jalroren.flows.authFlow.authUtils.models

import java.util.concurrent.TimeUnit

class RemoveBgLimit(
    private val renewTime: Long = System.currentTimeMillis() + RENEW_PERIOD_MILLS,
    private val removedCount: Int = START_COUNT
) {


    companion object {
        private const val MAX_REMOVED_COUNT = 100
        private const val START_COUNT = 1
        private const val RENEW_PERIOD_DAYS = 30L
        /**
         * 30 days is 2,592,000,000 ms; the default renewTime adds this to the clock reading taken
         * when the object is built.
         */
        private val RENEW_PERIOD_MILLS = TimeUnit.DAYS.toMillis(RENEW_PERIOD_DAYS)
    }

    override fun toString() = "RemoveBgLimit(renewTime=$renewTime, removedCount=$removedCount)"

    override fun equals(other: Any?) =
        when {
            this === other -> true
            other !is RemoveBgLimit -> false
            renewTime.equals(other.renewTime).not() -> false
            removedCount.equals(other.removedCount).not() -> false
            else -> true
        }

    override fun hashCode(): Int {
        var result = renewTime.hashCode()
        result = 31 * result + removedCount
        return result
    }
}
