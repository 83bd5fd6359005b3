/*
 * Draws a Toolbar with a fixed title and the do-nothing ToolbarEmptyClickLambda as its third
 * argument. The generic invoke unboxes the Function2 arguments and forwards them to the typed one,
 * and ComposableSingletons$ToolbarKt exposes it as toolbarWithTitleLambda.
 */
package com.zenrevan.android.driverapp.ribs.root.compose.toolbar;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import androidx.compose.ui.Modifier;


public final class ToolbarTitleContentLambda extends Lambda implements Function2 {

    public ToolbarTitleContentLambda() {
        super(2);
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ToolbarKt.Toolbar("Toolbar title", Modifier.Companion, ToolbarEmptyClickLambda.INSTANCE, composer, 438, 0);
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Throws if changed is null or not a Number, since it is cast and unboxed before use.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public static final ToolbarTitleContentLambda INSTANCE = new ToolbarTitleContentLambda();
}
