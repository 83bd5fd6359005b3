/*
 * Composable body that draws a single PendingListItem from sample data. It builds the content
 * model from PendingListPreviewData, takes the first entry of its item list and pairs it with a
 * new UIEventsHandlerAsUnifiedFlow.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.lanlabex.compose;

import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import pendinglistcompose.PendingListItemKt;
import pendinglistcompose.PendingListPreviewData;

import kotlin.collections.CollectionsKt;

public final class PendingListItemLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final PendingListItemLambda INSTANCE = new PendingListItemLambda();

    public PendingListItemLambda() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Drawing is skipped only when the change bits equal 2 and the composer is skipping.
     * CollectionsKt.first throws NoSuchElementException if the sample item list is empty, so that
     * list must hold at least one item.
     */
    public final void invoke(@Nullable Composer composer, int changed) {
        if (((changed & 11) != 2) || !composer.getSkipping()) {
            PendingListItemKt.PendingListItem(CollectionsKt.first(PendingListPreviewData.INSTANCE.createContentVM().getTelvaNex().getItems()), new UIEventsHandlerAsUnifiedFlow<>(), composer, 8 | (UIEventsHandlerAsUnifiedFlow.$stable << 3));
        } else {
            composer.skipToGroupEnd();
        }
    }
}
