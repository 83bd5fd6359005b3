/*
 * Holds lambda1, a composable lambda wrapping ScanAndUploadViewComposable.instance, created once
 * in the static initializer.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.zallatra.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ScanAndUploadViewKt {
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda1;

    static {
        new ComposableSingletons$ScanAndUploadViewKt();
        // Wraps the singleton instance with tracked set to false, once per class load.
        lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(164488809, false, ScanAndUploadViewComposable.instance);
    }
}
