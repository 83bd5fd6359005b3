/*
 * Holds one shared composable function that draws the My Vehicles page from a view model and a UI
 * event handler. It is created once when the class loads and wraps the MyVehiclesPageLambda
 * singleton, so every caller gets the same instance.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehicleslist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;

import app.base.UiEventsHandler;

import vehiclelistpresentation.MyVehiclesViewModel;

import vehiclelistui.MyVehiclesUiEvent;

public final class ComposableSingletons$MyVehiclesBuilderKt {

    @NotNull
    public static final ComposableSingletons$MyVehiclesBuilderKt INSTANCE = new ComposableSingletons$MyVehiclesBuilderKt();

    /**
     * The function is created once at class initialization with a fixed key and tracked set to
     * false. It is cast through a raw Function4 so the field can carry the full generic types.
     */
    @NotNull
    public static Function4<MyVehiclesViewModel, UiEventsHandler<MyVehiclesUiEvent>, Composer, Integer, Unit> lambda1 =
            (Function4<MyVehiclesViewModel, UiEventsHandler<MyVehiclesUiEvent>, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(1438121286, false, MyVehiclesPageLambda.INSTANCE);

    @NotNull
    public final Function4<MyVehiclesViewModel, UiEventsHandler<MyVehiclesUiEvent>, Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return lambda1;
    }
}
