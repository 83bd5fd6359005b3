/*
 * Interactor for the selected-contact screen that keeps a reference to the shared
 * SelectedContactPresenter and, on back, gives any attached child router the first chance at the
 * press before falling back to that presenter.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.contactselection.selectedContact;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import routing.ChildRouter;

import selectedcontactinteractor.SelectedContactPresenter;

import app.selectedcontact.SelectedContactRouter;

import selectedcontactpresenter.SelectedContactUi;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedContactInteractor
        extends BaseInteractor2<SelectedContactPresenter, SelectedContactUi, SelectedContactRouter> {
    @NotNull
    public final SelectedContactPresenter interactor;

    public SelectedContactInteractor(@NotNull SelectedContactPresenter interactorMP) {
        super(interactorMP);
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
        this.interactor = interactorMP;
    }

    @Override
    public boolean handleBackPress() {
        ChildRouter attachedRouter = getRouter().getAttachedRouter();
        // With no child attached, back goes to the presenter's onBackClick; when a child is
        // attached, only the child is told and the presenter is not called.
        if (attachedRouter == null) {
            this.interactor.onBackClick();
        } else {
            attachedRouter.handleBackPress();
        }
        // True is returned on both branches, so the press counts as consumed here even if the
        // child's handleBackPress returned false.
        return true;
    }
}
