/*
 * Ties the recharge details interactor to its presenter and router types through BaseInteractor2's
 * type arguments, and adds no logic of its own.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.razorpay_recharge_details;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import razorpayrechargedetailsmp.RazorpayRechargeDetailsInteractorMP;

import org.jetbrains.annotations.NotNull;

import razorpayrechargedetailsrib.RazorpayRechargeDetailsRouter;
import razorpayrechargedetailsview.RazorpayRechargeDetailsPresenter;

/**
 * Interactor for Razorpay recharge details RIB.
 */
public final class RazorpayRechargeDetailsInteractor extends BaseInteractor2<RazorpayRechargeDetailsInteractorMP, RazorpayRechargeDetailsPresenter, RazorpayRechargeDetailsRouter> {
    /**
     * ctor that sends instance of {@link RazorpayRechargeDetailsInteractorMP} to parent.
     */
    public RazorpayRechargeDetailsInteractor(@NotNull RazorpayRechargeDetailsInteractorMP interactorMP) {
        // The MP arrives from provideInteractorMP in RazorpayRechargeDetailsModule, and passing it
        // to the base class is the constructor's only step.
        super(interactorMP);
    }

}
