/*
 * Keeps one composable lambda, created when the class loads, that renders the ZenbeRix view from a
 * view model and a UI event handler. The getter returns that stored field.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.zenberix;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import engagement.card.ZenbeRixVM;

import engagementui.ZenbeRixUiEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;

import app.base.UiEventsHandler;

public final class ComposableSingletons$ZenbeRixBuilderKt {
    @NotNull
    public static final ComposableSingletons$ZenbeRixBuilderKt INSTANCE = new ComposableSingletons$ZenbeRixBuilderKt();
    /**
     * Built by wrapping ZenbeRixComposeContent.INSTANCE with a fixed key and tracking set to
     * false. The field is not final, so the getter returns whatever is assigned to it at call
     * time.
     */
    @NotNull
    public static Function4<ZenbeRixVM, UiEventsHandler<ZenbeRixUiEvent>, Composer, Integer, Unit> zenbeRixLambda = (Function4<ZenbeRixVM, UiEventsHandler<ZenbeRixUiEvent>, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(-1231327859, false, ZenbeRixComposeContent.INSTANCE);

    @NotNull
    public final Function4<ZenbeRixVM, UiEventsHandler<ZenbeRixUiEvent>, Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return zenbeRixLambda;
    }
}
