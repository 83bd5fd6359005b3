/*
 * Composable body that draws the toolbar with the fixed title "Pending Items", the value f_2.l2_3,
 * and two callbacks that do nothing when invoked.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.lanlabex.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import r1.f_2;

import pendinglistcompose.ToolbarKt;

public final class ToolbarContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ToolbarContentLambda INSTANCE = new ToolbarContentLambda();

    public ToolbarContentLambda() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Recomposes unless the change bits masked by 11 equal 2 while the composer is skipping, in
     * which case it jumps to the group end.
     */
    public final void invoke(@Nullable Composer composer, int changed) {
        if (((changed & 11) != 2) || !composer.getSkipping()) {
            ToolbarKt.Toolbar("Pending Items", f_2.l2_3, ToolbarNoOpClickA.INSTANCE, ToolbarNoOpClickB.INSTANCE, composer, 3510);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
