/*
 * Wires the TwoWPribeTecSuccess screen's interactor onto BaseInteractor2 by passing the MP object
 * to the base class. It answers back presses by asking the router for its attached child router.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_success;

import auditsuccessrib.TwoWPribeTecSuccessRouter;

import auditsuccessmp.TwoWPribeTecSuccessInteractorMP;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import auditsuccesspresenter.TwoWPribeTecSuccessPresenter;

import routing.ChildRouter;

import org.jetbrains.annotations.NotNull;

public final class TwoWPribeTecSuccessInteractor
        extends BaseInteractor2<TwoWPribeTecSuccessInteractorMP, TwoWPribeTecSuccessPresenter, TwoWPribeTecSuccessRouter> {
    public TwoWPribeTecSuccessInteractor(@NotNull TwoWPribeTecSuccessInteractorMP interactorMP) {
        super(interactorMP);
    }

    // Back press is delegated to the currently attached child router, if any.
    @Override
    public boolean handleBackPress() {
        ChildRouter attachedRouter = getRouter().getAttachedRouter();
        // With no child attached, the press is reported as not handled (false), which leaves it to
        // the caller.
        return attachedRouter == null ? false : attachedRouter.handleBackPress();
    }
}
