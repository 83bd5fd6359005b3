/*
 * Holds one shared composable that draws a single pending-list item from sample data: the static
 * initializer wraps PendingListItemLambda.INSTANCE once in a composable lambda keyed by a fixed
 * integer and stores it in pendingListItemContent.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.lanlabex.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$PendingListItemKt {
    @NotNull
    public static Function2<Composer, Integer, Unit> pendingListItemContent;

    static {
        new ComposableSingletons$PendingListItemKt();
        pendingListItemContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2147342563, false, PendingListItemLambda.INSTANCE);
    }
}
