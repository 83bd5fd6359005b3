/*
 * Holds one shared composable lambda for the pending note customer details row, wrapping
 * PendingNoteCustomerDetailsLambda so call sites reuse one object; the getter returns that same
 * static field.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.quadedor.componse;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;

public final class ComposableSingletons$PendingNoteCustomerDetailsKt {

    @NotNull
    public static final ComposableSingletons$PendingNoteCustomerDetailsKt INSTANCE = new ComposableSingletons$PendingNoteCustomerDetailsKt();

    /**
     * Created once when the class loads; the first argument is the group key and false is the
     * tracked flag passed to composableLambdaInstance.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-849536147, false, PendingNoteCustomerDetailsLambda.INSTANCE);

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return lambda1;
    }
}
