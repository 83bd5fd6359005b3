/*
 * Declares the acknowledgement interactor: a final class whose constructor passes its
 * AcknowledgementInteractorMP to BaseInteractor2, with AcknowledgementPresenter and
 * AcknowledgementRouter as the other type arguments.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.acknowledgement;

import acknowledgement4.AcknowledgementRouter;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import org.jetbrains.annotations.NotNull;

import acknowledgementmp.AcknowledgementInteractorMP;

import acknowledgementpresenter.AcknowledgementPresenter;

public final class AcknowledgementInteractor
    extends BaseInteractor2<AcknowledgementInteractorMP, AcknowledgementPresenter, AcknowledgementRouter> {

    public AcknowledgementInteractor(@NotNull AcknowledgementInteractorMP interactorMP) {
        super(interactorMP);
    }
}
