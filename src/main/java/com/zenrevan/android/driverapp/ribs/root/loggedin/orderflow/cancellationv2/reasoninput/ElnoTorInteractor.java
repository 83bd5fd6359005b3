package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.cancellationv2.reasoninput;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import cancellationreason.ElnoTorRouter;

import cancellationreasoninputmp.ElnoTorInteractorMP;

import org.jetbrains.annotations.NotNull;

import cancellationreasoninputui.ElnoTorPresenter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Interactor for cancellation reason input. The presenter type is
 * ElnoTorPresenter, and behaviour comes from the shared interactor passed to the
 * base class.
 */
public final class ElnoTorInteractor extends BaseInteractor2<ElnoTorInteractorMP, ElnoTorPresenter, ElnoTorRouter> {
    public ElnoTorInteractor(@NotNull ElnoTorInteractorMP elnoTorInteractorMP) {
        super(elnoTorInteractorMP);
        // A null interactorMP throws here, and the exception names the parameter "interactorMP".
        Intrinsics.checkNotNullParameter(elnoTorInteractorMP, "interactorMP");
    }
}
