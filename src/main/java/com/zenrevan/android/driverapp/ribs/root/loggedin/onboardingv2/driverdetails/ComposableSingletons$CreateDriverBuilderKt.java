package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.driverdetails;

import g1.Composer;

import gy1.Unit;

import n1.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import py1.Function4;

import r01.CreateDriverViewModel;

import l60.DriverDetailsEvent;

import app.base.UiEventsHandler;

public final class ComposableSingletons$CreateDriverBuilderKt {
    @NotNull
    public static final ComposableSingletons$CreateDriverBuilderKt INSTANCE = new ComposableSingletons$CreateDriverBuilderKt();
    /**
     * Built once when the class loads, around the stateless INSTANCE. Every call to the getter
     * below returns this same wrapper.
     */
    @NotNull
    public static Function4<CreateDriverViewModel, UiEventsHandler<DriverDetailsEvent>, Composer, Integer, Unit> composableLambda = (Function4<CreateDriverViewModel, UiEventsHandler<DriverDetailsEvent>, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(210753817, false, CreateDriverComposableLambda.INSTANCE);

    @NotNull
    public final Function4<CreateDriverViewModel, UiEventsHandler<DriverDetailsEvent>, Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return composableLambda;
    }
}
