/*
 * Base for presenters whose lifecycle stream comes from the view. start stores that view and then
 * hands it to the superclass start.
 */
package com.zenrevan.android.driverapp.ui.base;

import io.reactivex.Observable;

abstract public class ActivityPresenter<T extends MessageLifecycleView> extends BaseLifecyclePresenter<T>
        implements PresenterStartable<T> {
    private MessageLifecycleView view;

    protected ActivityPresenter() {}

    @Override
    protected Observable<LifecycleEvent> getLifecycle() {
        // The view field is set only in start, so this throws a NullPointerException if it is
        // called before start.
        return view.getLifecycleEvents();
    }

    @Override
    final public void start(T view) {
        this.view = view;
        super.start(view);
    }
}
