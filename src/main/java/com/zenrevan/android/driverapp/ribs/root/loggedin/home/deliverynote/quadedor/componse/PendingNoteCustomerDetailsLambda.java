package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.quadedor.componse;

import com.zenrevan.android.driverapp.R;

import g1.Composer;

import gy1.Unit;

import o2.PainterResources_androidKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import py1.Function3;

import qy1.Intrinsics;
import qy1.Lambda;

import s0.ImageKt;

import v0.RowScope;

/**
 * Content of the outlined call button: draws the customer care call icon.
 */
public final class PendingNoteCustomerDetailsLambda extends Lambda implements Function3<RowScope, Composer, Integer, Unit> {

    public static final PendingNoteCustomerDetailsLambda INSTANCE = new PendingNoteCustomerDetailsLambda();

    public PendingNoteCustomerDetailsLambda() {
        super(3);
    }

    /**
     * Boxed entry point; unboxes the change flags and delegates to the primitive overload.
     */
    @Override
    public Unit invoke(RowScope outlinedButtonScope, Composer composer, Integer num) {
        invoke(outlinedButtonScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull RowScope outlinedButtonScope, @Nullable Composer composer, int changed) {
        // The receiver is the OutlinedButton row scope, so a null receiver fails fast here.
        Intrinsics.checkNotNullParameter(outlinedButtonScope, "$this$OutlinedButton");
        // Skip only when nothing changed and the composer allows skipping.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            // The content description gives screen readers a label for an icon-only button.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_call_customercare, composer, 0), "call customer", null, null, null, 0.0f, null, composer, 56, 124);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
