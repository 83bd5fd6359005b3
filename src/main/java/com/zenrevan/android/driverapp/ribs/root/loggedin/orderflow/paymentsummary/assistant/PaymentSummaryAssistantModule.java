/*
 * Builds the two objects the payment summary assistant needs: its PaymentSummaryAssistantMP and
 * its PaymentSummaryRouter. The static methods on the module forward to the Companion instance,
 * whose methods null-check every argument and then assemble the result. The MP comes from a new
 * PaymentSummaryAssistantBuilder given the interactor coroutine exception handler, the parent
 * component's locale stream and app config repo, and the caller's params, presenter and event
 * recorder. The router is built from an interactor, so the interactor must already exist when the
 * router is requested.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.paymentsummary.assistant;

import paymentsummaryassistantmp.PaymentSummaryAssistantMP;

import paymentsummaryassistantmp.PaymentSummaryAssistantParams;

import paymentsummaryassistantrib.PaymentSummaryComponent;
import app.paymentsummary.PaymentSummaryRouter;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.paymentsummary.PaymentSummaryView;

import analytics7.EventRecorder;

import paymentsummaryassistantpresenter.PaymentSummaryAssistantPresenter;

import app.errors.CoroutineExceptionHandlerProvider;

import in.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.assistant.PaymentSummaryAssistantBuilder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentSummaryAssistantModule {
    @NotNull
    public static final PaymentSummaryAssistantProviders Companion = new PaymentSummaryAssistantProviders(null);

    /**
     * Public entry point for the MP. It only delegates, so changes belong in
     * PaymentSummaryAssistantProviders.
     */
    @NotNull
    public static final PaymentSummaryAssistantMP providePaymentSummaryAssistantInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull PaymentSummaryComponent.PaymentSummaryParentComponent paymentSummaryParentComponent, @NotNull CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider, @NotNull PaymentSummaryAssistantPresenter paymentSummaryAssistantPresenter, @NotNull PaymentSummaryAssistantParams paymentSummaryAssistantParams, @NotNull EventRecorder eventRecorder) {
        return Companion.providePaymentSummaryAssistantInteractorMP$partnerApp_V5_98_3_productionRelease(paymentSummaryParentComponent, coroutineExceptionHandlerProvider, paymentSummaryAssistantPresenter, paymentSummaryAssistantParams, eventRecorder);
    }

    /**
     * Public entry point for the router. It delegates to the Companion in the same way as the MP
     * provider.
     */
    @NotNull
    public static final PaymentSummaryRouter router$partnerApp_V5_98_3_productionRelease(@NotNull PaymentSummaryComponent.PaymentSummaryRouterComponent paymentSummaryRouterComponent, @NotNull PaymentSummaryView paymentSummaryView, @NotNull PaymentSummaryAssistantInteractor paymentSummaryAssistantInteractor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(paymentSummaryRouterComponent, paymentSummaryView, paymentSummaryAssistantInteractor);
    }

    /**
     * Holds the real provider logic and keeps no state, so the single Companion instance can serve
     * every call.
     */
    public static final class PaymentSummaryAssistantProviders {
        public PaymentSummaryAssistantProviders() {
        }

        /**
         * The marker argument is ignored; this constructor just runs the no-argument one, and it
         * is the one used to create Companion.
         */
        public PaymentSummaryAssistantProviders(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final PaymentSummaryAssistantMP providePaymentSummaryAssistantInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull PaymentSummaryComponent.PaymentSummaryParentComponent paymentSummaryParentComponent, @NotNull CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider, @NotNull PaymentSummaryAssistantPresenter paymentSummaryAssistantPresenter, @NotNull PaymentSummaryAssistantParams paymentSummaryAssistantParams, @NotNull EventRecorder eventRecorder) {
            // Each check throws as soon as an argument is null, with the quoted name in the
            // message, before any builder work starts.
            Intrinsics.checkNotNullParameter(paymentSummaryParentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(coroutineExceptionHandlerProvider, "coroutineExceptionHandlerProvider");
            Intrinsics.checkNotNullParameter(paymentSummaryAssistantPresenter, "presenter");
            Intrinsics.checkNotNullParameter(paymentSummaryAssistantParams, "params");
            Intrinsics.checkNotNullParameter(eventRecorder, "eventRecorder");
            // A fresh builder is made on every call. Its arguments go in the order handler, locale
            // stream, params, presenter, recorder, config repo; SoltaTiaBuilder takes presenter
            // and params the other way round, so keep each order when editing.
            return new PaymentSummaryAssistantBuilder().build(coroutineExceptionHandlerProvider.getInteractorCoroutineExceptionHandler(), paymentSummaryParentComponent.appLanguageRepository().provideLocaleStream(), paymentSummaryAssistantParams, paymentSummaryAssistantPresenter, eventRecorder, paymentSummaryParentComponent.getAppConfigRepo());
        }

        @NotNull
        public final PaymentSummaryRouter router$partnerApp_V5_98_3_productionRelease(@NotNull PaymentSummaryComponent.PaymentSummaryRouterComponent paymentSummaryRouterComponent, @NotNull PaymentSummaryView paymentSummaryView, @NotNull PaymentSummaryAssistantInteractor paymentSummaryAssistantInteractor) {
            Intrinsics.checkNotNullParameter(paymentSummaryRouterComponent, "component");
            Intrinsics.checkNotNullParameter(paymentSummaryView, "view");
            Intrinsics.checkNotNullParameter(paymentSummaryAssistantInteractor, "interactor");
            // The router receives the interactor first and the router component second.
            return new PaymentSummaryRouter(paymentSummaryAssistantInteractor, paymentSummaryRouterComponent);
        }
    }
}
