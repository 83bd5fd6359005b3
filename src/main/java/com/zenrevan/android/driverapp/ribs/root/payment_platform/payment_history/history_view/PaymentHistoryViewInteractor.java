/*
 * Routes back presses on the payment history screen. When the router currently holds a payment
 * info child, the press goes to that child first, and the popup is detached if the child does not
 * consume it. Without such a child, the press is reported as unhandled.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_history.history_view;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import driver.payment.model.PaymentHistoryPresenter;

import app.di.paymenthistory.PaymentHistoryRouter;

import app.payment.info.PaymentInfoRouter;

import org.jetbrains.annotations.NotNull;

import yf1.PaymentHistoryComponent;

public final class PaymentHistoryViewInteractor extends BaseInteractor2<PaymentHistoryComponent, PaymentHistoryPresenter, PaymentHistoryRouter> {
    @NotNull
    public final PaymentHistoryComponent interactorMP;

    public PaymentHistoryViewInteractor(@NotNull PaymentHistoryComponent paymentHistoryComponent) {
        super(paymentHistoryComponent);
        // The component is kept in a field as well as being given to the base class, so back
        // handling can call detachPaymentInfoPopup on it directly.
        interactorMP = paymentHistoryComponent;
    }

    @Override
    public boolean handleBackPress() {
        PaymentInfoRouter paymentInfoRouter = getRouter().getPaymentInfoRouter();
        if (paymentInfoRouter != null) {
            return handlePaymentInfoBack(paymentInfoRouter);
        }
        // No payment info child is attached, so returning false reports the press as not consumed
        // by this screen.
        return false;
    }

    // The payment info popup gets the back press first; if it does not consume it, the popup is detached.
    public final boolean handlePaymentInfoBack(PaymentInfoRouter paymentInfoRouter) {
        if (!paymentInfoRouter.handleBackPress()) {
            this.interactorMP.detachPaymentInfoPopup();
        }
        return true;
    }
}
