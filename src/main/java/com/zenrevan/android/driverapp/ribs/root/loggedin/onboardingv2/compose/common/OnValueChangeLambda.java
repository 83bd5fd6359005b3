/*
 * Provides a shared no-op callback for the name text input. The generic invoke casts its argument
 * to String and passes it to the typed invoke, which ignores it, then returns Unit.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.compose.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class OnValueChangeLambda extends Lambda implements Function1 {
    public static final OnValueChangeLambda INSTANCE = new OnValueChangeLambda();

    @Override
    public Object invoke(Object it) {
        invoke((String) it);
        return Unit.INSTANCE;
    }

    public OnValueChangeLambda() {
        super(1);
    }

    // Value changes are ignored.
    public final void invoke(@NotNull String it) {
    }
}
