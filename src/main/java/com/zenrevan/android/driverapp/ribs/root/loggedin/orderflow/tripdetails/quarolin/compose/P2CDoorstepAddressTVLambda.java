/*
 * A composable body with no parameters. Unless Compose lets it skip, it draws P2CDoorstepAddressTV
 * using a view model that QuaroLinVMProvider supplies at that moment.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.quarolin.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import avoidcallingcompose.QuaroLinVMProvider;
import avoidcallingcompose.P2CDoorstepAddressTVKt;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class P2CDoorstepAddressTVLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final P2CDoorstepAddressTVLambda INSTANCE = new P2CDoorstepAddressTVLambda();

    public P2CDoorstepAddressTVLambda() {
        super(2);
    }

    /**
     * Generic Function2 entry point. It unboxes num, so num must be non-null, then delegates and
     * returns Unit.
     */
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
            // createQuaroLinVM is called again on every run that is not skipped. The view model is
            // not kept between runs by this code.
            P2CDoorstepAddressTVKt.P2CDoorstepAddressTV(QuaroLinVMProvider.INSTANCE.createQuaroLinVM(), composer, 8);
        }
    }
}
