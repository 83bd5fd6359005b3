/*
 * Draws the My Vehicles page as a four-argument function value. The generic invoke unboxes the
 * integer and calls the typed invoke, which checks the view model and event handler for null and
 * then calls MyVehiclesPage. One shared INSTANCE is reused, for example by the composable
 * singleton holder.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehicleslist;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.base.UiEventsHandler;

import vehiclelistpresentation.MyVehiclesViewModel;

import vehiclelistui.MyVehiclesPageKt;
import vehiclelistui.MyVehiclesUiEvent;

public final class MyVehiclesPageLambda extends Lambda implements Function4<MyVehiclesViewModel, UiEventsHandler<MyVehiclesUiEvent>, Composer, Integer, Unit> {
    public static final MyVehiclesPageLambda INSTANCE = new MyVehiclesPageLambda();

    public MyVehiclesPageLambda() {
        // Arity 4 matches the four Function4 parameters.
        super(4);
    }

    @Override
    public Unit invoke(MyVehiclesViewModel myVehiclesViewModel, UiEventsHandler<MyVehiclesUiEvent> uiEventsHandler, Composer composer, Integer num) {
        // num is unboxed here, so a null Integer throws before the page is drawn. The result is
        // always Unit.
        invoke(myVehiclesViewModel, uiEventsHandler, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull MyVehiclesViewModel vm, @NotNull UiEventsHandler<MyVehiclesUiEvent> uiEventsHandler, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(uiEventsHandler, "uiEventsHandler");
        // The incoming integer i is not forwarded. MyVehiclesPage receives the view model, the
        // handler, the given composer and the constant 72.
        MyVehiclesPageKt.MyVehiclesPage(vm, uiEventsHandler, composer, 72);
    }
}
