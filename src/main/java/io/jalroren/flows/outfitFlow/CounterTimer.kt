/*
 * Builds a one-second CountDownTimer whose ticks format the time left and pass it to a TimerState;
 * as with any CountDownTimer, nothing runs until start() is called.
 */
package io.jalroren.flows.outfitFlow

import android.os.CountDownTimer

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Hours, minutes and seconds left, e.g. "29:59:58" (hours go past 24 while more than a day is left).
 */
const val ONE_DAY_TIMER_FORMAT = "%02d:%02d:%02d"

/** What a [CounterTimer] tells each second and at its end. */
interface TimerState {
    fun onNextSecond(timeRemaining: String)
    fun onFinish()
}

/**
 * Counts down each second until the time [finishTimeInMillis] (epoch milliseconds), telling [state]
 * the time left in [format] (hours, minutes, seconds); a time already past finishes at once.
 */
class CounterTimer(
    finishTimeInMillis: Long,
    private val state: TimerState,
    private val format: String
) : CountDownTimer(maxOf(0L, finishTimeInMillis - System.currentTimeMillis()), TimeUnit.SECONDS.toMillis(1)) {

    override fun onTick(millisUntilFinished: Long) {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
        // Example: 90061 seconds left gives 25, 1 and 1, shown as 25:01:01; Locale.US keeps the
        // digits ASCII.
        state.onNextSecond(String.format(Locale.US, format, seconds / 3600, seconds / 60 % 60, seconds % 60))
    }

    override fun onFinish() {
        // A final zero frame is sent before onFinish, since the last tick can fall short of zero.
        state.onNextSecond(String.format(Locale.US, format, 0, 0, 0))
        state.onFinish()
    }
}
