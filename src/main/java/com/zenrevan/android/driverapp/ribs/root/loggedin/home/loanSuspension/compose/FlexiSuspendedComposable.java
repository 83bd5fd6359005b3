/*
 * Shows the loan suspension view in its flexi-suspended state. The view model comes from
 * LoanSuspensionVmFactory.factory.createFlexiSuspendedVM(), and a new UIEventsHandlerAsUnifiedFlow
 * handles events. The boxed invoke unwraps the Integer and calls the primitive overload.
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

public final class FlexiSuspendedComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final FlexiSuspendedComposable INSTANCE = new FlexiSuspendedComposable();

    public FlexiSuspendedComposable() {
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
            // A new handler is made and the factory is called again each time this branch runs.
            LoanSuspensionComposeViewKt.LoanSuspensionComposeView(LoanSuspensionVmFactory.factory.createFlexiSuspendedVM(), new UIEventsHandlerAsUnifiedFlow(), composer, (UIEventsHandlerAsUnifiedFlow.stable << 3) | 8);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
