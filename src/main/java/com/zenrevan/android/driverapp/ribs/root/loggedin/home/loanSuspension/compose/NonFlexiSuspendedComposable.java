/*
 * Shows the loan suspension view in its non-flexi-suspended state. The view model comes from
 * LoanSuspensionVmFactory.factory.createNonFlexiSuspendedVM(), and a new
 * UIEventsHandlerAsUnifiedFlow handles events. The boxed invoke unwraps the Integer and calls the
 * primitive overload.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.loanSuspension.compose;

import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import j40.LoanSuspensionVmFactory;
import j40.LoanSuspensionComposeViewKt;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class NonFlexiSuspendedComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final NonFlexiSuspendedComposable INSTANCE = new NonFlexiSuspendedComposable();

    public NonFlexiSuspendedComposable() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // Skip when the composer reports nothing changed
        if ((i & 11) != 2 || !composer.getSkipping()) {
            // Each run of this branch asks the factory for a view model again and builds a new
            // handler.
            LoanSuspensionComposeViewKt.LoanSuspensionComposeView(LoanSuspensionVmFactory.factory.createNonFlexiSuspendedVM(), new UIEventsHandlerAsUnifiedFlow(), composer, (UIEventsHandlerAsUnifiedFlow.stable << 3) | 8);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
