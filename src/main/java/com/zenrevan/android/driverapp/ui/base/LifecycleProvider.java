/*
 * Source of START and STOP events that presenters read through getLifecycle.
 */
package com.zenrevan.android.driverapp.ui.base;

import io.reactivex.Observable;

public interface LifecycleProvider {
    Observable<LifecycleEvent> getLifecycleEvents();
}
