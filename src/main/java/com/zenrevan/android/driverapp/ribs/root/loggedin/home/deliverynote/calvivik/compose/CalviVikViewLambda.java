/*
 * A stateless composable body that renders the CalviVik view with freshly built content from
 * CalviVikVMFactory and a new event handler, and skips the work when Compose reports nothing
 * changed. The shared INSTANCE is what the singleton holder in this package wraps.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.calvivik.compose;

import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.calvivik.CalviVikViewKt;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class CalviVikViewLambda extends Lambda implements Function2<Composer, Integer, Unit> {
    public static final CalviVikViewLambda INSTANCE = new CalviVikViewLambda();

    public CalviVikViewLambda() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        // Composition runs unless the masked flags equal exactly 2 and the composer is skipping:
        // changed=0 gives (0&11)^2=2, so it always draws, while changed=2 gives 0 and the choice
        // falls to getSkipping.
        if (((changed & 11) ^ 2) != 0 || !composer.getSkipping()) {
            CalviVikViewKt.CalviVikView(new CalviVikVMFactory().createContentVM(), new UIEventsHandlerAsUnifiedFlow<>(), composer, UIEventsHandlerAsUnifiedFlow.$stable << 3 | 8);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
