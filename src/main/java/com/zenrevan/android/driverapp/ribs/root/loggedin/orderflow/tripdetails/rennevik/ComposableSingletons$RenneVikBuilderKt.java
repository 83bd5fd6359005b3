/*
 * Holds one shared composable lambda that renders the RenneVik screen from a view model and an
 * event handler. It is created once when the class loads and handed out through a getter.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.rennevik;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;

import p2ccallingreasonspresentation.RenneVikVm;

import p2ccallingreasonsui.UiEvent;

import app.base.UiEventsHandler;

public final class ComposableSingletons$RenneVikBuilderKt {
    @NotNull
    public static final ComposableSingletons$RenneVikBuilderKt INSTANCE = new ComposableSingletons$RenneVikBuilderKt();

    /**
     * Wraps RenneVikBuilderLambda.INSTANCE as an untracked composable lambda, so every caller
     * shares this same wrapper instance.
     */
    @NotNull
    public static Function4<RenneVikVm, UiEventsHandler<UiEvent>, Composer, Integer, Unit> lambda1 = (Function4<RenneVikVm, UiEventsHandler<UiEvent>, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(245900637, false, RenneVikBuilderLambda.INSTANCE);

    @NotNull
    public final Function4<RenneVikVm, UiEventsHandler<UiEvent>, Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return lambda1;
    }
}
