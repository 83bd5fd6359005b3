package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.quarolin.compose;

import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import avoidcallingcompose.QuaroLinVMProvider;
import avoidcallingcompose.TorvoTixScreenKt;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Composable that draws the avoid-calling screen from a view model made by
 * QuaroLinVMProvider and a new event handler.
 */
public final class QuaroLinScreenLambda extends Lambda implements Function2<Composer, Integer, Unit> {
    public static final QuaroLinScreenLambda INSTANCE = new QuaroLinScreenLambda();

    public QuaroLinScreenLambda() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        // Skip recomposition when nothing changed and the composer allows it
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Because the view model and handler are created inside this call, each run that is
            // not skipped builds fresh instances. The flags combine the handler's stability
            // shifted into the second parameter slot with 8.
            TorvoTixScreenKt.TorvoTixScreen(QuaroLinVMProvider.INSTANCE.createQuaroLinVM(), new UIEventsHandlerAsUnifiedFlow<>(), composer, (UIEventsHandlerAsUnifiedFlow.$stable << 3) | 8);
        }
    }
}
