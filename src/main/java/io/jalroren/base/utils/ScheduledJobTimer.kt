/*
 * Main-thread Handler that runs jobs after a delay, keyed by an integer tag. schedule removes any
 * pending message with the same tag before posting, so a later call replaces a job still waiting.
 * handleMessage runs the message object if it is a ScheduledJob. TickJob and TickUntilJob
 * reschedule themselves under their tag the same way.
 */
package io.jalroren.base.utils

import android.os.Handler
import android.os.Looper
import android.os.Message

class ScheduledJobTimer :
    Handler(Looper.getMainLooper()) {

    fun schedule(tag: Int, delay: Long, job: () -> Unit){
        val scheduledJob = object : ScheduledJob{
            override fun execute() {
                job.invoke()
            }
        }
        removeMessages(tag)
        val message = obtainMessage(tag, scheduledJob)
        sendMessageDelayed(message, delay)
    }


    override fun handleMessage(msg: Message) {
        val scheduledJob = msg.obj
        if(scheduledJob is ScheduledJob){
            scheduledJob.execute()
        }
    }

    interface ScheduledJob {
        fun execute()
    }

    private val emptyJob: () -> Unit by lazy { {  } }
}
