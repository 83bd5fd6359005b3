/*
 * Contact selection interactor that routes a back press to a child attached to its router, or to
 * the shared interactor's onBackClick when no child is attached.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.contactselection;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import contactselectioncore.ContactSelectionInteractorMP;

import contactselectionpresentation.ContactSelectionPresenter;

import contactselectionribs.ContactSelectionRouter;

import org.jetbrains.annotations.NotNull;

import routing.ChildRouter;

public final class ContactSelectionInteractor
        extends BaseInteractor2<ContactSelectionInteractorMP, ContactSelectionPresenter, ContactSelectionRouter> {

    /**
     * The same instance given to the base class, kept here so handleBackPress can call onBackClick
     * on it.
     */
    @NotNull
    public final ContactSelectionInteractorMP interactorMP;

    public ContactSelectionInteractor(@NotNull
                                              ContactSelectionInteractorMP interactorMP) {
        super(interactorMP);

        this.interactorMP = interactorMP;
    }

    @Override
    public boolean handleBackPress() {
        // The cast requires the base router to be a ContactSelectionRouter; any other type throws
        // ClassCastException.
        ChildRouter attachedRouter
                = ((ContactSelectionRouter) getRouter()).getAttachedRouter();

        // With no child attached, the screen handles back itself through the shared interactor.
        if (attachedRouter == null) {
            interactorMP.onBackClick();
        } else {
            attachedRouter.handleBackPress();
        }
        // Always returns true, so the press counts as handled whatever the child's handleBackPress
        // returned.
        return true;
    }
}
