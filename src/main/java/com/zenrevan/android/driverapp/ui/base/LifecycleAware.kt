package com.zenrevan.android.driverapp.ui.base

import io.reactivex.Observable

/**
 * A screen that reports when it starts and stops.
 */
interface LifecycleAware {
    val lifecycleEvents: Observable<LifecycleEvents>
}

typealias LifecycleEvents = LifecycleEvent
