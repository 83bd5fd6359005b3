/*
 * Android-side interactor that wraps the shared interactor passed to its constructor and answers
 * back presses by handing them to the update-bank-details child router, if one is attached.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.updatecontainer;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import routing.ChildRouter;

import org.jetbrains.annotations.NotNull;

import app.bankdetails.update.UpdateBankDetailsContainerRouter;

public final class UpdateBankDetailsContainerInteractor
        extends BaseInteractor2<updatecontainermp.UpdateBankDetailsContainerInteractor, updatecontainerpresenter.UpdateBankDetailsContainerPresenter, UpdateBankDetailsContainerRouter> {

    public UpdateBankDetailsContainerInteractor(@NotNull updatecontainermp.UpdateBankDetailsContainerInteractor interactorMP) {
        super(interactorMP);
    }

    @Override
    public boolean handleBackPress() {
        final ChildRouter updateBankDetailsRouter = getRouter().getUpdateBankDetailsRouter();
        // With no child router attached, the back press is reported as unhandled (false) so the
        // caller can deal with it; otherwise the child's own answer is returned unchanged.
        return updateBankDetailsRouter == null ? false : updateBankDetailsRouter.handleBackPress();
    }
}
