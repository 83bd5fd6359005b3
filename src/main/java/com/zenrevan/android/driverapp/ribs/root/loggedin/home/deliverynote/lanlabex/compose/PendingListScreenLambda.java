/*
 * Composable body that draws the full PendingListScreen from the sample content model of
 * PendingListPreviewData, with a fresh UIEventsHandlerAsUnifiedFlow for events; the boxed invoke
 * unwraps the Integer flags and returns Unit.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.lanlabex.compose;

import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import pendinglistcompose.PendingListPreviewData;
import pendinglistcompose.PendingListScreenKt;

public final class PendingListScreenLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final PendingListScreenLambda INSTANCE = new PendingListScreenLambda();

    public PendingListScreenLambda() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * When the change bits masked by 11 equal 2 and the composer can skip, the earlier output is
     * kept through skipToGroupEnd. Otherwise the sample model is rebuilt and the screen
     * recomposed.
     */
    public final void invoke(@Nullable Composer composer, int changed) {
        if (((changed & 11) != 2) || !composer.getSkipping()) {
            PendingListScreenKt.PendingListScreen(PendingListPreviewData.INSTANCE.createContentVM(), new UIEventsHandlerAsUnifiedFlow<>(), composer, 8 | (UIEventsHandlerAsUnifiedFlow.$stable << 3));
        } else {
            composer.skipToGroupEnd();
        }
    }
}
