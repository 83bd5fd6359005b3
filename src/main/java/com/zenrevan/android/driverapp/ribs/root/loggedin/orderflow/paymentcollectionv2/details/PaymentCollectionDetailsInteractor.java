/*
 * Android-side interactor for the payment-collection details screen, binding its shared interactor
 * with the details presenter and router types through BaseInteractor2 and adding no behaviour of
 * its own.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.paymentcollectionv2.details;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import paymentcollectiondetails.PaymentCollectionDetailsInteractorMP;

import paymentcollectiondetailsview.PaymentCollectionDetailsPresenter;

import app.di.paymentcollection.PaymentCollectionDetailsRouter;

public final class PaymentCollectionDetailsInteractor extends BaseInteractor2<
        PaymentCollectionDetailsInteractorMP,
        PaymentCollectionDetailsPresenter,
        PaymentCollectionDetailsRouter> {

    public PaymentCollectionDetailsInteractor(@NotNull PaymentCollectionDetailsInteractorMP interactorMP) {
        super(interactorMP);
        // The null check follows super(...), so a null argument reaches the base constructor
        // before NullPointerException is thrown.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
