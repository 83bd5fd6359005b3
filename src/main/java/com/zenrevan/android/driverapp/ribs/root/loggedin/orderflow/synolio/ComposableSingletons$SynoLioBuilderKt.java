/*
 * Holds one shared composable lambda that draws the SynoLio view from a view model and an event
 * handler. It is built once when the class loads and is read through the getter.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.synolio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;

import app.base.UiEventsHandler;

import waitingtimecardpresentation.SynoLioViewModel;

public final class ComposableSingletons$SynoLioBuilderKt {
    @NotNull
    public static final ComposableSingletons$SynoLioBuilderKt INSTANCE = new ComposableSingletons$SynoLioBuilderKt();
    /**
     * Wrapped by composableLambdaInstance with tracking off. The double cast through raw Function4
     * only restores the generic type that the call's result loses.
     */
    @NotNull
    public static Function4<SynoLioViewModel, UiEventsHandler<Object>, Composer, Integer, Unit> lambda1 = (Function4<SynoLioViewModel, UiEventsHandler<Object>, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(-1330131110, false, SynoLioViewLambda.INSTANCE);

    @NotNull
    public final Function4<SynoLioViewModel, UiEventsHandler<Object>, Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return lambda1;
    }
}
