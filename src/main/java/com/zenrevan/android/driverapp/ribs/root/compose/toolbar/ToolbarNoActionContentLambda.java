/*
 * Draws a Toolbar with a fixed title and passes null where the title variant passes its empty
 * click lambda. ComposableSingletons$ToolbarKt wraps its singleton as toolbarNoActionLambda.
 */
package com.zenrevan.android.driverapp.ribs.root.compose.toolbar;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import androidx.compose.ui.Modifier;


public final class ToolbarNoActionContentLambda extends Lambda implements Function2 {

    public ToolbarNoActionContentLambda() {
        super(2);
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ToolbarKt.Toolbar("Toolbar title", Modifier.Companion, null, composer, 54, 4);
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public static final ToolbarNoActionContentLambda INSTANCE = new ToolbarNoActionContentLambda();
}
