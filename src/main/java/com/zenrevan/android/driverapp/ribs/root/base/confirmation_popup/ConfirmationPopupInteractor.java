/*
 * Binds the confirmation popup's shared component, presenter and router types to the common
 * interactor base, which receives the component unchanged.
 */
package com.zenrevan.android.driverapp.ribs.root.base.confirmation_popup;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import confirmationpopupinteractor.ConfirmationPopupComponent;

import confirmationpopuppresentation.ConfirmationPopupPresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import confirmationpopuprib.ConfirmationPopupRouter;

public final class ConfirmationPopupInteractor extends BaseInteractor2<ConfirmationPopupComponent, ConfirmationPopupPresenter, ConfirmationPopupRouter> {
    /**
     * The base constructor runs first, so the not-null check on the component happens only after
     * the base has already received it.
     */
    public ConfirmationPopupInteractor(@NotNull ConfirmationPopupComponent interactorMP) {
        super(interactorMP);
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
