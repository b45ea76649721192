/*
 * Repeating job: each run invokes job and then posts a new TickJob under the same tag after delay,
 * replacing any pending message with that tag. It keeps ticking until that tag's messages are
 * removed.
 */
package io.jalroren.base.utils

class TickJob(
    private val job: () -> Unit,
    private val timer: ScheduledJobTimer,
    private val tag: Int,
    private val delay: Long
) : ScheduledJobTimer.ScheduledJob {
    override fun execute() {
        job.invoke()
        val newJob = TickJob(job, timer, tag, delay)
        timer.removeMessages(tag)
        val message = timer.obtainMessage(tag, newJob)
        timer.sendMessageDelayed(message, delay)
    }
}
