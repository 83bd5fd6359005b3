/*
 * Renders the instruction screen as a two-argument Compose function. The boxed invoke unwraps the
 * Integer and delegates to the int overload, which either draws ObtaViaCreatorInstructionScreen
 * with a newly generated view model and a new event handler, or skips the whole group.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.beltezo.instruction.compose;

import androidx.compose.runtime.Composer;

import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import softcopydninstructionscreen.ObtaViaCreatorInstructionScreenKt;
import softcopydninstructionscreen.ObtaViaCreatorInstructionVMProvider;

public final class ObtaViaCreatorInstructionScreenContentLambda extends Lambda implements Function2<Composer, Integer, Unit> {
    public static final ObtaViaCreatorInstructionScreenContentLambda INSTANCE = new ObtaViaCreatorInstructionScreenContentLambda();

    /**
     * The arity of two passed to Lambda matches the Composer and Integer parameters of Function2.
     */
    public ObtaViaCreatorInstructionScreenContentLambda() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer p1) {
        invoke(composer, p1.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int p1) {
        // The screen is drawn unless p1 masked with 11 equals 2 and the composer reports it is
        // skipping; only in that case is the group skipped, so no new view model is generated.
        if ((p1 & 11) != 2 || !composer.getSkipping()) {
            ObtaViaCreatorInstructionScreenKt.ObtaViaCreatorInstructionScreen(ObtaViaCreatorInstructionVMProvider.INSTANCE.generateObtaViaCreatorInstructionVM(), new UIEventsHandlerAsUnifiedFlow<>(), composer, UIEventsHandlerAsUnifiedFlow.$stable << 3 | 8);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
