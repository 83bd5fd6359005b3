/*
 * Renders RenneVikScreen with a view model from RenneVikVmFactory and a fresh
 * UIEventsHandlerAsUnifiedFlow, packaged as a two-argument composable function. The boxed invoke
 * unboxes the change flags and hands them to the typed invoke.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.rennevik.compose;

import androidx.compose.runtime.Composer;

import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import p2ccallingreasonsui.RenneVikScreenKt;
import p2ccallingreasonsui.RenneVikVmFactory;

public final class RenneVikScreenLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final RenneVikScreenLambda INSTANCE = new RenneVikScreenLambda();

    public RenneVikScreenLambda() {
        // Arity two matches Function2.
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        // Skips the content when nothing changed and the composer allows skipping
        if (((changed & 11) != 2) == true || !composer.getSkipping()) {
            // Each call that is not skipped creates a new view model and event handler, so no
            // state carries across runs; the last argument merges the handler's stability flags,
            // shifted left by three, with a fixed bit.
            RenneVikScreenKt.RenneVikScreen(RenneVikVmFactory.INSTANCE.createRenneVikVM(), new UIEventsHandlerAsUnifiedFlow<>(), composer, (UIEventsHandlerAsUnifiedFlow.$stable << 3) | 8);
        } else {
            // Leaves the previously composed content of this group in place.
            composer.skipToGroupEnd();
        }
    }
}
