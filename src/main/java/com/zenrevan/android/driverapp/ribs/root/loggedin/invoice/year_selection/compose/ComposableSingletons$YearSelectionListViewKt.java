/*
 * Holds one shared composable lambda for the year selection list, created in the static
 * initializer around the single YearSelectionListViewLambda instance with a fixed key.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.year_selection.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$YearSelectionListViewKt {

    /**
     * Public and non-final, so other code can replace it after the class loads.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda1;

    static {
        new ComposableSingletons$YearSelectionListViewKt();
        lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1375298297, false, YearSelectionListViewLambda.INSTANCE);
    }
}
