/*
 * Android-side Razorpay interactor with no logic of its own; it hands the shared
 * RazorpayInteractorMP to BaseInteractor2, typed with the Razorpay presenter and router.
 */
package com.zenrevan.android.driverapp.ribs.root.razorpay;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import org.jetbrains.annotations.NotNull;

import razorpaycore.RazorpayInteractorMP;

import razorpaypresenter.RazorpayPresenter;

import razorpayrib.RazorpayRouter;

public final class RazorpayInteractor extends BaseInteractor2<RazorpayInteractorMP, RazorpayPresenter, RazorpayRouter> {

    public RazorpayInteractor(@NotNull RazorpayInteractorMP interactorMP) {
        super(interactorMP);
    }
}
