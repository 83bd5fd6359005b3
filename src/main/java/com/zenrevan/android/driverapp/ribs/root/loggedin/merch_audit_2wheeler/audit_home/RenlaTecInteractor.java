/*
 * Interactor for the two-wheeler audit home screen. It passes its interactorMP to BaseInteractor2
 * and sends back presses to any attached child router.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_home;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import routing.ChildRouter;

import audithome.RenlaTecInteractorMP;

import org.jetbrains.annotations.NotNull;

import audithomerib.RenlaTecRouter;

import audithomeui.RenlaTecPresenter;

public final class RenlaTecInteractor extends BaseInteractor2<
        RenlaTecInteractorMP, RenlaTecPresenter, RenlaTecRouter> {

    public RenlaTecInteractor(
           @NotNull RenlaTecInteractorMP interactorMP
    ) {
        super(interactorMP);
    }

    @Override
    public boolean handleBackPress() {
        ChildRouter attachedRouter = getRouter().getAttachedRouter();
        // Unlike the sibling interactors, it returns true when no child is attached, so the press
        // is consumed here and never reaches the parent.
        return attachedRouter == null ? true : attachedRouter.handleBackPress();
    }
}
