/*
 * Draws a preview of the list dialog: the generic two-argument invoke unboxes the change flags and
 * calls the typed invoke, which either draws ListDialogComposeView with preview content or skips.
 */
package com.zenrevan.android.driverapp.ribs.root.listDialog.compose;

import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import listdialogview.ListDialogComposeViewKt;
import listdialogview.ListDialogPreviewData;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ListDialogComposeViewLambda extends Lambda implements Function2 {
    public static final ListDialogComposeViewLambda INSTANCE = new ListDialogComposeViewLambda();

    public ListDialogComposeViewLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Example: changed = 2 gives (2 & 11) ^ 2 = 0, so the composer's skipping state decides;
     * changed = 0 gives 2, which forces drawing.
     */
    public final void invoke(@Nullable Composer composer, int changed) {
        // Skips recomposition only when nothing changed and the composer allows skipping
        if (((changed & 11) ^ 2) != 0 || !composer.getSkipping()) {
            // A new UIEventsHandlerAsUnifiedFlow is made on each draw; its stability flag is
            // shifted left by 3 bits and merged with 8 to form the flags.
            ListDialogComposeViewKt.ListDialogComposeView(ListDialogPreviewData.INSTANCE.createContentVM(), new UIEventsHandlerAsUnifiedFlow(), composer, 8 | (UIEventsHandlerAsUnifiedFlow.$stable << 3));
        } else {
            composer.skipToGroupEnd();
        }
    }
}
