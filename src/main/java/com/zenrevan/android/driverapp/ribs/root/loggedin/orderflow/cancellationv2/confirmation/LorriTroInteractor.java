/*
 * Declares the cancellation confirmation interactor: a final class that passes its
 * LorriTroInteractorMP to BaseInteractor2, with LorriTroPresenter and LorriTroRouter as the other
 * type arguments.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.cancellationv2.confirmation;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import cancellationconfirmationmp.LorriTroInteractorMP;

import cancellationconfirmationpresenter.LorriTroPresenter;

import app.cancellation.confirmation2.LorriTroRouter;

import org.jetbrains.annotations.NotNull;

public final class LorriTroInteractor extends BaseInteractor2<LorriTroInteractorMP, LorriTroPresenter, LorriTroRouter> {
    public LorriTroInteractor(@NotNull LorriTroInteractorMP interactorMP) {
        super(interactorMP);
    }
}
