/*
 * Ties the payment summary assistant's PaymentSummaryAssistantMP to the shared BaseInteractor2
 * base and fixes its presenter and router types. The constructor only hands the given MP object to
 * the superclass.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.paymentsummary.assistant;

import paymentsummaryassistantmp.PaymentSummaryAssistantMP;

import app.paymentsummary.PaymentSummaryRouter;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import paymentsummaryassistantpresenter.PaymentSummaryAssistantPresenter;

import org.jetbrains.annotations.NotNull;

public final class PaymentSummaryAssistantInteractor extends BaseInteractor2<PaymentSummaryAssistantMP, PaymentSummaryAssistantPresenter, PaymentSummaryRouter> {
    public PaymentSummaryAssistantInteractor(@NotNull PaymentSummaryAssistantMP paymentSummaryAssistantMP) {
        super(paymentSummaryAssistantMP);
    }
}
