/*
 * Holds one shared composable lambda that draws the list dialog from a ListDialogUiModel and a
 * ListDialogEvent handler, so callers reuse a single instance instead of making a new lambda each
 * time.
 */
package com.zenrevan.android.driverapp.ribs.root.listDialog;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import listdialogview.ListDialogEvent;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function4;

import listdialogmodel.ListDialogUiModel;

import app.base.UiEventsHandler;

public final class ComposableSingletons$ListDialogBuilderKt {
    public static final ComposableSingletons$ListDialogBuilderKt INSTANCE = new ComposableSingletons$ListDialogBuilderKt();
    /**
     * Wraps ListDialogBuilderLambda.INSTANCE through composableLambdaInstance under a fixed key
     * with tracking off; the field is public and non-final, so the getter returns whatever it
     * holds at that moment.
     */
    @NotNull
    public static Function4<ListDialogUiModel, UiEventsHandler<ListDialogEvent>, Composer, Integer, Unit> lambda1 = (Function4<ListDialogUiModel, UiEventsHandler<ListDialogEvent>, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(736923073, false, ListDialogBuilderLambda.INSTANCE);

    /**
     * Returns the field as it is, with no copy and no lazy creation.
     */
    @NotNull
    public final Function4<ListDialogUiModel, UiEventsHandler<ListDialogEvent>, Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return lambda1;
    }
}
