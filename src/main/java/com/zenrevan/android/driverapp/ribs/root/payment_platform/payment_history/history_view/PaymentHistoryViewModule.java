/*
 * Supplies the dependencies of the payment history screen. Each static method forwards to the
 * method of the same name on the shared Companion instance, which does the work. The component is
 * built by PaymentHistoryViewBuilder from the parent's HTTP client, coroutine exception handler,
 * analytics, strings repository and locale stream, plus the presenter, listener and params given
 * by the caller. The payment info listener is an inner-class instance of that component. The
 * router joins the view, interactor and router component with a PaymentInfoRouterBuilder for the
 * payment info child.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_history.history_view;

import driver.payment.model.PaymentHistoryPresenter;

import payment.info.PaymentInfoListener;

import analytics.Analytics;

import app.di.paymenthistory.PaymentHistoryRouter;
import ib0.PaymentHistoryRouterDependency;

import in.porter.driverapp.shared.root.payment_platform.payment_history.view.PaymentHistoryViewBuilder;

import jb0.PaymentInfoRouterBuilder;

import org.jetbrains.annotations.NotNull;

import yf1.PaymentHistoryComponent;
import paymenthistory2.PaymentHistoryListener;
import yf1.PaymentHistoryParams;

public abstract class PaymentHistoryViewModule {
    /**
     * A single shared instance holds the real provider logic; the static methods only delegate to
     * it, so a change belongs in the Companion methods.
     */
    public static final Companion Companion = new Companion();

    @NotNull
    public static final PaymentInfoListener providePaymentInfoListener$partnerApp_V5_98_3_productionRelease(@NotNull PaymentHistoryComponent paymentHistoryComponent) {
        return Companion.providePaymentInfoListener$partnerApp_V5_98_3_productionRelease(paymentHistoryComponent);
    }

    @NotNull
    public static final PaymentHistoryRouter router$partnerApp_V5_98_3_productionRelease(@NotNull PaymentHistoryRouterDependency.RouterComponent routerComponent, @NotNull PaymentHistoryView paymentHistoryView, @NotNull PaymentHistoryViewInteractor paymentHistoryViewInteractor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(routerComponent, paymentHistoryView, paymentHistoryViewInteractor);
    }

    @NotNull
    public static final PaymentHistoryComponent provideInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull PaymentHistoryRouterDependency.ParentComponent parentComponent, @NotNull PaymentHistoryParams paymentHistoryParams, @NotNull PaymentHistoryPresenter paymentHistoryPresenter, @NotNull PaymentHistoryListener paymentHistoryListener, @NotNull Analytics analytics) {
        return Companion.provideInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, paymentHistoryParams, paymentHistoryPresenter, paymentHistoryListener, analytics);
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final PaymentHistoryComponent provideInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull PaymentHistoryRouterDependency.ParentComponent parentComponent, @NotNull PaymentHistoryParams paymentHistoryParams, @NotNull PaymentHistoryPresenter paymentHistoryPresenter, @NotNull PaymentHistoryListener paymentHistoryListener, @NotNull Analytics analytics) {
            // Most collaborators come from the parent component; only the presenter, listener and
            // params are taken from the caller.
            return new PaymentHistoryViewBuilder().build(parentComponent.omsOkHttpClient(), parentComponent.interactorCoroutineExceptionHandler(), paymentHistoryPresenter, paymentHistoryListener, paymentHistoryParams, parentComponent.analytics(), parentComponent.stringsRepo(), parentComponent.appLanguageRepository().provideLocaleStream());
        }

        @NotNull
        public final PaymentInfoListener providePaymentInfoListener$partnerApp_V5_98_3_productionRelease(@NotNull PaymentHistoryComponent paymentHistoryComponent) {
            // Qualified inner-class creation binds the listener to this exact component instance,
            // so payment info callbacks reach the same component that drives the history screen.
            return paymentHistoryComponent.new PaymentInfoListenerImpl();
        }

        @NotNull
        public final PaymentHistoryRouter router$partnerApp_V5_98_3_productionRelease(@NotNull PaymentHistoryRouterDependency.RouterComponent routerComponent, @NotNull PaymentHistoryView paymentHistoryView, @NotNull PaymentHistoryViewInteractor paymentHistoryViewInteractor) {
            // The same router component goes both to the router and to the
            // PaymentInfoRouterBuilder the router holds; that builder is for the payment info
            // child that the interactor's back handling looks up through getPaymentInfoRouter.
            return new PaymentHistoryRouter(paymentHistoryView, paymentHistoryViewInteractor, routerComponent, new PaymentInfoRouterBuilder(routerComponent));
        }
    }
}
