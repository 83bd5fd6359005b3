/*
 * Holds one shared composable lambda, INSTANCE, which wraps
 * ObtaViaCreatorInstructionScreenContentLambda.INSTANCE through
 * ComposableLambdaKt.composableLambdaInstance, so callers can reuse a single Composer-aware
 * content function instead of building new lambdas.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.beltezo.instruction.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ObtaViaCreatorInstructionScreenKt {
    @NotNull
    public static Function2<Composer, Integer, Unit> INSTANCE = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1011696942, false, ObtaViaCreatorInstructionScreenContentLambda.INSTANCE);
}
