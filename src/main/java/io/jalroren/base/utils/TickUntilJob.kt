package io.jalroren.base.utils

class TickUntilJob(
    private val delay: Long,
    private val endTime: Long,
    private val job: () -> Unit,
    private val tag: Int,
    private val timer: ScheduledJobTimer
) : ScheduledJobTimer.ScheduledJob {
    override fun execute() {
        job.invoke()
        // After the deadline no further tick is queued; the job still runs once on this call.
        if (System.currentTimeMillis() < endTime) {
            // Reschedules itself with the same endTime, so ticks stop once endTime has passed
            // from here on.
            val newJob = TickUntilJob(delay, endTime, job, tag, timer)
            timer.removeMessages(tag)
            val message = timer.obtainMessage(tag, newJob)
            timer.sendMessageDelayed(message, delay)
        }
    }
}
