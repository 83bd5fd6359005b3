/*
 * Holds two composable-lambda wrappers, one around NameInputComposable and one around
 * DemoInputComposable. Both are assigned in the static block when the class loads. Callers read
 * the public fields directly, and nothing in this class assigns them again.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.compose.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$OnboardingTextInputComposeViewKt {
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda1;
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda2;

    static {
        new ComposableSingletons$OnboardingTextInputComposeViewKt();
        lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(841708905, false,
                NameInputComposable.INSTANCE);
        lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-493614381, false,
                DemoInputComposable.INSTANCE);
    }
}
