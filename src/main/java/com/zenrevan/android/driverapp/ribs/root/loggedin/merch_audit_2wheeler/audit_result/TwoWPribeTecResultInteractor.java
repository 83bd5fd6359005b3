package com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_result;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import routing.ChildRouter;

import org.jetbrains.annotations.NotNull;

import resultinteractor.AuditResultMP;

import resultpresenter.AuditResultPresenter;

import resultrib.AuditResultRouter;

/**
 * Thin Android wrapper for the two-wheeler audit result screen; the behaviour lives in the
 * AuditResultMP passed to the base class.
 */
public final class TwoWPribeTecResultInteractor
        extends BaseInteractor2<AuditResultMP, AuditResultPresenter, AuditResultRouter> {

    /**
     * [TwoWPribeTecResultInteractor] constructor.
     *
     * @param interactorMP [AuditResultMP]
     */
    public TwoWPribeTecResultInteractor(@NotNull AuditResultMP interactorMP) {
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
        // Returns true when no child is attached, so the back press is consumed here instead of
        // reaching the parent.
        return attachedRouter == null ? true : attachedRouter.handleBackPress();
    }
}
