/*
 * Runs a refresh callback once a minute while active, starting it at most once and disposing it on
 * deactivation.
 */
package com.pridalor.home.ui

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class HomeRefreshController(
    private val scheduler: Scheduler,
    private val refresh: () -> Unit,
) {
    private var timer: Disposable? = null

    fun setActive(active: Boolean) {
        if (!active) {
            timer?.dispose()
            timer = null
            return
        }
        // Repeated activation does nothing, so there is no second interval and no extra immediate
        // refresh.
        if (timer != null) return
        // Refresh once a minute while active, and immediately on activation.
        timer = Observable.interval(1, TimeUnit.MINUTES, scheduler).subscribe { refresh() }
        refresh()
    }
}
