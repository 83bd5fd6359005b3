/*
 * Keeps one shared composable lambda that draws TorvoTixScreen through QuaroLinContentLambda. The
 * lambda is built when the class loads, so every caller reuses the same instance.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.quarolin;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import avoidcallingcompose.BridgeEvent;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function4;

import avoidcallingview.TorvoTixState;

import app.base.UiEventsHandler;

public final class ComposableSingletons$QuaroLinBuilderKt {
    @NotNull
    public static final ComposableSingletons$QuaroLinBuilderKt INSTANCE = new ComposableSingletons$QuaroLinBuilderKt();
    /**
     * lambda_1 is static but not final. The getter below returns whatever value the field holds
     * when it is called, not necessarily the one set here.
     */
    @NotNull
    public static Function4<TorvoTixState, UiEventsHandler<BridgeEvent>, Composer, Integer, Unit> lambda_1 = (Function4<TorvoTixState, UiEventsHandler<BridgeEvent>, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(57317405, false, QuaroLinContentLambda.INSTANCE);

    public ComposableSingletons$QuaroLinBuilderKt() {
    }

    @NotNull
    public final Function4<TorvoTixState, UiEventsHandler<BridgeEvent>, Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return lambda_1;
    }
}
