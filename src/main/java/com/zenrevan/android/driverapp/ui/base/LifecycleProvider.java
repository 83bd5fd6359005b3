package com.zenrevan.android.driverapp.ui.base;

import observables.Observable2;

public interface LifecycleProvider {
    /**
     * This is the event stream that ActivityPresenter and LifecyclePresenter return from
     * getLifecycle.
     */
    Observable2<LifecycleEvent> getLifecycleEvents();
}
