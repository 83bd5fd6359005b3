/*
 * View for the cancellation container whose render rejects a null view model and does nothing
 * further with it.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.cancellationv2.container;

import in.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.container.view.CancellationContainerVM;

import cancellationcontainerui.CancellationContainerUi;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CancellationContainerView implements CancellationContainerUi {
    @Override
    public void render(@NotNull CancellationContainerVM cancellationContainerVM) {
        // Throws, naming the parameter vm, when a caller passes null.
        Intrinsics.checkNotNullParameter(cancellationContainerVM, "vm");
    }
}
