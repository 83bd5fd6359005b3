package com.zenrevan.android.driverapp.ui.base;

import io.reactivex.Observable;

/**
 * Lifecycle events come from view, which start sets to the presenter's view before it subscribes to them.
 */
public abstract class BasePresenterWithoutLifecycleImpl<T extends MessageView & LifecycleAware> extends BaseLifecyclePresenter<T> {

    public LifecycleAware view;

    @Override
    public void start(T view) {
        this.view = view;
        super.start(view);
    }

    @Override
    public Observable<LifecycleEvent> getLifecycle() {
        return view.getLifecycleEvents();
    }
}
