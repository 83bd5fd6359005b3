/*
 * Interactor for the cancellation container, with no presenter of its own (EmptyPresenter), whose
 * behaviour comes from the shared CancellationContainerInteractorMP given to BaseInteractor2.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.cancellationv2.container;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;
import com.uber.rib.core.EmptyPresenter;

import cancellationcontainermp.CancellationContainerInteractorMP;

import app.cancellation.container.CancellationContainerRouter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CancellationContainerInteractor extends BaseInteractor2<CancellationContainerInteractorMP, EmptyPresenter, CancellationContainerRouter> {
    public CancellationContainerInteractor(@NotNull CancellationContainerInteractorMP cancellationContainerInteractorMP) {
        super(cancellationContainerInteractorMP);
        // This runs after super, so a null argument first reaches the base constructor. The check
        // then throws, naming the parameter interactorMP.
        Intrinsics.checkNotNullParameter(cancellationContainerInteractorMP, "interactorMP");
    }
}
