/*
 * Interactor for the invoice list container screen that passes back presses on to whichever child
 * router is attached at the moment. The base class receives interactorMP before the null check
 * here runs.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list_container;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import invoicelistcontainermp.InvoiceListContainerInteractorMP;

import app.invoicelist3.InvoiceListContainerRouter;

import invoicelistcontainerui.InvoiceListContainerPresenter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import routing.ChildRouter;

public final class InvoiceListContainerInteractor extends BaseInteractor2<InvoiceListContainerInteractorMP, InvoiceListContainerPresenter, InvoiceListContainerRouter> {

    public InvoiceListContainerInteractor(@NotNull InvoiceListContainerInteractorMP interactorMP) {
        super(interactorMP);
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }

    /**
     * Returns the child's answer when a child is attached. Otherwise it returns false, so the
     * press is left to the caller.
     */
    @Override
    public boolean handleBackPress() {
        ChildRouter child = getRouter().getAttachedRouter();
        if (child != null) {
            return child.handleBackPress();
        }
        return false;
    }
}
