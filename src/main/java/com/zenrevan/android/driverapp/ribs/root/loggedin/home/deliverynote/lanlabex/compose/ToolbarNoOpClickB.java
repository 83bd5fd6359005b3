/*
 * Zero-argument callback with no effect that returns Unit; Toolbar receives it as the second of
 * its two no-op callbacks.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.lanlabex.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ToolbarNoOpClickB extends Lambda<Unit> implements Function0<Unit> {
    public static final ToolbarNoOpClickB INSTANCE = new ToolbarNoOpClickB();

    public ToolbarNoOpClickB() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invokeNoOp();
        return Unit.INSTANCE;
    }

    /**
     * Left empty; whatever is placed here runs each time invoke() is called.
     */
    public final void invokeNoOp() {
    }
}
