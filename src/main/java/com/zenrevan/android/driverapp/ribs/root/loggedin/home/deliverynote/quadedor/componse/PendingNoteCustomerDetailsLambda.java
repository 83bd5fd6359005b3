/*
 * Draws the customer care call icon as the content inside an outlined button's RowScope, reused
 * through a single INSTANCE.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.quadedor.componse;

import com.zenrevan.android.driverapp.R;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.res.PainterResources_androidKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.RowScope;

public final class PendingNoteCustomerDetailsLambda extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {

    public static final PendingNoteCustomerDetailsLambda INSTANCE = new PendingNoteCustomerDetailsLambda();

    public PendingNoteCustomerDetailsLambda() {
        // Arity 3 matches the Function3 shape: scope, composer and change flags.
        super(3);
    }

    @Override
    public Unit invoke(RowScope outlinedButtonScope, Composer composer, Integer num) {
        // Bridges the boxed Integer signature to the primitive overload; a null Integer would
        // throw on unboxing.
        invoke(outlinedButtonScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull RowScope outlinedButtonScope, @Nullable Composer composer, int changed) {
        // Throws if the button scope is null, before any composer work is done.
        Intrinsics.checkNotNullParameter(outlinedButtonScope, "$this$OutlinedButton");
        // Skip only when nothing changed and the composer allows skipping.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            // The content description gives accessibility services a label for the icon, which has
            // no text beside it in this lambda.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_call_customercare, composer, 0), "call customer", null, null, null, 0.0f, null, composer, 56, 124);
        } else {
            // Skipping keeps the image already emitted for this group unchanged.
            composer.skipToGroupEnd();
        }
    }
}
