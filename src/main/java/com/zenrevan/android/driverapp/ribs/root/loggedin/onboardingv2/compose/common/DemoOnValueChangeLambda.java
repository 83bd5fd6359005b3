/*
 * Provides a shared no-op callback for the demo text input. The generic invoke casts its argument
 * to String and passes it to the typed invoke, which does nothing with it, then returns Unit.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.compose.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DemoOnValueChangeLambda extends Lambda implements Function1 {
    public static final DemoOnValueChangeLambda INSTANCE = new DemoOnValueChangeLambda();

    @Override
    public Object invoke(Object it) {
        invoke((String) it);
        return Unit.INSTANCE;
    }

    public DemoOnValueChangeLambda() {
        super(1);
    }

    // Value changes are ignored.
    public final void invoke(@NotNull String it) {
    }
}
