/*
 * Publishes LOADED and UNLOADED on a serialized BehaviorRelay around the didLoad and willUnload
 * hooks. LOADED is emitted before didLoad, and willUnload runs before UNLOADED, so both hooks see
 * the presenter as loaded.
 */
package com.uber.rib.core;

import com.jakewharton.rxrelay2.Relay;

import com.uber.rib.core.lifecycle.PresenterEvent;

import com.jakewharton.rxrelay2.BehaviorRelay;

public abstract class Presenter {

    public final BehaviorRelay<PresenterEvent> a = BehaviorRelay.create();
    public final Relay<PresenterEvent> b = this.a.toSerialized();

    public void didLoad() {
        // do nothing
    }

    public void willUnload() {
        // do nothing
    }

    public void dispatchLoad() {
        this.b.accept(PresenterEvent.LOADED);
        didLoad();
    }

    public void dispatchUnload() {
        willUnload();
        this.b.accept(PresenterEvent.UNLOADED);
    }
}
