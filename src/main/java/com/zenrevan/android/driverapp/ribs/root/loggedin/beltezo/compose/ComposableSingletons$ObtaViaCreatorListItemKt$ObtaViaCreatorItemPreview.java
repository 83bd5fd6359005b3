/*
 * Renders ObtaViaCreatorItem with the image path "someimagepath", the title "Page 1" and a freshly
 * built events handler, as a composable lambda held in one static instance. The untyped Function2
 * invoke unboxes the change int and forwards it to the typed invoke, which either composes the
 * item or skips the group.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.beltezo.compose;

import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import softcopydnui.ObtaViaCreatorListItemKt;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$ObtaViaCreatorListItemKt$ObtaViaCreatorItemPreview extends Lambda implements Function2 {
    public static final ComposableSingletons$ObtaViaCreatorListItemKt$ObtaViaCreatorItemPreview INSTANCE = new ComposableSingletons$ObtaViaCreatorListItemKt$ObtaViaCreatorItemPreview();

    public ComposableSingletons$ObtaViaCreatorListItemKt$ObtaViaCreatorItemPreview() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        // Unit is returned only to satisfy the Function2 return type.
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // Skip when no input changed and the composer allows skipping
        if (((i & 11) != 2) || !composer.getSkipping()) {
            // The handler is not stored anywhere, so each composition that runs gets its own.
            UIEventsHandlerAsUnifiedFlow uIEventsHandlerAsUnifiedFlow = new UIEventsHandlerAsUnifiedFlow();
            ObtaViaCreatorListItemKt.ObtaViaCreatorItem("someimagepath", "Page 1", uIEventsHandlerAsUnifiedFlow, composer, 0 | 54 | (UIEventsHandlerAsUnifiedFlow.c << 6));
            return;
        }
        composer.skipToGroupEnd();
    }
}
