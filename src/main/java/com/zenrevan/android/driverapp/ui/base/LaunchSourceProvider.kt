package com.zenrevan.android.driverapp.ui.base

/** A screen that knows where it was opened from (its intent's or arguments' source). */
interface LaunchSourceProvider<T> {
    fun getLaunchSource(): T
}
