/*
 * Interactor for the two-wheeler audit failure screen, typed with its interactorMP, presenter and
 * router. The constructor hands the interactorMP to BaseInteractor2, and back presses go to the
 * currently attached child router.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_failure;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import routing.ChildRouter;

import auditfailure.TwoWMerchandiseAuditFailureInteractorMP;

import org.jetbrains.annotations.NotNull;

import auditfailurerib.TwoWPribeTecFailureRouter;

import auditfailureui.TwoWPribeTecFailurePresenter;

public final class TwoWPribeTecFailureInteractor extends BaseInteractor2<TwoWMerchandiseAuditFailureInteractorMP, TwoWPribeTecFailurePresenter, TwoWPribeTecFailureRouter> {

    public TwoWPribeTecFailureInteractor(@NotNull TwoWMerchandiseAuditFailureInteractorMP interactorMP) {
        super(interactorMP);
    }

    @Override
    public boolean handleBackPress() {
        ChildRouter attachedRouter = getRouter().getAttachedRouter();
        // With no child attached it returns false, so the back press is left to the parent.
        return attachedRouter == null ? false : attachedRouter.handleBackPress();
    }

}
