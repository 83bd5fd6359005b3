package com.uber.rib.core;

import com.jakewharton.rxrelay2.Relay;

import com.uber.rib.core.lifecycle.PresenterEvent;

import com.jakewharton.rxrelay2.BehaviorRelay;

public abstract class Presenter {

    public final b_2<d_2> a = b_2.create();
    public final Relay<d_2> b = this.a.toSerialized();

    public void didLoad() {
        // do nothing
    }

    public void willUnload() {
        // do nothing
    }

    /**
     * LOADED is emitted before didLoad, so subscribers see it before the subclass hook runs.
     */
    public void dispatchLoad() {
        this.b.accept(d_2.LOADED);
        didLoad();
    }

    /**
     * willUnload runs before UNLOADED is emitted, so the hook still runs while the presenter is
     * loaded.
     */
    public void dispatchUnload() {
        willUnload();
        this.b.accept(d_2.UNLOADED);
    }
}
