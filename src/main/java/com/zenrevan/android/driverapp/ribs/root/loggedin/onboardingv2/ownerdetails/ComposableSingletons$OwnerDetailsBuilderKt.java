package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.ownerdetails;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import n60.OwnerDetailsUiEvent;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function4;

import app.base.UiEventsHandler;

import z01.OwnerDetailsViewModel;

public final class ComposableSingletons$OwnerDetailsBuilderKt {
    @NotNull
    public static final ComposableSingletons$OwnerDetailsBuilderKt INSTANCE = new ComposableSingletons$OwnerDetailsBuilderKt();
    /**
     * Built once when the class loads, around the stateless INSTANCE. Every call to the getter
     * below returns this same wrapper.
     */
    @NotNull
    public static Function4<OwnerDetailsViewModel, UiEventsHandler<OwnerDetailsUiEvent>, Composer, Integer, Unit> composableLambda = (Function4<OwnerDetailsViewModel, UiEventsHandler<OwnerDetailsUiEvent>, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(1617769173, false, OwnerDetailsComposableLambda.INSTANCE);

    @NotNull
    public final Function4<OwnerDetailsViewModel, UiEventsHandler<OwnerDetailsUiEvent>, Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return composableLambda;
    }
}
