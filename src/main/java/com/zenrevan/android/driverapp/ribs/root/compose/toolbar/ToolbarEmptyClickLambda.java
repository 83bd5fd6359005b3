/*
 * A zero-argument callback whose invocation does nothing and returns Unit;
 * ToolbarTitleContentLambda passes it as the Toolbar's third argument.
 */
package com.zenrevan.android.driverapp.ribs.root.compose.toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToolbarEmptyClickLambda extends Lambda implements Function0 {

    public ToolbarEmptyClickLambda() {
        super(0);
    }

    // Intentionally does nothing
    public final void onClick() {
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    /**
     * Stateless, so one shared instance suffices.
     */
    public static final ToolbarEmptyClickLambda INSTANCE = new ToolbarEmptyClickLambda();
}
