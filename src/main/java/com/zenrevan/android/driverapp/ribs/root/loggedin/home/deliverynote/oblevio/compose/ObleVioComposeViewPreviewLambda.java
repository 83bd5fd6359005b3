/*
 * Preview body for the ObleVio view: it renders ObleVioComposeView with content from
 * ObleVioVMFactory and a new unified-flow event handler, skipping when Compose reports nothing
 * changed.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.oblevio.compose;

import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import o30.ObleVioComposeViewKt;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ObleVioComposeViewPreviewLambda extends Lambda implements Function2<Composer, Integer, Unit> {
    public static final ObleVioComposeViewPreviewLambda INSTANCE = new ObleVioComposeViewPreviewLambda();

    public ObleVioComposeViewPreviewLambda() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        if (((changed & 11) ^ 2) != 0 || !composer.getSkipping()) {
            // The content VM and the event handler are created anew on every pass that is not
            // skipped.
            ObleVioComposeViewKt.ObleVioComposeView(new ObleVioVMFactory().createContentVM(), new UIEventsHandlerAsUnifiedFlow<>(), composer, UIEventsHandlerAsUnifiedFlow.$stable << 3 | 8);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
