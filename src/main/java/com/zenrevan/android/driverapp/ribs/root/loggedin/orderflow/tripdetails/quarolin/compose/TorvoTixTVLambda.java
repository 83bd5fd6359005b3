/*
 * A composable body with no parameters. Unless Compose lets it skip, it draws TorvoTixTV with a
 * fixed notice telling the driver not to call the customer when doorstep details exist.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.quarolin.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.doorstep.ui.TorvoTixTVKt;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class TorvoTixTVLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final TorvoTixTVLambda INSTANCE = new TorvoTixTVLambda();

    public TorvoTixTVLambda() {
        super(2);
    }

    /**
     * Generic Function2 entry point. It unboxes num, so num must be non-null, before calling the
     * typed invoke.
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
            // The notice is an English literal passed straight in rather than looked up from a
            // strings source. Changing the wording means editing this line.
            TorvoTixTVKt.TorvoTixTV("Please avoid calling the customer as door step details are present.", composer, 6);
        }
    }
}
