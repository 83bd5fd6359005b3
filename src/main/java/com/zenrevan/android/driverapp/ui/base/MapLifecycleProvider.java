package com.zenrevan.android.driverapp.ui.base;

import observables.Observable2;

public interface MapLifecycleProvider {
    /**
     * Kept apart from LifecycleProvider because it emits MapLifecycleEvent, not LifecycleEvent.
     */
    Observable2<MapLifecycleEvent> getMapLifeCycle();
}
