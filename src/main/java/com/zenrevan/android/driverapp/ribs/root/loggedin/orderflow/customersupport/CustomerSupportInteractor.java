/*
 * Interactor for customer support whose behaviour comes from the shared
 * CustomerSupportInteractorMP given to BaseInteractor2, typed with CustomerSupportPresenter and
 * CustomerSupportRouter.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.customersupport;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import customersupportmp.CustomerSupportInteractorMP;

import customer.support.CustomerSupportRouter;

import customersupportui.CustomerSupportPresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerSupportInteractor extends BaseInteractor2<CustomerSupportInteractorMP, CustomerSupportPresenter, CustomerSupportRouter> {
    public CustomerSupportInteractor(@NotNull CustomerSupportInteractorMP customerSupportInteractorMP) {
        super(customerSupportInteractorMP);
        // A null argument reaches the base constructor before this check throws, because super
        // must come first.
        Intrinsics.checkNotNullParameter(customerSupportInteractorMP, "interactorMP");
    }
}
