/*
 * Renders ZallaTraScreen with the content model from ZallaTraSampleData and a new
 * UIEventsHandlerAsUnifiedFlow, or skips when the composer allows.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.zallatra.compose;

import androidx.compose.runtime.Composer;

import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow;

import deliverynotecompose.ZallaTraSampleData;
import deliverynotecompose.ZallaTraScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class ZallaTraScreenComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ZallaTraScreenComposable INSTANCE = new ZallaTraScreenComposable();

    public ZallaTraScreenComposable() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // The flags combine the handler type's $stable value, shifted left by 3, with 8; the
            // content model and handler are both recreated on each run of the body and never
            // remembered.
            ZallaTraScreenKt.ZallaTraScreen(ZallaTraSampleData.INSTANCE.createContentVM(), new UIEventsHandlerAsUnifiedFlow(), composer, (UIEventsHandlerAsUnifiedFlow.$stable << 3) | 8);
            return;
        }
        composer.skipToGroupEnd();
    }
}
