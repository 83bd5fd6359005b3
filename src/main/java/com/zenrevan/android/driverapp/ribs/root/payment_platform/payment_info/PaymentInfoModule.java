/*
 * Supplies the payment info screen's component and router, with each static method forwarding to
 * the Companion instance. The component is built from the caller's presenter, listener and params
 * plus the parent's coroutine exception handler, strings repository and locale stream. Unlike the
 * payment history module, it passes no HTTP client or analytics. The router joins only the view,
 * interactor and router component, with no child builder.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_info;

import bg1.PaymentInfoComponent;
import payment.info.PaymentInfoListener;
import payment.info.PaymentInfoParams;

import dg1.PaymentInfoPresenter;

import in.porter.driverapp.shared.root.payment_platform.payment_info.PaymentInfoBuilder;

import app.payment.info.PaymentInfoRouter;
import jb0.PaymentInfoRouterBuilder;

import org.jetbrains.annotations.NotNull;

public abstract class PaymentInfoModule {
    /**
     * A shared instance holds the provider logic; the static methods are thin forwards to it.
     */
    public static final Companion Companion = new Companion();

    @NotNull
    public static final PaymentInfoRouter router$partnerApp_V5_98_3_productionRelease(@NotNull PaymentInfoRouterBuilder.RouterComponent routerComponent, @NotNull PaymentInfoView paymentInfoView, @NotNull PaymentInfoInteractor paymentInfoInteractor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(routerComponent, paymentInfoView, paymentInfoInteractor);
    }

    /**
     * The parent and router components are the nested types of PaymentInfoRouterBuilder, the
     * builder the payment history module creates. Those types define which dependencies this
     * module can read.
     */
    @NotNull
    public static final PaymentInfoComponent provideInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull PaymentInfoRouterBuilder.ParentComponent parentComponent, @NotNull PaymentInfoPresenter paymentInfoPresenter, @NotNull PaymentInfoListener paymentInfoListener, @NotNull PaymentInfoParams paymentInfoParams) {
        return Companion.provideInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, paymentInfoPresenter, paymentInfoListener, paymentInfoParams);
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final PaymentInfoComponent provideInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull PaymentInfoRouterBuilder.ParentComponent parentComponent, @NotNull PaymentInfoPresenter paymentInfoPresenter, @NotNull PaymentInfoListener paymentInfoListener, @NotNull PaymentInfoParams paymentInfoParams) {
            // The builder takes the exception handler first, then the presenter, listener and
            // params, and the strings repository and locale stream last; keep this order when
            // adding arguments.
            return new PaymentInfoBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), paymentInfoPresenter, paymentInfoListener, paymentInfoParams, parentComponent.stringsRepo(), parentComponent.appLanguageRepository().provideLocaleStream());
        }

        @NotNull
        public final PaymentInfoRouter router$partnerApp_V5_98_3_productionRelease(@NotNull PaymentInfoRouterBuilder.RouterComponent routerComponent, @NotNull PaymentInfoView paymentInfoView, @NotNull PaymentInfoInteractor paymentInfoInteractor) {
            // The router gets no child builder, unlike the payment history router, so this screen
            // attaches no nested screens of its own.
            return new PaymentInfoRouter(paymentInfoView, paymentInfoInteractor, routerComponent);
        }
    }
}
