/*
 * Renders the full ObtaViaCreatorScreen with a view model from ObtaViaCreatorVmFactory and a
 * freshly built events handler, as a composable lambda held in one static instance. The untyped
 * Function2 invoke unboxes the change int and forwards it to the typed invoke, which either
 * composes the screen or skips the group when nothing changed.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.beltezo.compose;

import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import softcopydnui.ObtaViaCreatorScreenKt;
import softcopydnui.ObtaViaCreatorVmFactory;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$ObtaViaCreatorScreenKt$ObtaViaCreatorScreenPreview extends Lambda implements Function2 {
    public static final ComposableSingletons$ObtaViaCreatorScreenKt$ObtaViaCreatorScreenPreview INSTANCE = new ComposableSingletons$ObtaViaCreatorScreenKt$ObtaViaCreatorScreenPreview();

    public ComposableSingletons$ObtaViaCreatorScreenKt$ObtaViaCreatorScreenPreview() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // Skip when no input changed and the composer allows skipping
        if (((i & 11) != 2) || !composer.getSkipping()) {
            UIEventsHandlerAsUnifiedFlow uIEventsHandlerAsUnifiedFlow = new UIEventsHandlerAsUnifiedFlow();
            // The factory is called again on every composition that is not skipped, so each such
            // pass gets a new view model and a new handler.
            ObtaViaCreatorScreenKt.ObtaViaCreatorScreen(ObtaViaCreatorVmFactory.companion.generateObtaViaCreatorVM(), uIEventsHandlerAsUnifiedFlow, composer, 8 | (UIEventsHandlerAsUnifiedFlow.c << 3));
            return;
        }
        composer.skipToGroupEnd();
    }
}
