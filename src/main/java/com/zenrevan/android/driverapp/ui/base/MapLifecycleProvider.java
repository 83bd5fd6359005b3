package com.zenrevan.android.driverapp.ui.base;

import io.reactivex.Observable;

public interface MapLifecycleProvider {
    /**
     * Kept apart from LifecycleProvider because it emits LifeCycleEvent, not LifecycleEvent.
     */
    Observable<LifeCycleEvent> getMapLifeCycle();
}
