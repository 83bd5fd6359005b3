/*
 * Keeps one shared composable lambda for the year selection content, created when the class loads.
 * The getter returns it, so callers receive the same function instance rather than a new wrapper.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.year_selection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;

import app.base.UiEventsHandler;

import yearselectioncompose.YearSelectionUiEvent;

import yearselectionui.YearSelectionViewModel;

public final class ComposableSingletons$YearSelectionBuilderKt {
    @NotNull
    public static final ComposableSingletons$YearSelectionBuilderKt INSTANCE = new ComposableSingletons$YearSelectionBuilderKt();

    /**
     * Wraps the single YearSelectionBuilderLambda instance with a fixed key. The field is public
     * and non-final, so the getter returns whatever value it holds at that moment.
     */
    @NotNull
    public static Function4<YearSelectionViewModel, UiEventsHandler<YearSelectionUiEvent>, Composer, Integer, Unit> lambda1 = (Function4<YearSelectionViewModel, UiEventsHandler<YearSelectionUiEvent>, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(457058557, false, YearSelectionBuilderLambda.INSTANCE);

    @NotNull
    public final Function4<YearSelectionViewModel, UiEventsHandler<YearSelectionUiEvent>, Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return lambda1;
    }
}
