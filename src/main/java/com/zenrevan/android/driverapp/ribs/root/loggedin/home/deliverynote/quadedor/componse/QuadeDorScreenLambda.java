/*
 * Composes the whole QuadeDor screen, passing it a content view model from ViewModelProvider and a
 * new UI events handler, or skips when nothing changed.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.quadedor.componse;

import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import q30.QuadeDorScreenKt;
import q30.ViewModelProvider;

import kotlin.jvm.internal.Lambda;

public final class QuadeDorScreenLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    public static final QuadeDorScreenLambda INSTANCE = new QuadeDorScreenLambda();

    public QuadeDorScreenLambda() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // createContentVM is called on every recomposition that is not skipped, and a new
            // handler is constructed each time, because nothing here wraps them in remember.
            ViewModelProvider viewModelProvider = ViewModelProvider.INSTANCE;
            // The final argument packs change flags for the handler parameter (its stability bits
            // shifted left by 3) with 8; the layout must match what QuadeDorScreen
            // expects.
            QuadeDorScreenKt.QuadeDorScreen(viewModelProvider.createContentVM(), new UIEventsHandlerAsUnifiedFlow(), composer, UIEventsHandlerAsUnifiedFlow.$stable << 3 | 8);
            return;
        }
        // Skipping leaves the previously composed screen in place.
        composer.skipToGroupEnd();
    }
}
