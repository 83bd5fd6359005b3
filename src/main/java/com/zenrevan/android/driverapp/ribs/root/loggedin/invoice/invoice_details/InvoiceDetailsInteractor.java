/*
 * Binds an InvoiceDetailsRouter object (passed in as interactorMP), InvoiceDetailsPresenter and
 * InvoiceDetailsRouterImpl to BaseInteractor2, and routes back presses to whichever child router
 * is attached.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_details;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import invoice.details.InvoiceDetailsRouter;

import invoicedetailspresenter.InvoiceDetailsPresenter;

import invoicedetailsrib.InvoiceDetailsRouterImpl;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import routing.ChildRouter;

public final class InvoiceDetailsInteractor extends BaseInteractor2<InvoiceDetailsRouter, InvoiceDetailsPresenter, InvoiceDetailsRouterImpl> {

    public InvoiceDetailsInteractor(@NotNull InvoiceDetailsRouter interactorMP) {
        super(interactorMP);
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }

    /**
     * Returns the attached child's answer, or false when no child is attached, so the press is
     * reported as not handled here.
     */
    @Override
    public boolean handleBackPress() {
        ChildRouter child = getRouter().getAttachedRouter();
        return child != null ? child.handleBackPress() : false;
    }
}
