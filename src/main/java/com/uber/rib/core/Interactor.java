/*
 * Drives an interactor's lifecycle. dispatchAttach and dispatchDetach publish ACTIVE and INACTIVE
 * on a BehaviorRelay, load or unload the presenter when it is a Presenter, and call the
 * didBecomeActive and willResignActive hooks. The presenter must be set before either dispatch
 * call, because both read it through a(), which throws while it is null.
 */
package com.uber.rib.core;

import com.jakewharton.rxrelay2.Relay;
import com.uber.autodispose.LifecycleEndedException;

import routing.ChildRouter;

import com.uber.rib.core.lifecycle.InteractorEvent;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.functions.Function;

public abstract class Interactor<P, R extends ChildRouter> {

    public P a;
    public R d;
    public final BehaviorRelay<InteractorEvent> b_5 = BehaviorRelay.create();
    /**
     * Every emit goes through this serialized view, so accept calls from different threads are
     * delivered one at a time; lifecycle() hands it out read-only, and the behavior relay replays
     * the latest event to new subscribers.
     */
    public final Relay<InteractorEvent> c = b_5.toSerialized();

    static {
        new Function<InteractorEvent, InteractorEvent>() {

            @Override
            public InteractorEvent apply(InteractorEvent event) {
                switch (event) {
                    case ACTIVE:
                        return InteractorEvent.INACTIVE;
                    default:
                        throw new LifecycleEndedException();
                }
            }
        };
    }

    public final P a() {
        if (a != null) {
            return a;
        }
        throw new IllegalStateException("Attempting to get interactor's presenter before being set.");
    }

    public void dispatchAttach(final Bundle bundle) {
        // ACTIVE is emitted first, so lifecycle() subscribers already see the interactor as active
        // while the presenter loads and didBecomeActive runs.
        c.accept(InteractorEvent.ACTIVE);
        if (a() instanceof Presenter) {
            ((Presenter) a()).dispatchLoad();
        }
        didBecomeActive(bundle);
    }

    public P dispatchDetach() {
        if (a() instanceof Presenter) {
            ((Presenter) a()).dispatchUnload();
        }
        // This reverses attach: the presenter unloads and willResignActive runs while the relay
        // still reports ACTIVE, and INACTIVE comes last.
        willResignActive();
        c.accept(InteractorEvent.INACTIVE);
        return a();
    }

    public void onSaveInstanceState(final Bundle bundle) {
        // do nothing
    }

    public R getRouter() {
        if (d != null) {
            return d;
        }
        throw new IllegalStateException("Attempting to get interactor's router before being set.");
    }

    public boolean handleBackPress() {
        return false;
    }

    public Observable<InteractorEvent> lifecycle() {
        return c.hide();
    }

    public void didBecomeActive(final Bundle bundle) {
        // do nothing
    }

    public void willResignActive() {
        // do nothing
    }

    public void setRouter(final R router) {
        // A second call throws even when given the same router.
        if (this.d != null) {
            throw new IllegalStateException(
                    "Attempting to set interactor's router after it has been set.");
        }
        this.d = router;
    }
}
