package com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_start;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import routing.ChildRouter;

import org.jetbrains.annotations.NotNull;

import startinteractor.AuditStartMP;

import startpresenter.AuditStartPresenter;

import app.calsatro.AuditStartRouter;

/**
 * Thin Android wrapper for the two-wheeler audit start screen; the behaviour lives in the
 * AuditStartMP passed to the base class.
 */
public final class TwoWPribeTecStartInteractor
        extends BaseInteractor2<AuditStartMP, AuditStartPresenter, AuditStartRouter> {

    /**
     * [TwoWPribeTecStartInteractor] constructor.
     *
     * @param interactorMP [AuditStartMP]
     */
    public TwoWPribeTecStartInteractor(@NotNull AuditStartMP interactorMP) {
        // The interactor logic is supplied from outside, so this class adds only back-press
        // handling.
        super(interactorMP);
    }

    /**
     * Delegates the back press to the attached child router, consuming it when none is attached.
     *
     * @return boolean
     */
    @Override
    public boolean handleBackPress() {
        ChildRouter attachedRouter = getRouter().getAttachedRouter();
        // With no attached child the press is consumed, so back does not leave the start screen by
        // itself.
        return attachedRouter == null ? true : attachedRouter.handleBackPress();
    }
}
