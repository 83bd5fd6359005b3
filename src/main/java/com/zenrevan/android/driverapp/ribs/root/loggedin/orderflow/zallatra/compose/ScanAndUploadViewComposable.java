/*
 * Renders ScanAndUploadView with sample upload-screen data, a plain Modifier and a new event
 * handler, and skips when recomposition allows.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.zallatra.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow;

import deliverynotecompose.ScanAndUploadViewKt;
import deliverynotecompose.ZallaTraSampleData;

import deliverynoteui.UploadScreenVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class ScanAndUploadViewComposable extends Lambda implements Function2<Composer, Integer, Unit> {
    public static final ScanAndUploadViewComposable instance = new ScanAndUploadViewComposable();

    public ScanAndUploadViewComposable() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Same skip rule as the other lambdas: the body is bypassed only when (changed & 11) == 2 and
     * the composer is skipping.
     */
    public final void invoke(@Nullable Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // The sample data is converted to an UploadScreenVM on every run of the body, not
            // cached.
            UploadScreenVM uploadScreen = ZallaTraSampleData.INSTANCE.toUploadScreen();
            Modifier modifier = Modifier.Companion;
            // A new handler is created on every run, so the events it receives are not shared
            // between recompositions.
            UIEventsHandlerAsUnifiedFlow uIEventsHandlerAsUnifiedFlow = new UIEventsHandlerAsUnifiedFlow();
            ScanAndUploadViewKt.ScanAndUploadView(modifier, uploadScreen, uIEventsHandlerAsUnifiedFlow, composer, (UIEventsHandlerAsUnifiedFlow.$stable << 6) | 70);
            return;
        }
        composer.skipToGroupEnd();
    }
}
