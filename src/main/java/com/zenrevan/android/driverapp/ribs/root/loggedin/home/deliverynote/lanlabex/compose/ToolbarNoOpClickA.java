/*
 * Zero-argument callback that ignores the call and returns Unit; it is passed to Toolbar as the
 * first of two no-op callbacks.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.lanlabex.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ToolbarNoOpClickA extends Lambda<Unit> implements Function0<Unit> {
    public static final ToolbarNoOpClickA INSTANCE = new ToolbarNoOpClickA();

    public ToolbarNoOpClickA() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invokeNoOp();
        return Unit.INSTANCE;
    }

    /**
     * Empty body: any side effect added here runs on every call.
     */
    public final void invokeNoOp() {
    }
}
