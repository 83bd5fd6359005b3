/*
 * Adapts the bank details multiplatform interactor to BaseInteractor2, typed with its presenter
 * and router. The constructor only passes the interactor to the base class and adds no logic of
 * its own.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.myvehicles.bankdetails;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import bankdetailsinteractor.BankDetailsInteractorMP;

import bankdetailspresenter.BankDetailsPresenter;

import org.jetbrains.annotations.NotNull;

import bankdetails2.BankDetailsRouter;

public final class BankDetailsInteractor extends BaseInteractor2<BankDetailsInteractorMP, BankDetailsPresenter, BankDetailsRouter> {
    public BankDetailsInteractor(@NotNull BankDetailsInteractorMP interactorMP) {
        super(interactorMP);
    }
}
