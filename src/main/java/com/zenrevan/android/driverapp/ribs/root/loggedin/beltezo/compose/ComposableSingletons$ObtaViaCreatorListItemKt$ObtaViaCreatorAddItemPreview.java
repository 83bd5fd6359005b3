/*
 * Renders ObtaViaCreatorAddItem with the fixed label "Add new page" and a freshly built events
 * handler, as a composable lambda held in one static instance. The untyped Function2 invoke
 * unboxes the change int and forwards it to the typed invoke, which either composes the item or
 * skips the group.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.beltezo.compose;

import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import softcopydnui.ObtaViaCreatorListItemKt;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$ObtaViaCreatorListItemKt$ObtaViaCreatorAddItemPreview extends Lambda implements Function2 {
    public static final ComposableSingletons$ObtaViaCreatorListItemKt$ObtaViaCreatorAddItemPreview INSTANCE = new ComposableSingletons$ObtaViaCreatorListItemKt$ObtaViaCreatorAddItemPreview();

    public ComposableSingletons$ObtaViaCreatorListItemKt$ObtaViaCreatorAddItemPreview() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Compose passes the change flags boxed, so they are unboxed here; Unit is returned to
        // satisfy Function2.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // Skip when no input changed and the composer allows skipping
        if (((i & 11) != 2) || !composer.getSkipping()) {
            // A new handler is made on each composition that is not skipped; nothing outside keeps
            // it.
            UIEventsHandlerAsUnifiedFlow uIEventsHandlerAsUnifiedFlow = new UIEventsHandlerAsUnifiedFlow();
            ObtaViaCreatorListItemKt.ObtaViaCreatorAddItem("Add new page", uIEventsHandlerAsUnifiedFlow, composer, 6 | (UIEventsHandlerAsUnifiedFlow.c << 3));
            return;
        }
        // Skipping keeps what was composed before for this group.
        composer.skipToGroupEnd();
    }
}
