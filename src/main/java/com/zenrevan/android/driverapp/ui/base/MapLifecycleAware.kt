package com.zenrevan.android.driverapp.ui.base

import io.reactivex.Observable

/**
 * A screen that hands the lifecycle events a map view needs (create with its bundle, resume, pause,
 * low memory, destroy).
 */
interface MapLifecycleAware {
    val mapLifeCycle: Observable<MapLifeCycleEvent>
}

typealias MapLifeCycleEvent = LifeCycleEvent
