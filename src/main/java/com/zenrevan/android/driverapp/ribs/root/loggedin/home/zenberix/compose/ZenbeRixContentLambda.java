/*
 * Composable body that renders ZenbeRixComposeView with preview content from ZenbeRixPreviewData
 * and a new UIEventsHandlerAsUnifiedFlow. It skips its work when the composer reports that nothing
 * changed.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.zenberix.compose;

import androidx.compose.runtime.Composer;

import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow;

import engagementcardview.ZenbeRixComposeViewKt;
import engagementcardview.ZenbeRixPreviewData;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class ZenbeRixContentLambda extends Lambda implements Function2 {
    public static final ZenbeRixContentLambda INSTANCE = new ZenbeRixContentLambda();

    public ZenbeRixContentLambda() {
        // Arity of two: the composer and the change flags.
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Generic entry point that unboxes the flags, delegates to the typed invoke and always
        // returns Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer $composer, int $changed) {
        // Nothing changed and the composer may skip this group
        if ((($changed & 11) ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // A new events handler is built each time this body runs rather than kept across
        // recompositions.
        ZenbeRixComposeViewKt.ZenbeRixComposeView(ZenbeRixPreviewData.INSTANCE.createContentVM(), new UIEventsHandlerAsUnifiedFlow(), $composer, (UIEventsHandlerAsUnifiedFlow.$stable << 3) | 8);
    }
}
