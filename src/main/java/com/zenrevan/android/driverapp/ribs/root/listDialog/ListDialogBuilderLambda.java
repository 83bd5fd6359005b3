/*
 * Adapts the list dialog's Compose view to Kotlin's four-argument function type: the generic
 * invoke unboxes its arguments and passes them to the typed invoke, which draws
 * ListDialogComposeView.
 */
package com.zenrevan.android.driverapp.ribs.root.listDialog;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import listdialogview.ListDialogComposeViewKt;
import listdialogview.ListDialogEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listdialogmodel.ListDialogUiModel;

import app.base.UiEventsHandler;

public final class ListDialogBuilderLambda extends Lambda implements Function4 {
    public static final ListDialogBuilderLambda INSTANCE = new ListDialogBuilderLambda();

    public ListDialogBuilderLambda() {
        // Arity 4 matches Function4: model, event handler, composer and the change flags.
        super(4);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The fourth argument arrives boxed, so it is read as a Number and turned into an int; the
        // result is always Unit.
        invoke((ListDialogUiModel) p1, (UiEventsHandler) p2, (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ListDialogUiModel vm, @NotNull UiEventsHandler<ListDialogEvent> uiEventsHandler, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(uiEventsHandler, "uiEventsHandler");
        // The incoming changed value is not passed on; the view always gets the fixed flag value
        // 72.
        ListDialogComposeViewKt.ListDialogComposeView(vm, uiEventsHandler, composer, 72);
    }
}
