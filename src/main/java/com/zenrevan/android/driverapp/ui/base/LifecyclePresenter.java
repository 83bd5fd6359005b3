/*
 * Presenter base that reads its lifecycle stream from an injected LifecycleProvider instead of the
 * view. Injection must happen before getLifecycle is called.
 */
package com.zenrevan.android.driverapp.ui.base;

import io.reactivex.Observable;

abstract public class LifecyclePresenter<T extends MessageView> extends BaseLifecyclePresenter<T>
        implements PresenterStartable<T> {
    LifecycleProvider lifecycleEventsProvider;

    @Override
    protected Observable<LifecycleEvent> getLifecycle() {
        return lifecycleEventsProvider.getLifecycleEvents();
    }
}
