/*
 * ETA card interactor whose behaviour comes from the shared EtaCardInteractorMP given to
 * BaseInteractor2, typed with EtaCardPresenter and EtaCardRouter.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.etacard.card;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import etacardmp.EtaCardInteractorMP;
import etacardmp.EtaCardPresenter;

import etacardrouting.EtaCardRouter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class EtaCardInteractor extends BaseInteractor2<EtaCardInteractorMP, EtaCardPresenter, EtaCardRouter> {
    public EtaCardInteractor(@NotNull EtaCardInteractorMP etaCardInteractorMP) {
        super(etaCardInteractorMP);
        // Java runs super first, so this null check comes after the base constructor.
        Intrinsics.checkNotNullParameter(etaCardInteractorMP, "interactorMP");
    }
}
