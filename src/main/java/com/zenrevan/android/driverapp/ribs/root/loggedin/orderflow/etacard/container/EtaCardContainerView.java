/*
 * Renderer for the ETA card container: render accepts an EtaCardContainerVM and checks that it is
 * non-null, but draws nothing from it.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.etacard.container;

import in.porter.driverapp.shared.root.loggedin.orderflow.etacard.container.view.EtaCardContainerVM;

import o41.EtaCardContainerRenderer;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class EtaCardContainerView implements EtaCardContainerRenderer {
    @Override
    public void render(@NotNull EtaCardContainerVM vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");
    }
}
