/*
 * Supplies a shared zero-argument callback that does nothing and returns Unit, so a screen can be
 * given an action whose invocation has no effect.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.rallalio.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        performNoOp();
        return Unit.INSTANCE;
    }

    public final void performNoOp() {
    }
}
