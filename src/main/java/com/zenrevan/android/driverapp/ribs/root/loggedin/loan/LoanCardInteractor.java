/*
 * Loan card interactor with no logic of its own besides back handling: the constructor passes the
 * interactorMP to BaseInteractor2, and back presses go to whichever child router is attached.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.loan;

import loancard.LoanCardInteractorMP;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;
import com.uber.rib.core.EmptyPresenter;

import routing.ChildRouter;

import org.jetbrains.annotations.NotNull;

import app.loancard.LoanCardRouter;

public final class LoanCardInteractor extends BaseInteractor2<LoanCardInteractorMP, EmptyPresenter, LoanCardRouter> {

    public LoanCardInteractor(@NotNull LoanCardInteractorMP interactorMP) {
        super(interactorMP);
    }

    @Override
    public boolean handleBackPress() {
        ChildRouter attachedRouter = getRouter().getAttachedRouter();
        // With no child attached it returns false, so the press is not consumed and is left to the
        // parent.
        return attachedRouter == null ? false : attachedRouter.handleBackPress();
    }

}
