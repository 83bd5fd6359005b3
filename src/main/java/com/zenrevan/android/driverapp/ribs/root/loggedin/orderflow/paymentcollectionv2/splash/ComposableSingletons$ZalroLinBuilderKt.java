/*
 * Holds one shared Compose lambda for the ZalroLin screen, created once in a static field around
 * ZalroLinLambda.INSTANCE and exposed through a getter.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.paymentcollectionv2.splash;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;

import paymentcollectionsplashview.ZalroLinVm;

import app.base.UiEventsHandler;

public final class ComposableSingletons$ZalroLinBuilderKt {
    @NotNull
    public static final ComposableSingletons$ZalroLinBuilderKt INSTANCE = new ComposableSingletons$ZalroLinBuilderKt();
    /**
     * Wraps the plain Function4 as an untracked composable lambda; the event handler is typed
     * UiEventsHandler of Object.
     */
    @NotNull
    public static Function4<ZalroLinVm, UiEventsHandler<Object>, Composer, Integer, Unit> lambda1 = (Function4<ZalroLinVm, UiEventsHandler<Object>, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(-869327118, false, ZalroLinLambda.INSTANCE);

    @NotNull
    public final Function4<ZalroLinVm, UiEventsHandler<Object>, Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return lambda1;
    }
}
