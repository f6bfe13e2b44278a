// Stand-in for Net (com.drake.net), not served by any registry: only the members this app calls.
package com.drake.net.time

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

/**
 * Counts from [start] to [end] (up or down by one) every [period] [unit], on the main thread.
 * Each count goes to the subscribe blocks and stays for one period; then the finish blocks get [end].
 */
class Interval(
    private val end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val start: Long = 0,
    private val initialDelay: Long = 0
) {
    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = mutableListOf<Interval.(Long) -> Unit>()
    private val finishers = mutableListOf<Interval.(Long) -> Unit>()
    private var count: Long = start

    private val tick = object : Runnable {
        override fun run() {
            subscribers.toList().forEach { it(count) }
            if (count == end) {
                handler.postDelayed({ finishers.toList().forEach { it(end) } }, unit.toMillis(period))
            } else {
                count += if (end > start) 1 else -1
                handler.postDelayed(this, unit.toMillis(period))
            }
        }
    }

    fun subscribe(block: Interval.(Long) -> Unit): Interval = apply { subscribers += block }

    fun finish(block: Interval.(Long) -> Unit): Interval = apply { finishers += block }

    /** (Re)starts the count from [start]. */
    fun start(): Interval = apply {
        cancel()
        count = start
        handler.postDelayed(tick, unit.toMillis(initialDelay))
    }

    /** Stops the count; the finish blocks are not called. */
    private fun cancel() {
        handler.removeCallbacksAndMessages(null)
    }

    /** Cancels the count when [lifecycleOwner] reaches [lifeEvent]. */
    fun life(lifecycleOwner: LifecycleOwner, lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY): Interval = apply {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == lifeEvent) cancel()
        })
    }
}
