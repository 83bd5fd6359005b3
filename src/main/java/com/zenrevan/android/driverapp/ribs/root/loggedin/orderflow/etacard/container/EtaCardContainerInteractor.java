package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.etacard.container;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;
import com.uber.rib.core.EmptyPresenter;

import m41.EtaCardContainerMP;

import org.jetbrains.annotations.NotNull;

import p70.EtaCardContainerRouter;

import qy1.Intrinsics;

/**
 * Interactor whose logic sits in the shared EtaCardContainerMP; this class only binds it to an
 * empty presenter and the container router.
 */
public final class EtaCardContainerInteractor extends BaseInteractor2<EtaCardContainerMP, EmptyPresenter, EtaCardContainerRouter> {
    public EtaCardContainerInteractor(@NotNull EtaCardContainerMP interactorMP) {
        super(interactorMP);
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
